/*
 * Handles each state of the request that sends an OTP to the alternate number on a
 * SalariedWhatsappFragment, driving that fragment's views, dialog and analytics. Loading reshows
 * smsRetrieverHelper, and success or error dismisses it. Success shows the waiting widgets, starts
 * an OtpResendTimer kept in fragment.callback and locks the number field. Error unlocks the field,
 * shows the error and logs it through logWhatsappEvent.
 */
package app.itemclick

import android.view.View
import app.analytics2.AnalyticsEventTracker
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showFragmentError
import com.nordavex.app.R
import com.nordavex.app.updatealternatenumber.OtpResponse

/**
 * Implements Function1 so an instance can serve as a (Resource<OtpResponse>) -> Unit callback; it
 * keeps no state beyond the fragment.
 */
class AlternateNumberSendOtpObserver(private val fragment: SalariedWhatsappFragment) :
    Function1<Resource<OtpResponse>, Unit> {

    override fun invoke(otpResponseResource: Resource<OtpResponse>) {
        when (otpResponseResource.status) {


            ResultState.SUCCESS -> {

                // Dismiss loading dialog
                fragment.smsRetrieverHelper!!.dismiss()

                // Show the alternate number verification group
                fragment.salariedFragmentBasicInfoStep3Binding.grpVerifyAlternate.visibility = View.VISIBLE
                fragment.salariedFragmentBasicInfoStep3Binding.grpVerifyAlternate.visibility = View.VISIBLE
                fragment.salariedFragmentBasicInfoStep3Binding.progressBarWait.visibility = View.VISIBLE
                fragment.salariedFragmentBasicInfoStep3Binding.tvWait.visibility = View.VISIBLE
                fragment.salariedFragmentBasicInfoStep3Binding.tvGetOtp.visibility = View.GONE
                fragment.salariedFragmentBasicInfoStep3Binding.progressBarWait.progress = fragment.pendingRequest
                // The timer is stored on the fragment so the verify observer can cancel it once
                // the OTP is accepted; each successful send replaces the reference.
                fragment.callback = OtpResendTimer(fragment).also { it.start() }
                // pinInput holds the alternate number here, and it is inserted into the
                // otp_to_mobile_number text.
                fragment.salariedFragmentBasicInfoStep3Binding.timerText.text = String.format(
                    fragment.getString(R.string.otp_to_mobile_number),
                    fragment.salariedFragmentBasicInfoStep3Binding.pinInput.text.toString()
                )
                // The tvGetOtp label separates a first send from a resend: while it still reads
                // the get_otp string the event is logged as OTP sent, otherwise as a resend.
                if(fragment.salariedFragmentBasicInfoStep3Binding.tvGetOtp.text.toString()==fragment.getText(R.string.get_otp)){
                    AnalyticsEventTracker.trackOtpSent(fragment.mContext,"Alternate number verification onboarding","success",fragment.getLoginSharedPreference().getLoginData().fkProfessionTypeId,"No")

                }
                else{
                    // mode++ passes the current value and then increments it, so with mode at 0
                    // the tracker gets 0 and mode becomes 1.
                    AnalyticsEventTracker.trackOtpResend(fragment.mContext,"Alternate number verification onboarding","success",fragment.mode++,fragment.getLoginSharedPreference().getLoginData().fkProfessionTypeId)
                }
                // The number stays locked while an OTP is pending; the error branch below unlocks
                // it again.
                fragment.salariedFragmentBasicInfoStep3Binding.pinInput.isEnabled = false
            }

            ResultState.ERROR -> {
                // Dismiss loading dialog
                fragment.smsRetrieverHelper?.dismiss()

                if(fragment.salariedFragmentBasicInfoStep3Binding.tvGetOtp.text.toString()==fragment.getText(R.string.get_otp)){
                    AnalyticsEventTracker.trackOtpSent(fragment.mContext,"Alternate number verification onboarding","failure",fragment.getLoginSharedPreference().getLoginData()?.fkProfessionTypeId,"No")

                }
                else{
                    AnalyticsEventTracker.trackOtpResend(fragment.mContext,"Alternate number verification onboarding","failure",fragment.mode,fragment.getLoginSharedPreference().getLoginData()?.fkProfessionTypeId)
                }
                // Show Error
                otpResponseResource.errorCode?.let {
                    showFragmentError(
                        fragment,
                        it.toInt(),
                        otpResponseResource.data?.raws?.errorMessage
                    )
                }
                fragment.salariedFragmentBasicInfoStep3Binding.pinInput.isEnabled = true
                logWhatsappEvent(fragment,otpResponseResource.data?.raws?.errorMessage)


            }

            ResultState.LOADING -> {
                // Show Loading Dialog
                fragment.smsRetrieverHelper?.reshow()
            }

            else -> {}
        }
    }

}
