package otp

import android.content.Intent
import com.nordavex.app.vkyc.VerifyOTPFragment

/**
 * Shows the SMS consent screen for the Aadhaar OTP screen; the shared message comes back through
 * its smsConsentLauncher, which fills in the OTP.
 */
class SmsRetrievedListener(private val fragment: VerifyOTPFragment) : (Intent) -> Unit {
    override fun invoke(consentIntent: Intent) {
        fragment.smsConsentLauncher.launch(consentIntent)
    }
}
