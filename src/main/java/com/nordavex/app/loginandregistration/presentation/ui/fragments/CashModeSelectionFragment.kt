/*
 * Shows the sub-professions (cash modes) of the profession passed in the arguments, lets the user
 * pick one, submits the change, then routes to language selection, a referral or scholarship code
 * check, or the promo code screen. Arguments are read in onCreate, the list is loaded when the
 * view is built, and onViewCreated subscribes to the three fragment-scoped view models whose
 * events drive errors, progress and navigation. The picked row lives as selectedIndex in
 * CashModeSelectionViewModel and is resolved against adapter.items both when the request is built
 * and again when the success is stored. A submit result reaches onProfessionChanged through the
 * submitState flow.
 */
package com.nordavex.app.loginandregistration.presentation.ui.fragments

import app.emi.callback.CashModeAdapter
import app.emi.callback.EmiDetailCallback
import analytics.events.RegistrationAnalytics
import analytics.events.AuthEvents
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
import app.analytics2.OnboardingEventTracker
import app.format.NavigationHelper
import app.home.dialogs.McoinInfoBottomSheet
import app.login2.ActionType
import app.model3.ProfessionChangedResponseData
import app.model3.ProfessionTypeRequest
import app.utils.showFragmentError
import app.viewmodel.coroutines.CheckValidationCoroutine
import app.viewmodel.coroutines.getSubProfessionData
import com.appsflyer.AppsFlyerLib
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.ProfessionCollector
import com.nordavex.app.network.apicall.Constant
import com.tordaza.TordaZa

@AndroidEntryPoint
class CashModeSelectionFragment : HiltCashModeSelectionFragment() {
    val cashModeSelectionViewModel by viewModels<CashModeSelectionViewModel>()
    val professionSelectionViewModel by viewModels<ProfessionSelectionViewModel>()
    val referralViewModel by viewModels<ReferralViewModel>()
    lateinit var binding: FrameButtonBinding2
    internal var source: String? = null
    private var initiationType: String? = null

    @Inject
    lateinit var registrationAnalyticsUseCase: RegistrationAnalytics

    @Inject
    lateinit var passwordLessAnalyticsUseCase: PasswordLessAnalytics

    @Inject
    lateinit var loginSharedPreference: SessionPrefs

    /**
     * Created on first use, so onCreateView attaches it. A tap with a null index keeps the earlier
     * selection but still reruns the validation, whose result reaches the Continue button through
     * isLoading.
     */
    val adapter: CashModeAdapter by lazy {
        CashModeAdapter(object : EmiDetailCallback {
            override fun onDetailChanged(
                index: Int?,
                data: ProfessionTypeData.Data.SubProfession,
            ) {
                with(cashModeSelectionViewModel) {
                    index?.let { selectedIndex = it }
                    viewModelScope.launch(Dispatchers.Main) { CheckValidationCoroutine(this@with).run() }
                }
            }
        })
    }

    /**
     * Without arguments the view model keeps its current profession; a bundle lacking
     * "professionId" gives 0, which Bundle.getInt returns for absent keys.
     */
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
        // A required view that is missing makes this method throw, not return a partial layout.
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
                        // Only the root, the button and the list are kept; the bottom container
                        // and title are just checked to exist.
                        binding = FrameButtonBinding2(view as FrameLayout, button, rv)
                        rv.adapter = adapter
                        // Relies on onCreate having already set the profession from the arguments.
                        cashModeSelectionViewModel.mode = professionSelectionViewModel.professionTypeValue
                        with(cashModeSelectionViewModel) {
                            // Runs on every view creation, so returning from the back stack
                            // reloads the list.
                            viewModelScope.launch(Dispatchers.IO) { getSubProfessionData() }
                        }


