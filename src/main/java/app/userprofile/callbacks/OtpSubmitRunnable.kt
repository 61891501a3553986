package app.userprofile.callbacks

import android.text.Editable
import com.nordavex.app.userprofile.ui.VerifyOtpActivity

/**
 * Submits the OTP typed on the verification screen. It reads the field's text when it runs, so a
 * later edit before the delay ends is what gets sent.
 */
class OtpSubmitRunnable(
    private val activity: VerifyOtpActivity,
    private val editable: Editable
) : Runnable {
    override fun run() {
        activity.submitOtp(editable.toString())
    }
}
