/*
 * Runs the profession step of registration. It loads professions into a list, logs the screen view
 * and lets the user submit a choice. Picks in the adapter go to the view model, whose flows enable
 * the continue button, show progress, toast errors and deliver the submit result. Submission
 * either opens cash mode selection or posts the change. navigateToNextScreen picks language
 * selection, a stored code check or the promo code screen. Code checks report back through the
 * referral view model's flows, and both its success and valid results open the promo code screen.
 */
package com.nordavex.app.loginandregistration.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import app.loginandregistration.coroutines.ProfessionSelectionFragmentBase
import app.loginandregistration.coroutines.ProfessionSelectionResultHandler
import com.nordavex.app.R
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.ProfessionSelectionViewModel
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.ReferralViewModel
import com.nordavex.app.network.apicall.Constant
import app.databinding.FragmentProfessionSelectionBinding
import app.landing.CoreProperties
import app.logging.addBackPressCallback
import app.logging.collectLatestLifecycleFlow
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.login2.ActionType
import app.model3.ProfessionTypeData
import session.SessionPrefs
import app.emi.callback.EmiIndexCallback
import app.emi.callback.ProfessionAdapter
import analytics4.ThirdPartyProvider
import analytics.events.RegistrationAnalytics
import analytics.events.AuthEvents
import app.login2.Profession
import app.viewmodel.coroutines.getProfessionData
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import app.analytics7.RegistrationAnalytics as AnalyticsUseCase

class ProfessionSelectionFragment : ProfessionSelectionFragmentBase() {
    /**
     * Assigned in onCreateView. The submitProfession extension below reads it too, so nothing may
     * touch it before the view is created.
     */
    lateinit var binding: FragmentProfessionSelectionBinding
    internal val professionViewModel by viewModels<ProfessionSelectionViewModel>()
    internal val referralViewModel by viewModels<ReferralViewModel>()

    @Inject
    lateinit var analyticsUseCase: AnalyticsUseCase

    @Inject
    lateinit var registrationAnalyticsUseCase: RegistrationAnalytics

