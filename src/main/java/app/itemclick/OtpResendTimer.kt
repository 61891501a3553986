/*
 * Runs the wait before an OTP can be requested again. Each one-second tick moves a progress bar
 * forward and counts down a seconds label, using counters that live on the fragment. When the
 * label reaches zero, the wait views are swapped for the resend link.
 */
package app.itemclick

import android.os.CountDownTimer
import android.view.View
import com.nordavex.app.R

internal class OtpResendTimer(
    private val fragment: SalariedWhatsappFragment
) :
    CountDownTimer(46000L, 1000L) {
    override fun onFinish() {
        fragment.pendingRequest++
        fragment.salariedFragmentBasicInfoStep3Binding.progressBarWait.progress = 100
    }

    override fun onTick(millisUntilFinished: Long) {
        fragment.pendingRequest++
        // one tick per second over the 46-second countdown
        fragment.salariedFragmentBasicInfoStep3Binding.progressBarWait.progress =
            fragment.pendingRequest * 100 / 46
        fragment.smsRequestCode--
        fragment.salariedFragmentBasicInfoStep3Binding.tvWait.text = String.format(
            fragment.mContext.getString(R.string.otp_wait_time), fragment.smsRequestCode)
        if (fragment.smsRequestCode == 0) {
            // Puts the counters back to 0 and 45 so a later countdown starts over.
            fragment.pendingRequest = 0
            fragment.smsRequestCode = 45
            fragment.salariedFragmentBasicInfoStep3Binding.progressBarWait.visibility = View.GONE
            fragment.salariedFragmentBasicInfoStep3Binding.tvWait.visibility = View.GONE
            fragment.salariedFragmentBasicInfoStep3Binding.tvGetOtp.visibility = View.VISIBLE
            fragment.salariedFragmentBasicInfoStep3Binding.tvGetOtp.text =
                fragment.mContext.getString(R.string.change_mobile_resend_sms)
        }

    }
}
