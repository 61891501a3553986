/*
 * Counts down thirty seconds in one-second ticks, keeping the OTP timer view disabled and showing
 * the seconds left, then re-enables it with resend text.
 */
package app.loginandregistration.coroutines

import android.os.CountDownTimer
import com.nordavex.app.R
import com.nordavex.app.loginandregistration.presentation.ui.fragments.OtpVerificationFragment

class ResendOtpTimer(val fragment: OtpVerificationFragment) : CountDownTimer(
    30_000, 1_000
) {
    override fun onFinish() {
        cancel()
        fragment.binding.tvTimer.isEnabled = true
        fragment.binding.tvTimer.text = fragment.getString(R.string.resent_otp)
    }

    override fun onTick(millisUntilFinished: Long) {
        // For example, 29,400 ms left shows 00:29; the modulo changes no value under 60 seconds.
        val elapsedTime = (millisUntilFinished / 1000) % 60
        fragment.binding.tvTimer.text = String.format("00:%02d", elapsedTime)
        fragment.binding.tvTimer.isEnabled = false
    }
}
