/*
 * Handles clicks for six screens, where the integer kind picks which activity or fragment the
 * target is cast to and which action runs. The actions are: leaving the web view for the landing
 * screen, closing the banners screen, checking and submitting a new mobile number or asking for an
 * OTP to the current one, submitting a typed OTP, closing the start screen, and retrying video KYC
 * or sending an offline KYC OTP. The caller must pair kind with a target of the matching type, or
 * the cast throws ClassCastException.
 */
package app.callbacks5

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.core.view.isVisible
import analytics2.EmploymentStatusMapper
import app.account.model.EmailMobileOtpRequest
import app.userprofile.callbacks.MobileUniqueCheckObserver
import app.userprofile.callbacks.FunctionObserverAdapter
import app.zentera.callbacks.VKycPermissionListener
import app.utils.KeyboardUtils
import app.utils.showFragmentError
import app.flow.KycTypeCode
import app.flow.KycTypeLabel
import app.flow.NoOpAction
import app.location.permission.PermissionHelper
import app.password.MobileUniqueCheckingRequestModel as UniqueCheckRequest
import com.nordavex.app.R
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.subscription.dorveno.view.DorveNoWebViewActivity
import com.nordavex.app.subscription.ui.DiscoverBannersActivity
import com.nordavex.app.userprofile.ui.ChangeMobileNumberActivity
import com.nordavex.app.vkyc.VerifyOTPFragment
import com.nordavex.app.vkyc.fragment.GetStartedFragment
import com.nordavex.app.vkyc.fragment.VKycVerificationFragment

/**
 * Kinds 0 to 4 each name one target type, and any other kind value treats the target as
 * VKycVerificationFragment.
 */
class ActionClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as DorveNoWebViewActivity).apply {
                // LandingActivity is started before finish so the user lands there. The
                // isFinishing check skips finish when the activity is already closing, for example
                // on a second tap.
                startActivity(Intent(this, LandingActivity::class.java))
                if (!isFinishing) finish()
            }
            1 -> (target as DiscoverBannersActivity).apply {
                if (!isFinishing) finish()
            }
            2 -> (target as ChangeMobileNumberActivity).apply {
                // With the new-number field shown, the checks run in order: empty, bad format,
                // then no reason selected. Only the first failing check shows its error, and the
                // number is sent only when all three pass.
                if (binding?.tilNewMobileNumber?.isVisible == true) {
                    var isValid = false
                    if (binding?.etNewMobileNumber?.text?.isEmpty() == true) {
                        binding?.newMobileNoErrorTv?.visibility = View.VISIBLE
                        binding?.newMobileNoErrorTv?.text = getString(R.string.pls_enter_the_mobile)
                    } else if (!KeyboardUtils.isValidMobileNumber(binding?.etNewMobileNumber?.text.toString())) {
                        binding?.newMobileNoErrorTv?.visibility = View.VISIBLE
                        binding?.newMobileNoErrorTv?.text =
                            getString(R.string.pls_enter_the_valid_mobile_number)
                    } else if (changeMobileViewModel.selectedAddress == null) {
                        binding?.reasonInputLayout?.error = "Please Select Reason"
                        // Scrolls down to the reason field so its error can be seen.
                        binding?.svChangeMobile?.smoothScrollTo(0, binding?.reasonInputLayout!!.bottom)
                    } else {
                        isValid = true
                        binding?.reasonInputLayout?.isErrorEnabled = false
                        binding?.newMobileNoErrorTv?.visibility = View.GONE
                    }
                    if (isValid) {
                        verifyViewModel.callMobileNumberVerification(
                            UniqueCheckRequest(binding?.etNewMobileNumber?.text.toString())
                        )
                        // Observers from earlier taps are removed first, so each result reaches
                        // one observer and is not handled once per tap.
                        verifyViewModel.result.removeObservers(this)
                        verifyViewModel.result.observe(
                            this, FunctionObserverAdapter(
                                MobileUniqueCheckObserver(this)
                            )
                        )
                    }
                } else {
                    // With the field hidden, the tap asks for an OTP using the stored hash key and
                    // passkey. If either is null, nothing happens.
                    val hashKey = loginSharedPreference.hash_key
                    if (hashKey != null) {
                        val passkey = loginSharedPreference.loginData?.passkey
                        if (passkey != null) {
                            sendChangeMobileRequest(
                                100, EmailMobileOtpRequest(passkey,
                                    hashKey, "1")
                            )
                        }
                    }
                }
            }
            3 -> (target as VerifyOTPFragment).apply {
                KeyboardUtils.hideKeyboard(requireActivity())
                // The typed OTP is always stored, but it is only validated when source is
                // "AADHAAR_KYC".
                otpReference = binding.pinEntry.text.toString()
                if (source == "AADHAAR_KYC") kycViewModel.validateOKycOtp(
                    otpReference.orEmpty(),
                    true
                )
            }
            // Finishes the host activity, not just this fragment.
            4 -> (target as GetStartedFragment)
                .requireActivity()
                .finish()
            else -> (target as VKycVerificationFragment).apply {
                binding.labelTwo.visibility = View.GONE
                // For video KYC, verification restarts at once if every camera, microphone and
                // location permission is held. Otherwise isRetryPending is set and the permissions
                // are requested, and VKycPermissionListener gets the result. Android Q and above
                // use a different permission set.
                if (isVideoKyc) {
                    val perms = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        PermissionHelper.CAMERA_MIC_LOCATION_PERMISSIONS
                    } else {
                        PermissionHelper.CAMERA_MIC_LOCATION_PERMISSIONS_LEGACY
                    }
                    if (PermissionHelper.hasAllPermissions(requireContext(), perms)) {
                        restartVerification()
                    } else {
                        isRetryPending = true
                        requestPermission(perms, VKycPermissionListener(this))
                    }
                } else {
                    // Maps the stored KYC type code to its label for analytics. Any code that
                    // matches none of the six, including a null type (which toString turns into
                    // "null"), sends Unit.toString(), that is "kotlin.Unit".
                    onboardingAnalyticsUseCase.trackKycIdEntered(
                        professionType = EmploymentStatusMapper.getEmploymentStatus(vKycViewModel.preference),
                        existingKYCType = when (kycData?.existingKYCType.toString()) {
                            KycTypeCode.AADHAAR.kycType ->
                                KycTypeLabel.AADHAAR.kycType
                            KycTypeCode.VOTER_ID.kycType ->
                                KycTypeLabel.VOTER_ID.kycType
                            KycTypeCode.DRIVING_LICENSE.kycType ->
                                KycTypeLabel.DRIVING_LICENSE.kycType
                            KycTypeCode.PASSPORT.kycType ->
                                KycTypeLabel.PASSPORT.kycType
                            KycTypeCode.OCR.kycType ->
                                KycTypeLabel.OCR.kycType
                            KycTypeCode.XML.kycType ->
                                KycTypeLabel.XML.kycType
                            else -> Unit.toString()
                        },
                        source = flowType,
                        isKycVerified = isReentry
                    )
                    // When the captcha group is shown, an empty captcha shows an error, and
                    // otherwise the OTP request carries both inputs. Without the captcha group,
                    // only inputOne is sent.
                    if (binding.groupOne.isVisible) {
                        if (binding.inputTwo.text?.toString().isNullOrEmpty()) {
                            showFragmentError(
                                null,
                                getString(R.string.please_enter_captcha)
                            )
                        } else
                            verificationViewModel.getOKycOtpWithCaptcha(
                                binding.inputOne.text.toString(),
                                binding.inputTwo.text.toString(),
                                true
                            )
                    } else verificationViewModel.sendOKycOtp(binding.inputOne.text.toString(), true)
                }
            }
        }
    }
}
