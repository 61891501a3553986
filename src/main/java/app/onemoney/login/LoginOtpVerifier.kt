package app.onemoney.login

import com.prilalia.android.commonsdk.activity.OnemoneyLoginActivity
import listeners.ErrorCallback

/**
 * Login-OTP verification. verifyOtpTologinUser reports through a VerifyOtpCallback: failures go to
 * onError, while success needs the calling login screen to close its progress dialog and move on.
 */
object LoginOtpVerifier {

    /** An error callback that also carries the login screen that asked for the check. */
    abstract class VerifyOtpCallback(@JvmField val mCallingActivity: OnemoneyLoginActivity) :
        ErrorCallback
}
