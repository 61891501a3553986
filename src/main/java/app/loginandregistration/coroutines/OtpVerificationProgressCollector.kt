package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.OtpVerificationFragment

/** Shows or hides the progress indicator of the OTP screen. */
class OtpVerificationProgressCollector(private val fragment: OtpVerificationFragment) :
    suspend (Boolean) -> Unit {

    override suspend fun invoke(show: Boolean) {
        // True shows the indicator and false hides it.
        fragment.showProgress(show)
    }
}