                        return binding.container
                    }
                }
            }
        }
        // Turns the id of the first view not found into its resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The mCoin sheet re-created after a rotation has lost its action below and hands this
        // result instead.
        parentFragmentManager.setFragmentResultListener(McoinInfoBottomSheet::class.java.name, viewLifecycleOwner) { _, _ ->
            NavigationHelper.navigate(binding.container, "binding.root", binding.container, R.id.action_cashModeSelectionFragment_to_languageSelectionFragment, null)
        }
        with(cashModeSelectionViewModel) {
            collectLatestLifecycleFlow(uiState) {
                // A missing sub-profession list leaves the items as they are; otherwise they are
                // replaced.
                it.data?.subProfession?.let { modes -> adapter.items.clear(); adapter.items.addAll(modes); adapter.notifyDataSetChanged() }
            }
        }
        with(professionSelectionViewModel) {
            // Collected only while resumed, so a result that arrives in the background is handled
            // on return.
            collectLatestLifecycleFlow(submitState, state = Lifecycle.State.RESUMED) {
                onProfessionChanged(it)
            }
            collectLatestLifecycleFlow(navigationEvents) {
                // A failed profession change is shown and logged as an unsuccessful registration.
                showFragmentError(it.code, it.message)
                // Detached fragments skip the log; the label here comes from professionTypeId, not
                // professionTypeValue.
                context?.let { ctx ->
                    TordaZa.logEvent("registration_completed", hashMapOf<String, Any>(
                        "profession_type" to OnboardingEventTracker.getProfessionTypeLabel("$professionTypeId", ctx),
                        "status" to false))
                }
            }
            collectLatestLifecycleFlow(professionEvents) {
                // Progress is driven by profession events here and by referral error events below.
                showProgress(it)
            }
        }
        with(cashModeSelectionViewModel) {
            collectLatestLifecycleFlow(selectedMode) {
                // Errors raised while choosing or validating the mode are shown as fragment
                // errors.
                showFragmentError(it.code, it.message)
            }
            collectLatestLifecycleFlow(isLoading) {
                // Continue is enabled once a cash mode is picked.
                binding.button.isEnabled = it
            }
        }
        with(referralViewModel) {
            collectLatestLifecycleFlow(referralValid) {
                // A stored referral code that passed the check is applied at once.
                if (it) activity?.let { act -> applyReferralCode(act) }
            }
            collectLatestLifecycleFlow(navigationEvents) {
                // After the referral is applied: the mCoin sheet shows first when it is visible,
                // and language selection opens (after the sheet, or at once). Null does nothing.
                val data = it.data
                val root = binding.container
                // Comparing with true and false separately keeps a null flag from navigating.
                if (data?.isMcoinVisible == true) {
                    // The callback given to showDialog opens language selection from the sheet's
                    // action.
                    McoinInfoBottomSheet.newInstance(data.title, data.subTitle, data.description).showDialog(parentFragmentManager) {
                        NavigationHelper.navigate(root, "binding.root", root, R.id.action_cashModeSelectionFragment_to_languageSelectionFragment, null)
                    }
                } else if (data?.isMcoinVisible == false) {
                    NavigationHelper.navigate(root, "binding.root", root, R.id.action_cashModeSelectionFragment_to_languageSelectionFragment, null)
                }
            }
            collectLatestLifecycleFlow(successEvents) {
                // Only a 400 (the stored referral code was refused) is acted on: the promo code
                // screen opens so another code can be entered or the step skipped.
                if (it.code == 400) {
                    val root = binding.container
                    NavigationHelper.navigate(root, "binding.root", root, R.id.action_cashModeSelectionFragment_to_promoCodeFragment, null)
                }
            }
            collectLatestLifecycleFlow(errorEvents) {
                // Referral error events only toggle the progress indicator; no message is shown.
                showProgress(it)
            }
        }
        with(registrationAnalyticsUseCase) {
            // Runs on each view creation: the stored phone number and email go to the third-party
            // provider, and the profession event carries the current auth mode and flow type.
            val mobileNumber = loginSharedPreference.reg_mob_no
            val email = loginSharedPreference.emailId
            analytics.onEvent(AuthEvents.SalariedProfessionSelected(getAuthMode(), getAuthFlowType()))
            analytics.sendEvent(
                mapOf("Mobile Number" to mobileNumber, "Email" to email),
                ThirdPartyProvider.CLEVER_TAP
            )
        }

    }

    override fun refreshData() {
        // Each tap posts a new request; the button's enabled state, set from isLoading, is what
        // stops taps before a mode is picked.
        binding.button.setOnClickListener { professionSelectionViewModel.submitEducationDetails(this) }
    }

    /**
     * The profession change went through: the token and the choices are stored, the registration
     * is logged, and the next screen opens. Signing in with the default language goes to language
     * selection; otherwise a stored referral or scholarship code is checked, and without one the
     * promo code screen opens. A response without data does nothing.
     */
    fun onProfessionChanged(response: ProfessionChangedResponseData) {
        // A null response body or a detached fragment returns before anything is stored, logged or
        // opened.
        val data = response.data ?: return
        val context = context ?: return
        loginSharedPreference.passKey = data.token
        // The chosen id is looked up again at this point; a null selectedIndex becomes -1,
        // getOrNull gives null, and the string "null" is stored. With selectedIndex 1 and three
        // items, the id of the second item is stored.
        loginSharedPreference.setCashMode(adapter.items.getOrNull(cashModeSelectionViewModel.selectedIndex ?: -1)?.id.toString())
        loginSharedPreference.setProfessionId(professionSelectionViewModel.professionTypeValue.toString())
        TordaZa.logEvent("registration_completed", hashMapOf<String, Any>(
            "profession_type" to OnboardingEventTracker.getProfessionTypeLabel(professionSelectionViewModel.professionTypeValue.toString(), context),
            "status" to true))
        val root = binding.container
        // Both conditions must hold: default language and a sign-in action. A new registration
        // with the default language falls through to the code checks.
        if (loginSharedPreference.loginData.languageId == Constant.DEFAULT_LANGUAGE_ID && loginSharedPreference.actionType == ActionType.SIGN_IN.actionType) {
            NavigationHelper.navigate(root, "binding.root", root, R.id.action_cashModeSelectionFragment_to_languageSelectionFragment, null)
        } else if (!referralViewModel.useCase.preference.refferal.isNullOrBlank()) {
            referralViewModel.checkPromoCodeIsAvailable(referralViewModel.useCase.preference.refferal!!)
        } else if (!referralViewModel.useCase.preference.scholarshipData.isNullOrBlank()) {
            referralViewModel.checkPromoCodeIsAvailable(referralViewModel.useCase.preference.scholarshipData!!)
        } else {
            NavigationHelper.navigate(root, "binding.root", root, R.id.action_cashModeSelectionFragment_to_promoCodeFragment, null)
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}

/**
 * Posts the profession picked on the previous screen together with the chosen cash mode (the id
 * of the selected sub-profession); results go through ProfessionCollector.
 */
private fun ProfessionSelectionViewModel.submitEducationDetails(fragment: CashModeSelectionFragment) {
    val context = fragment.context
    // The mode is resolved before the coroutine starts, so a later tap does not change this
    // request; no selection gives -1 and so a null mode.
    val mode = fragment.adapter.items.getOrNull(fragment.cashModeSelectionViewModel.selectedIndex ?: -1)
    viewModelScope.launch(Dispatchers.IO) {
        // With no mode the cash mode field is null, and with no context no tracking id is sent.
        val request = ProfessionTypeRequest(
            isCashMode = mode?.id?.toString(),
            professionTypeId = professionTypeValue,
            appsflyerAdvertisingId = context?.let { AppsFlyerLib.getInstance().getAppsFlyerUID(it) }
        )
        // Collects on the IO dispatcher, so ProfessionCollector receives each emission there.
        useCase.repo.changeProfession(request).collect(ProfessionCollector(this@submitEducationDetails))
    }
}
