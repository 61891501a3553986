package com.nordavex.app.loginandregistration.presentation.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.nordavex.app.R
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.ReferralViewModel
import com.tordaza.TordaZa
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import javax.inject.Inject
import app.loginandregistration.coroutines.PromoCodeFragmentBase
import app.databinding.PaymentFormBinding as FragmentPromoCodeBinding
import app.home.dialogs.SkipAlertDialog
import app.logging.addBackPressCallback
import app.logging.collectLatestLifecycleFlow
import app.logging.setDebouncedClickListener
import app.analytics2.OnboardingEventTracker
import app.analytics7.RegistrationAnalytics as PasswordLessAnalytics
import analytics.events.RegistrationAnalytics
import session.SessionPrefs
import app.util3.AuthAnalytics
import app.model3.LanguageAndReferalResponse
import app.utils.showFragmentError
import com.nordavex.core.network.exception_handler.ApiFailureException
import app.home.dialogs.McoinInfoBottomSheet

@AndroidEntryPoint
class PromoCodeFragment : PromoCodeFragmentBase() {

    lateinit var binding: FragmentPromoCodeBinding

    // True when the code field was prefilled from a stored referral code
    var isReferralPrefilled = false

    @Inject
    lateinit var loginSharedPreference: SessionPrefs

    @Inject
    lateinit var registrationAnalyticsUseCase: RegistrationAnalytics

