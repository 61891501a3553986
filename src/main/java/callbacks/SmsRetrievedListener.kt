package callbacks

import android.content.Intent
import com.nordavex.app.userprofile.ui.VerifyOtpActivity

/**
 * Shows the SMS consent screen for the OTP verification screen; the shared message comes back
 * through its smsPickerLauncher, which fills in the OTP.
 */
class SmsRetrievedListener(private val activity: VerifyOtpActivity) : (Intent) -> Unit {
    override fun invoke(consentIntent: Intent) {
        activity.smsPickerLauncher.launch(consentIntent)
    }
}
