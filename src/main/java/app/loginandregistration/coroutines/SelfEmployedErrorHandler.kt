/*
 * Shows each API failure on the self-employed info fragment by passing its code and message to
 * showFragmentError.
 */
package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment
import com.nordavex.core.network.exception_handler.ApiFailureException
import app.utils.showFragmentError

class SelfEmployedErrorHandler(private val fragment: SelfEmployedInfoFragment) {
    suspend fun emit(th: ApiFailureException){
        showFragmentError(fragment, th.code, th.message)
    }
}