    @Inject
    lateinit var passwordLessAnalyticsUseCase: PasswordLessAnalytics
    val viewModel: ReferralViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getInt("languageId")
            Objects.requireNonNull(viewModel)
        }
        addBackPressCallback(this) {
            // Nothing to do on back press
        }
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        return FragmentPromoCodeBinding.inflate(
            layoutInflater, container, false
        ).also { binding = it }.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A stored referral code wins over scholarship data. Only the referral path sets
        // isReferralPrefilled, so a scholarship prefill is reported as not prefilled.
        if (loginSharedPreference.refferal.isNullOrBlank().not()) {
            isReferralPrefilled = true
            binding.inputEditText.setText(loginSharedPreference.refferal)
        } else {
            if (loginSharedPreference.scholarshipData.isNullOrBlank().not()) {
                binding.inputEditText.setText(loginSharedPreference.scholarshipData)
            }
        }

        // The initial check uses the prefilled text with surrounding spaces trimmed, while later
        // checks from onTextChanged pass the raw text.
        viewModel.checkPromoCodeIsAvailable(binding.inputEditText.text?.trim().toString())
        collectLatestLifecycleFlow(
            viewModel.navigationEvents, viewLifecycleOwner, collect = this::navigationObserver
        )
        // The mCoin sheet re-created after a rotation has lost navigationObserver's action and hands
        // this result instead.
        parentFragmentManager.setFragmentResultListener(McoinInfoBottomSheet::class.java.name, viewLifecycleOwner) { _, _ ->
            binding.root.findNavController().navigate(R.id.action_promoCodeFragment_to_languageSelectionFragment, null)
        }
        collectLatestLifecycleFlow(
            viewModel.errorEvents, viewLifecycleOwner, collect = this::errorObserver
        )
        collectLatestLifecycleFlow(
            viewModel.successEvents, viewLifecycleOwner, collect = this::successObserver
        )
        collectLatestLifecycleFlow(
            viewModel.referralValid, viewLifecycleOwner, collect = this::initViewObserver
        )
    }

    override fun refreshData() {
        binding.submitButton.setOnClickListener {
            submitPromoCode()
        }

        binding.inputEditText.imeOptions = EditorInfo.IME_ACTION_DONE

        binding.messageView.setDebouncedClickListener {
            // An empty field skips at once with analytics. A typed code goes through the
            // confirmation dialog instead.
            if (binding.inputEditText.text.isNullOrEmpty()) {
                registrationAnalyticsUseCase.trackReferral(
                    "Skip",
                    isReferralPrefilled,
                    loginSharedPreference.emailId,
                    loginSharedPreference.reg_mob_no,
                    null
                )
                passwordLessAnalyticsUseCase.logReferralCode(true)
                binding.root.findNavController()
                    .navigate(R.id.action_promoCodeFragment_to_languageSelectionFragment, null)
                context?.let {
                    // Only reached with an empty field, so the code sent here is always the empty
                    // string.
                    AuthAnalytics.trackReferralCodeSubmission(
                        context = it,
                        referralCode = binding.inputEditText.text.toString(),
                        referralPageClick = "Skip",
                        status = "Success",
                        professionType = OnboardingEventTracker.getProfessionTypeLabel(
                            loginSharedPreference.loginData?.fkProfessionTypeId,
                            it
                        )
                    )
                }
            } else {
                // A code was typed: ask before skipping it
                val dialog = SkipAlertDialog()
                // Confirming only navigates; this path logs no skip analytics.
                dialog.onPositiveAction = {
                    binding.root.findNavController()
                        .navigate(R.id.action_promoCodeFragment_to_languageSelectionFragment, null)
                }
                dialog.show(parentFragmentManager, SkipAlertDialog::class.java.name)
            }
        }

        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clears any shown error on every keystroke before the new text is re-checked.
                binding.inputLayout.isErrorEnabled = false
                viewModel.checkPromoCodeIsAvailable(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    fun submitPromoCode() {
        // Apply is disabled before the request, so further taps have no effect. If context is
        // null, nothing is submitted and the button stays disabled.
        binding.submitButton.isEnabled = false
        context?.let {
            viewModel.applyReferralCode(it)

            passwordLessAnalyticsUseCase.logReferralCode(false)

            AuthAnalytics.trackReferralCodeSubmission(
                context = it,
                referralCode = binding.inputEditText.text.toString(),
                referralPageClick = "Apply",
                status = "Success",
                professionType = OnboardingEventTracker.getProfessionTypeLabel(
                    loginSharedPreference.loginData?.fkProfessionTypeId,
                    it
                )
            )

            // Counts any non-empty stored value, so a whitespace-only referral such as "  " makes
            // this true even though it was never prefilled above.
            val isReferred = (loginSharedPreference.refferal?.length
                ?: 0) > 0 || (loginSharedPreference.scholarshipData?.length ?: 0) > 0
            // Logs the code currently in the field, which may differ from the stored referral or
            // scholarship value.
            TordaZa.logEvent("referral_code_submitted", hashMapOf<String, Any>(
                "referred_user" to isReferred,
                "referral_code" to binding.inputEditText.text.toString()
            ))
        }
    }

    /**
     * The code was accepted: the acceptance is tracked, then language selection opens, after the
     * mCoin sheet when it is visible. A response without data or flag stays here.
     */
    fun navigationObserver(response: LanguageAndReferalResponse) {
        response.data?.let {
            context?.let { context ->
                AuthAnalytics.trackReferralCodeSubmission(
                    context, binding.inputEditText.text.toString(), "Apply", "referral_code_accepted",
                    OnboardingEventTracker.getProfessionTypeLabel(loginSharedPreference.loginData?.fkProfessionTypeId, context)
                )
            }
            if (it.isMcoinVisible == true) {
                McoinInfoBottomSheet.newInstance(it.title, it.subTitle, it.description).showDialog(parentFragmentManager) {
                    binding.root.findNavController().navigate(R.id.action_promoCodeFragment_to_languageSelectionFragment, null)
                }
            } else if (it.isMcoinVisible == false) {
                binding.root.findNavController().navigate(R.id.action_promoCodeFragment_to_languageSelectionFragment, null)
            }
        }
    }

    /**
     * Loading state of the apply request.
     */
    fun errorObserver(isLoading: Boolean) {
        showProgress(isLoading)
    }

    /**
     * The apply request failed: Apply is enabled again. A 400 (invalid code) is shown under the
     * field and tracked; any other code gets the generic error.
     */
    fun successObserver(e: ApiFailureException) {
        binding.submitButton.isEnabled = true
        if (e.code == 400) {
            context?.let {
                AuthAnalytics.trackReferralCodeSubmission(
                    it, binding.inputEditText.text.toString(), "Apply", "referral_code_invalid",
                    OnboardingEventTracker.getProfessionTypeLabel(loginSharedPreference.loginData?.fkProfessionTypeId, it)
                )
            }
            binding.inputLayout.error = e.message
            binding.inputLayout.isErrorEnabled = true
        } else {
            showFragmentError(e.code, e.message)
        }
    }

    /**
     * Apply is enabled only while the field holds a code.
     */
    fun initViewObserver(isValid: Boolean) {
        binding.submitButton.isEnabled = isValid
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