    @Inject
    lateinit var loginSharedPreference: SessionPrefs
    /**
     * Read from the fragment arguments in onCreateView. It feeds the screen event's
     * initiation_type attribute and, through initiationArgs, the language selection navigation.
     */
    private var initiationType: String? = null
    internal var initiationArgs: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback passed here has an empty body.
        addBackPressCallback(this) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each view creation inflates a new binding and starts a new profession fetch. The fetch
        // runs in the view model's scope on the IO dispatcher rather than in the fragment's.
        binding = FragmentProfessionSelectionBinding.inflate(layoutInflater, container, false)
        // First access creates the lazy adapter, so its selection callback exists before any list
        // arrives.
        binding.rv.adapter = adapter
        professionViewModel.viewModelScope.launch(Dispatchers.IO) { professionViewModel.getProfessionData() }
        initiationType = arguments?.getString("initiation_type")
        // The bundle always holds the initiation_type key, with a null value when the argument was
        // missing.
        initiationArgs = bundleOf("initiation_type" to initiationType)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            val actionType = loginSharedPreference.actionType
            // Example: null or "" gives "NA", "verify_account" or "signup" gives "sign_up", and
            // any other value, such as "login", gives "sign_in".
            val nameToAddInEvent = if (actionType.isNullOrEmpty()) "NA"
            else if (actionType == "verify_account"
                || (actionType == "signup")
            ) "sign_up" else "sign_in"
            val properties = CoreProperties()
            properties.setAttribute("status", "Success")
            properties.setAttribute("flow_type", nameToAddInEvent)
            // A null or empty initiationType is reported as "NA".
            properties.setAttribute(
                "initiation_type", initiationType.let { initiation ->
                    if (initiation.isNullOrEmpty()) "NA" else initiation.toString()
                }
            )
            // Only tracked once the analytics configuration is available
            AnalyticsHolder.sdkInstance?.let { config ->
                AnalyticsTracker.getController(config).trackEvent(it, "profession_selection_screen", properties)
            }
        }
        // Missing data or a missing profession list becomes an empty list, so the adapter is
        // cleared rather than keeping old rows. The list is copied into a mutable list before it
        // is handed over.
        collectLatestLifecycleFlow(professionViewModel.professionState) { professionList ->
            adapter.updateList(
                professionList.data?.profession.orEmpty().let {
                    it.toMutableList()
                }, false
            )

        }
        // This collector only runs while the fragment is at least RESUMED, so results are not
        // handled while the screen is paused.
        collectLatestLifecycleFlow(
            professionViewModel.submitState,
            state = Lifecycle.State.RESUMED
        ) {
            // The initial state carries no data; a real result stores the new token and the
            // chosen profession before moving on (a self-employed user who may not onboard yet
            // goes to the self-employed selection).
            ProfessionSelectionResultHandler(this).emit(it)
        }
        // tvContinue.isEnabled is also written by the referral loading collector, and whichever
        // emits last decides the button state. The view model sets this flag once a profession
        // is picked.
        collectLatestLifecycleFlow(professionViewModel.loadingState) { isSelected ->
            binding.tvContinue.isEnabled = isSelected
        }
        // Only the message of each emitted item is shown, as a short toast.
        collectLatestLifecycleFlow(professionViewModel.navigationEvents) { error ->
            Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
        }
        // Each emitted value switches the progress indicator on or off.
        collectLatestLifecycleFlow(professionViewModel.professionEvents) { isLoading ->
            showProgress(isLoading)
        }
        // Success and failure of the stored-code check both lead to the promo code screen. A
        // rejected code therefore never blocks the flow. The initial false of referralValid
        // is not a check result.
        collectLatestLifecycleFlow(referralViewModel.referralValid) {
            if (it) binding.root.findNavController()
                .navigate(R.id.action_professionSelectionFragment_to_promoCodeFragment)
        }
        collectLatestLifecycleFlow(referralViewModel.successEvents) {
            binding.root.findNavController()
                .navigate(R.id.action_professionSelectionFragment_to_promoCodeFragment)
        }
        // This flow's value is treated as a loading flag: true disables continue and false enables
        // it.
        collectLatestLifecycleFlow(referralViewModel.errorEvents) { isLoading ->
            binding.tvContinue.isEnabled = !isLoading
        }
    }

    /**
     * The callback forwards only professionId. The profession data and the position are ignored,
     * so the view model keeps the single current choice.
     */
    val adapter: ProfessionAdapter by lazy {
        ProfessionAdapter(object : EmiIndexCallback {

            override fun onIndexChanged(
                professionId: Int?,
                data: ProfessionTypeData.Data.Profession,
                position: Int,
            ) {
                professionViewModel.updateProfession(professionId)
            }
        })
    }

    /**
     * Two analytics calls run before the click listener is set: the screen-opened event with auth
     * mode and flow type, and the stored email and mobile number sent to CleverTap.
     */
    override fun refreshData() {
        val email: String = loginSharedPreference.emailId
        val mobileNumber: String = loginSharedPreference.reg_mob_no

        registrationAnalyticsUseCase.analytics.onEvent(
            AuthEvents.ProfessionSelectionScreenOpened(
                registrationAnalyticsUseCase.getAuthMode(),
                registrationAnalyticsUseCase.getAuthFlowType()
            )
        )
        with(registrationAnalyticsUseCase) {
            analytics.sendEvent(
            mapOf("Mobile Number" to mobileNumber, "Email" to email),
            ThirdPartyProvider.CLEVER_TAP
            )
        }

        // Each refreshData call replaces the listener, so repeated refreshes do not stack
        // submissions.
        binding.tvContinue.setOnClickListener {
            professionViewModel.submitProfession(this)
        }
    }

    /**
     * Signing-in users with the default language go to language selection; otherwise a stored
     * referral or scholarship code is checked before falling back to the promo code screen.
     */
    fun navigateToNextScreen() {
        // Example: actionType equal to ActionType.SIGN_IN's value and a languageId equal to
        // Constant.DEFAULT_LANGUAGE_ID go to language selection. Every other combination falls
        // through to the code checks.
        val isSignInWithLanguage =
            loginSharedPreference.actionType == ActionType.SIGN_IN.actionType
                    && loginSharedPreference.loginData.languageId == Constant.DEFAULT_LANGUAGE_ID
        if (isSignInWithLanguage) {
            binding.root.findNavController().navigate(
                R.id.action_professionSelectionFragment_to_languageSelectionFragment,
                initiationArgs
            )
        } else if (!referralViewModel.useCase.preference.refferal.isNullOrBlank()) {
            val promoCode = referralViewModel.useCase.preference.refferal!!
            referralViewModel.checkPromoCodeIsAvailable(promoCode)
        } else if (!referralViewModel.useCase.preference.scholarshipData.isNullOrBlank()) {
            val promoCode = referralViewModel.useCase.preference.scholarshipData!!
            referralViewModel.checkPromoCodeIsAvailable(promoCode)
        } else {
            // This branch is reached only when neither code is stored, so no check runs.
            binding.root.findNavController()
                .navigate(R.id.action_professionSelectionFragment_to_promoCodeFragment)
        }

    }
}

/**
 * Salaried users pick their cash mode on the next screen, which posts the change; every other
 * profession is posted here, and the result arrives in submitState.
 */
private fun ProfessionSelectionViewModel.submitProfession(fragment: ProfessionSelectionFragment) {
    // Only the full-time employed value is routed to cash mode selection, with the value passed
    // under "professionId". Nothing is posted in that branch.
    if (professionTypeValue == Profession.EMPLOYED_FULL_TIME.value) {
        fragment.binding.root.findNavController().navigate(
            R.id.action_professionSelectionFragment_to_cashModeSelectionFragment,
            bundleOf("professionId" to professionTypeValue)
        )
    } else {
        // The picked value is copied into professionTypeId before posting, so the post uses the
        // current selection.
        professionTypeId = professionTypeValue
        // context is passed as it is, and it is null when the fragment is detached.
        postProfessionChange(fragment.context)
    }
}
