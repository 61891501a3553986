/*
 * Passes each loading flag straight to the OTP fragment's showProgress, so the progress display
 * follows the flag.
 */
package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.OtpVerificationFragment

internal class OtpProgressCollector(private val fragment: OtpVerificationFragment) {

    suspend operator fun invoke(isQiLoading: Boolean) {
        fragment.showProgress(isQiLoading)
    }
}
