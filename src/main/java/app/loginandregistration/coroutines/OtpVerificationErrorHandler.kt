package app.loginandregistration.coroutines

import com.nordavex.app.R
import com.nordavex.app.loginandregistration.presentation.ui.fragments.OtpVerificationFragment
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.tordaza.TordaZa
import app.utils.showFragmentError

/**
 * Handles a failed OTP verification: shows the error, re-enables the verify button and,
 * unless the server answered 400, stops the timer and offers to resend the OTP.
 */
class OtpVerificationErrorHandler(private val fragment: OtpVerificationFragment) :
    suspend (ApiFailureException) -> Unit {

    override suspend fun invoke(e: ApiFailureException) {
        // Re-enabled before anything else so the user can retry, whatever code the failure
        // carries.
        fragment.binding.tvVerify.isEnabled = true
        showFragmentError(fragment, e.code, e.message)
        // A 400 leaves the countdown and the resend link as they are. Any other code ends the
        // timer and offers a resend.
        if (e.code != 400) {
            fragment.timer?.cancel()
            // The label is only changed while the link is disabled, so a resend already on offer
            // is left alone.
            if (!fragment.binding.tvTimer.isEnabled) {
                fragment.binding.tvTimer.setText(fragment.getString(R.string.resent_otp))
                fragment.binding.tvTimer.isEnabled = true
            }
        }
        val map = HashMap<String, Any>()
        map["status"] = false
        TordaZa.logEvent("otp_verify", map)
    }
}
