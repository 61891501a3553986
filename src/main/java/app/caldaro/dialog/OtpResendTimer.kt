/*
 * Counts down 30 seconds in one-second ticks, showing the time left on the sheet's resend text and
 * keeping it disabled until onFinish enables it.
 */
package app.caldaro.dialog

import android.os.CountDownTimer
import com.nordavex.app.R

class OtpResendTimer(
    private val owner: EpfoOtpBottomSheet
) : CountDownTimer(30000L, 1000L) {
    override fun onFinish() {
        cancel()
        owner.binding.descriptionText.isEnabled = true
        owner.binding.descriptionText.text = owner.getString(R.string.resent_otp)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds modulo 60, so 29500 ms shows as 00:29.
        val seconds: Long = millisUntilFinished / 1000 % 60
        owner.binding.descriptionText.text = String.format("00:%02d", seconds)
        owner.binding.descriptionText.isEnabled = false
    }
}
