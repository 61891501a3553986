/*
 * The screen collects the mobile number linked to the user's Aadhaar and checks it locally before
 * anything is sent. Each text change runs validateLinkedMobileNumber; when it passes, the view
 * model verifies the number against the KYC transaction id, and the submit button saves it through
 * saveAadhaarMobileNumber. Results come back through three observers registered in onCreate, each
 * given this activity so it can call back into its public methods. A linked number passed in the
 * intent, when present, limits valid input to numbers ending in the same three digits.
 */
package com.nordavex.app.onboarding.presentation.screens.kyc

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import analytics2.EmploymentStatusMapper
import app.peltaza.viewmodel.PeltaZaViewModel
import app.analytics.vkyc.KycFlowEvent
import app.analytics.vkyc.OnboardingAnalytics
import app.databinding.FormInputsBinding
import app.kyc.aadhaar.AadhaarLinkResultHandler
import app.kyc.aadhaar.MobileLinkCheckObserver
import app.kyc.aadhaar.MobileUniqueCheckObserver
import app.response.ResponseViewModel
import app.utils.KeyboardUtils
import app.utils.LoadingDialog
import com.nordavex.app.R
import kyc2.AadhaarMobileValidationRequest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import session.SessionPrefs

@AndroidEntryPoint
class AadhaarLinkedMobileNumberActivity : Hilt_AadhaarLinkedMobileNumberActivity() {
    var binding: FormInputsBinding? = null
    private lateinit var loginSharedPreference: SessionPrefs

    private var loadingDialog: LoadingDialog? = null

    val viewModel by viewModels<PeltaZaViewModel>()
    private val sharedViewModel by viewModels<ResponseViewModel>()

    @Inject
    lateinit var onboardingAnalyticsUseCase: OnboardingAnalytics

    /**
     * A missing extras bundle or key gives an empty string, and that empty id is still passed to
     * the verify request.
     */
    fun getKycTransactionId(): String =
        intent.extras?.getString("KEY_KYC_TRANSACTION_ID").orEmpty()

    /**
     * Empty means no linked number is known, so both the hint and the last-three-digits check are
     * skipped.
     */
    fun getLinkedMobileNumber(): String =
        intent.extras?.getString("linked_mobile_number").orEmpty()

    /**
     * The field is lateinit, so calling this before onCreate assigns it throws.
     */
    fun getLoginSharedPreference() = loginSharedPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FormInputsBinding.inflate(this.layoutInflater)
        setContentView(binding?.root)
        loadingDialog = LoadingDialog(this)
        viewModel.mobileLinkResultLiveData.observe(this, MobileLinkCheckObserver(this))
        sharedViewModel.result.observe(this, MobileUniqueCheckObserver(this))
        viewModel.saveMobileNumberResultLiveData.observe(this, AadhaarLinkResultHandler(this))
        loginSharedPreference = SessionPrefs.getInstance(this)

        binding?.let {
            it.amountInput?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Validation runs on every keystroke, so each valid edit starts a new verify
                    // request and logs another analytics event.
                    if (validateLinkedMobileNumber(s.toString())) {
                        viewModel.verifyMobileLinkedWithAadhar(binding?.amountInput?.text.toString(), getKycTransactionId())
                    } else {
                        // The error cleared here is set again by the second validation call, which
                        // fails on the same input, so the button always ends up disabled in this
                        // branch.
                        binding?.inputLayout?.isErrorEnabled = false
                        binding?.inputLayout?.error = ""
                        val isValid = validateLinkedMobileNumber(s.toString())
                        binding?.submitButton?.isEnabled = isValid
                    }
                }
            })
        }
        if (getLinkedMobileNumber().isNotEmpty()) {
            binding?.hintView?.visibility = View.VISIBLE
            // For example, a linked number 9876543210 gives a hint ending in "210".
            binding?.hintView?.text = getString(R.string.please_enter_the_mobile_which_ends_with, getLinkedMobileNumber().takeLast(3))
        }
        // Shows the registered number from the stored login data as the communication number.
        binding?.labelView?.text = getString(
            R.string.communication_number_text,
            getLoginSharedPreference().getLoginData().regMobNo
        )
        binding?.submitButton?.setOnClickListener {
            val mobileNumber = binding?.amountInput?.text.toString()
            // The check is repeated at click time; on failure it shows the error and nothing is
            // saved.
            if (validateLinkedMobileNumber(mobileNumber)) {
                // save the verified number; AadhaarLinkResultHandler closes the screen on success
                viewModel.saveAadhaarMobileNumber(AadhaarMobileValidationRequest(mobileNumber))
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    fun hideLoadingDialog() {
        // The state check stops a second dismiss; a null dialog makes this do nothing.
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    fun showLoadingDialog() {
        // The state check stops a second show; a null dialog makes this do nothing.
        if (loadingDialog?.isShowing == false) {
            loadingDialog?.show()
        }
    }

    // Checks the number format and, when a linked number is known, that its last three digits match.
    private fun validateLinkedMobileNumber(mobileNumber: String): Boolean {
        return if (KeyboardUtils.isValidMobileNumber(mobileNumber)) {
            if (getLinkedMobileNumber().isNotEmpty()) {
                // The digits are read from the input field, not from the argument. For example,
                // with linked number ending 210, input 9123456210 passes, while 9123456211 fails
                // and shows the hint text as the error.
                val lastThreeDigits = binding?.amountInput?.text?.takeLast(3).toString()
                if (lastThreeDigits != getLinkedMobileNumber().takeLast(3)) {
                    binding?.inputLayout?.isErrorEnabled = true
                    binding?.inputLayout?.error = getString(R.string.please_enter_the_mobile_which_ends_with, getLinkedMobileNumber().takeLast(3))
                    return false
                }
            }

            // Each passing check sends a KycFlowEvent built from the employment status stored in
            // the session.
            onboardingAnalyticsUseCase.analytics.onEvent(KycFlowEvent(EmploymentStatusMapper.getEmploymentStatus(getLoginSharedPreference())))
            binding?.inputLayout?.isErrorEnabled = false
            true
        } else {
            binding?.inputLayout?.error = getString(R.string.pls_enter_valid_mobile_number)
            binding?.inputLayout?.isErrorEnabled = true
            false
        }
    }
}
