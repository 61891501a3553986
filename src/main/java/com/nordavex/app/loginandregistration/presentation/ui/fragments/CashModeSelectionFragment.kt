package com.nordavex.app.loginandregistration.presentation.ui.fragments

import app.emi.callback.CashModeAdapter
import app.emi.callback.EmiDetailCallback
import analytics.events.RegistrationAnalytics
import analytics.RegistrationEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.loginandregistration.coroutines.HiltCashModeSelectionFragment
import com.google.android.material.textview.MaterialTextView
import com.nordavex.app.R
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.CashModeSelectionViewModel
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.ProfessionSelectionViewModel
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.ReferralViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FrameButtonBinding2
import app.logging.collectLatestLifecycleFlow
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model3.ProfessionTypeData
import app.analytics7.RegistrationAnalytics as PasswordLessAnalytics
import session.SessionPrefs
import analytics4.ThirdPartyProvider

@AndroidEntryPoint
class CashModeSelectionFragment : HiltCashModeSelectionFragment() {
    /**
     * Each of these view models is scoped to this fragment, not shared with the activity.
     */
    val cashModeSelectionViewModel by viewModels<CashModeSelectionViewModel>()
    val professionSelectionViewModel by viewModels<ProfessionSelectionViewModel>()
    val referralViewModel by viewModels<ReferralViewModel>()
    lateinit var binding: FrameButtonBinding2
    /**
     * Null when the "source" argument is absent or no arguments were passed.
     */
    private var source: String? = null
    /**
     * Null when the "initiation_type" argument is absent or no arguments were passed.
     */
    private var initiationType: String? = null

    @Inject
    lateinit var registrationAnalyticsUseCase: RegistrationAnalytics

    @Inject
    lateinit var passwordLessAnalyticsUseCase: PasswordLessAnalytics

    @Inject
    lateinit var loginSharedPreference: SessionPrefs

    /**
     * Lazy, so one adapter and callback serve this fragment instance across view recreations.
     */
    val adapter: CashModeAdapter by lazy {
        CashModeAdapter(object : EmiDetailCallback {
            override fun onDetailChanged(
                index: Int?,
                data: ProfessionTypeData.Data.SubProfession,
            ) {
                with(cashModeSelectionViewModel) {
                    // A null index keeps the previous selection, but validation below still
                    // re-runs.
                    index?.let { selectedIndex = it }
                    // Launched in viewModelScope, so validation is not cancelled when the view is
                    // destroyed.
                    viewModelScope.launch(Dispatchers.Main) { checkValidationCoroutine() }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            professionSelectionViewModel.professionTypeValue = it.getInt("professionId")
            source = it.getString("source")
            initiationType = it.getString("initiation_type")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = layoutInflater.inflate(
            R.layout.fragment_cash_mode_selection, container, false
        )
        // Binds the required child views; the id of the first missing one is reported
        var missingId = R.id.btn_continue
        val button = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_continue)
        if (button != null) {
            missingId = R.id.cl_btm_container
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_btm_container) != null) {
                missingId = R.id.rv
                val rv = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv)
                if (rv != null) {
                    missingId = R.id.tv_title
                    if (ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tv_title) != null) {
                        // Built only after all four lookups succeed; the bottom container and
                        // title are checked but not held by the binding.
                        binding = FrameButtonBinding2(view as FrameLayout, button, rv)
                        binding.rv.adapter = adapter
                        // Copied from the "professionId" argument read in onCreate; Bundle.getInt
                        // gives 0 when that key is absent.
                        cashModeSelectionViewModel.mode = professionSelectionViewModel.professionTypeValue
                        with(cashModeSelectionViewModel) {
                            // Runs in viewModelScope on IO, so the load outlives this view and
                            // starts again each time the view is recreated.
                            viewModelScope.launch(Dispatchers.IO) { cashModeSubProfessionCoroutine() }
                        }


                        return binding.root
                    }
                }
            }
        }
        // missingId always names the first lookup that failed, so this message points at that
        // view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(cashModeSelectionViewModel) {
            collectLatestLifecycleFlow(uiState) {
                cashModeSubProfessionCoroutine(it)
            }
        }
        with(professionSelectionViewModel) {
            // Submit results are collected only while resumed, unlike the other flows here.
            collectLatestLifecycleFlow(submitState, state = Lifecycle.State.RESUMED) {
                cashModeSelectionHandler(it)
            }
            collectLatestLifecycleFlow(navigationEvents) {
                cashModeErrorHandler(it)
            }
            collectLatestLifecycleFlow(professionEvents) {
                cashModeProgressHandler(it)
            }
        }
        with(cashModeSelectionViewModel) {
            collectLatestLifecycleFlow(selectedMode) {
                cashModeErrorHandler2(it)
            }
            collectLatestLifecycleFlow(isLoading) {
                cashModeEnabledCollector(it)
            }
        }
        with(referralViewModel) {
            collectLatestLifecycleFlow(referralValid) {
                cashModeFlowCollector(it)
            }
            collectLatestLifecycleFlow(navigationEvents) {
                cashModeStateCollector(it)
            }
            collectLatestLifecycleFlow(successEvents) {
                cashModeErrorHandler3(it)
            }
            collectLatestLifecycleFlow(errorEvents) {
                cashModeProgressContinuation(it)
            }
        }
        with(registrationAnalyticsUseCase) {
            // Read on every onViewCreated, so these events are sent again whenever the view is
            // recreated.
            val mobileNumber = loginSharedPreference.reg_mob_no
            val email = loginSharedPreference.emailId
            analytics.track(RegistrationEvent.SalariedProfession(userId(), sessionId()))
            sendEvent(
                analytics,
                mapOf("Mobile Number" to mobileNumber, "Email" to email),
                ThirdPartyProvider.CLEVER_TAP
            )
        }

    }

    override fun refreshData() {
        // Needs the binding set in onCreateView; calling this earlier throws
        // UninitializedPropertyAccessException.
        binding.button.setOnClickListener { professionSelectionViewModel.submitEducationDetails() }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
