/*
 * Handles each state of the request that checks the OTP for the alternate number on a
 * SalariedWhatsappFragment. Success hides the waiting and OTP widgets, shows the verified label,
 * cancels the resend timer started by the send observer, records analytics and keeps the number
 * field locked. Error shows and logs the failure and unlocks the field so the user can correct the
 * number. Loading reshows smsRetrieverHelper, and both other states dismiss it.
 */
package app.itemclick

import android.view.View
import com.moengage.core.analytics.MoEAnalyticsHelper
import app.analytics2.AnalyticsEventTracker
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showFragmentError
import com.nordavex.app.updatealternatenumber.OtpResponse

/**
 * Implements Function1 so an instance can serve as a (Resource<OtpResponse>) -> Unit callback; all
 * state it touches lives on the fragment.
 */
class AlternateNumberVerifyOtpObserver(private val fragment: SalariedWhatsappFragment) :
    Function1<Resource<OtpResponse>, Unit> {

    override fun invoke(otpVerifyResponse: Resource<OtpResponse>) {

        when (otpVerifyResponse.status) {
            ResultState.SUCCESS -> {
                fragment.smsRetrieverHelper?.dismiss()
                fragment.salariedFragmentBasicInfoStep3Binding.apply {
                    progressBarWait.visibility = View.GONE
                    tvWait.visibility = View.GONE
                    tvGetOtp.visibility = View.GONE
                    tvOtpChangeMobileErrorNumber.visibility = View.GONE
                    grpVerifyAlternate.visibility = View.GONE
                    tvNumberVerify.visibility = View.VISIBLE
                    // Safe call: if no timer was ever started, there is nothing to cancel and this
                    // does nothing.
                    fragment.callback?.cancel()

                    // analytics implementation
                    AnalyticsEventTracker.apply {
                        // The trim removes leading and trailing characters at or below a space, so
                        // "  abc\t" becomes "abc".
                        val numberTypedByUSer = pinInput.text.toString().trim { it <= ' ' }
                        trackOtpVerify(fragment.mContext,"Alternate number verification onboarding","success",numberTypedByUSer,fragment.source,fragment.getLoginSharedPreference().getLoginData()?.fkProfessionTypeId)
                        trackAlternateNumberVerified(fragment.mContext,"Alternate number verification onboarding",fragment.getLoginSharedPreference().getLoginData()?.fkProfessionTypeId)
                        // Marks the fragment as verified; it is set only on this success path.
                        fragment.isVerifying = true
                        trackAlternateVerificationStatus(fragment.mContext,"Verified")
                    }

                    fragment.salariedFragmentBasicInfoStep3Binding.pinInput.isEnabled = false
                    // The same trimmed number is stored as a user attribute, so attribute and
                    // analytics event carry identical text.
                    MoEAnalyticsHelper.setUserAttribute(
                        fragment.mContext, "Alternate Contact",fragment.salariedFragmentBasicInfoStep3Binding.pinInput.text.toString().trim { it <= ' ' }
                    )
                }

            }
            ResultState.ERROR -> {

                // Dismiss loading dialog
                fragment.smsRetrieverHelper?.dismiss()


                // analytics implementation
                AnalyticsEventTracker.apply {
                    val numberTypedByUSer = fragment.salariedFragmentBasicInfoStep3Binding.pinInput.text.toString().trim { it <= ' ' }
                    trackOtpVerify(fragment.mContext,"Alternate number verification onboarding","failure",numberTypedByUSer,fragment.source,fragment.getLoginSharedPreference().getLoginData()?.fkProfessionTypeId)
                }

                // Failure logs "Unverified" through MoEAnalyticsHelper, while success reports "Verified"
                // through trackAlternateVerificationStatus.
                MoEAnalyticsHelper.setUserAttribute(
                    fragment.mContext, "Alternate number verification status","Unverified"
                )

                // Show Error
                otpVerifyResponse.errorCode?.let {
                    showFragmentError(
                        fragment,
                        it.toInt(),
                        otpVerifyResponse.data?.raws?.errorMessage
                    )
                }

                // Unlocking lets the user edit the number and request a new OTP after a failed
                // check.
                fragment.salariedFragmentBasicInfoStep3Binding.pinInput.isEnabled = true
                logWhatsappEvent(fragment,otpVerifyResponse.data?.raws?.errorMessage)

            }

            ResultState.LOADING -> {
                // Show Loading Dialog
                fragment.smsRetrieverHelper?.reshow()
            }

            else -> {}
        }

    }

}
