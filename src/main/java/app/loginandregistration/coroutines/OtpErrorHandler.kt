/*
 * When an API call fails during OTP verification, re-enables the verify control and shows the
 * failure's code and message on the fragment.
 */
package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.OtpVerificationFragment
import app.utils.showFragmentError
import com.nordavex.core.network.exception_handler.ApiFailureException

class OtpErrorHandler(private val fragment: OtpVerificationFragment) {
    operator fun invoke(e: ApiFailureException) {
        fragment.binding.tvVerify.isEnabled = true
        showFragmentError(fragment, code = e.code, msg = e.message)
    }
}
