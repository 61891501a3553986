/*
 * Lets the user pick a language during registration, submit it, and then leave for onboarding or
 * the landing screen. The adapter's callback records the picked index and name in
 * LanguageViewModel and runs checkValidation. refreshData wires the button to post the id stored
 * at that index. onViewCreated collects the view model's flows to fill the list, navigate after a
 * save, show errors and progress, and toggle the info text and button. onCreateView must run
 * before refreshData and the collectors because they read the lateinit binding.
 */
package com.nordavex.app.loginandregistration.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.analytics3.AnalyticsEvent
import analytics4.ThirdPartyProvider
import com.nordavex.app.R
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.LanguageViewModel
import app.databinding.FaqResultsBinding
import app.logging.addBackPressCallback
import app.logging.collectLatestLifecycleFlow
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.emi.callback.EmiFieldCallback
import app.emi.callback.LanguageAdapter
import app.model3.LanguageResponse
import app.model3.LanguageAndReferalRequest
import app.utils.showFragmentError
import android.content.Intent
import com.nordavex.app.core.compose.base.BaseComposeActivity
import com.nordavex.app.home.landing.LandingActivity
import app.loginandregistration.coroutines.HiltLanguageSelectionFragment
import app.viewmodel.coroutines.LanguagePostRequest
import app.viewmodel.coroutines.checkValidation
import app.utils.RemoteConfig
import session.SessionPrefs
import analytics.events.RegistrationAnalytics
import androidx.viewbinding.ViewBindings

class LanguageSelectionFragment : HiltLanguageSelectionFragment() {

    /**
     * Set only after every required view is found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FaqResultsBinding

    val viewModel: LanguageViewModel by viewModels()

    @Inject
    lateinit var analyticsTracker: RegistrationAnalytics

    @Inject
    lateinit var registrationAnalyticsUseCase: RegistrationAnalytics

    @Inject
    lateinit var preferenceStore: SessionPrefs

    /**
     * Built once per fragment instance on first use and attached to the RecyclerView in
     * onCreateView. Its items list is the one that refreshData and the save handler index with
     * selectedLanguageIndex.
     */
    internal val adapter by lazy {
        LanguageAdapter(
            object : EmiFieldCallback {
                override fun onFieldChanged(
                    position: Int?,
                    language: LanguageResponse.LanguageResponseData.Language
                ) {
                    viewModel.apply {
                        // This counts every pick, including repeated taps on the same row.
                        languageCount += 1
                        // A null position keeps the previous index, and a null name keeps the
                        // previous selected name.
                        position?.let { selectedLanguageIndex = it }
                        language.name?.let { selectedLanguage = it }
                        viewModelScope.launch(Dispatchers.Main) {
                            checkValidation()
                        }
                    }
                }
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The handler body is empty, so a back press runs no code of its own here.
        addBackPressCallback(this) {
        }
    }


    override fun refreshData() {
        binding.actionButton.setOnClickListener {
            // The id of the language at the selected index is posted off the main thread.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                // getOrNull keeps an out-of-range index from throwing. For example, with 3 items
                // and index 5 the request is built with a null languageId.
                LanguagePostRequest(viewModel, LanguageAndReferalRequest(languageId = adapter.items.getOrNull(viewModel.selectedLanguageIndex)?.id)).execute()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = layoutInflater.inflate(R.layout.fragment_language_selection, container, false)
        // Bind the required child views; the first missing one is reported by its resource name
        var missingId = R.id.btn_next
        val actionButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_next)
        if (actionButton != null) {
            missingId = R.id.cl_btm_container
            // The bottom container and the title are only checked for presence; neither is stored
            // in the binding.
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_btm_container) != null) {
                missingId = R.id.rv
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv)
                if (recyclerView != null) {
                    missingId = R.id.tv_info
                    val infoView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_info)
                    if (infoView != null) {
                        missingId = R.id.tv_title
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_title) != null) {
                            // The root of the inflated layout must be a FrameLayout, or this cast
                            // throws ClassCastException.
                            binding = FaqResultsBinding(view as FrameLayout, actionButton, recyclerView, infoView)
                            recyclerView.adapter = adapter
                            return binding.rootView
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()
        // The event is sent on every resume, including returns from other screens. The flag is
        // sent as the string true or false.
        registrationAnalyticsUseCase.analytics.onEvent(
            AnalyticsEvent(
                "language_selection_screen_visited",
                mapOf(
                    "registration_to_onboarding_enabled" to RemoteConfig.getInstance()
                        .isRegistrationToOnboardingEnabled.toString()
                ),
                listOf(ThirdPartyProvider.FIREBASE)
            )
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectLatestLifecycleFlow(viewModel.languageStateFlow) { viewModelState ->
            // Without a language list the adapter keeps its items; otherwise they are replaced.
            viewModelState.data?.language?.let { adapter.items.clear(); adapter.items.addAll(it); adapter.notifyDataSetChanged() }

        }

        collectLatestLifecycleFlow(viewModel.languageEvent, viewLifecycleOwner) { event ->
            // The language was saved on the server: it is stored before leaving. Unapproved users
            // go to onboarding when the remote flag is on, everyone else to the landing screen,
            // and finishAffinity closes the login task.
            preferenceStore.setLanguageId(adapter.items.getOrNull(viewModel.selectedLanguageIndex)?.id?.toString())
            if (RemoteConfig.getInstance().isRegistrationToOnboardingEnabled && preferenceStore.loginData.isApprove == 0) {
                // The onboarding route and a nested bundle with FROM_REGISTRATION set to true are
                // passed as extras for BaseComposeActivity to read.
                startActivity(Intent(requireContext(), BaseComposeActivity::class.java)
                    .putExtra("nav_module_route", "on_boading_module")
                    .putExtra("nested_bundle_data", Bundle().apply { putBoolean("FROM_REGISTRATION", true) }))
            } else {
                // This branch is taken when the flag is off or isApprove holds any value other
                // than 0.
                startActivity(Intent(requireContext(), LandingActivity::class.java))
            }
            requireActivity().finishAffinity()
        }

        collectLatestLifecycleFlow(viewModel.languageSelected, viewLifecycleOwner) {
            // A failed call shows its code and message.
            showFragmentError(it.code, it.message)
        }

        collectLatestLifecycleFlow(viewModel.languageList, viewLifecycleOwner) {
            // The loading state of the list and of the submit call drives the progress dialog.
            showProgress(it)
        }

        collectLatestLifecycleFlow(viewModel.isLoading, viewLifecycleOwner) {
            // The view model sets this once a language is picked: the info text shows and the
            // submit button is enabled only then.
            binding.titleView.visibility = if (it) View.VISIBLE else View.GONE
            binding.actionButton.isEnabled = it
        }

    }

    companion object {
        const val defaultLanguageIndex = 0
    }
}
