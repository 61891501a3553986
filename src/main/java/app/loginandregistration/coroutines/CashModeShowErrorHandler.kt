/*
 * Shows an ApiFailureException as an error on the cash mode fragment, passing the exception's code
 * and message to showFragmentError unchanged.
 */
package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.CashModeSelectionFragment
import app.utils.showFragmentError
import com.nordavex.core.network.exception_handler.ApiFailureException

class CashModeShowErrorHandler(private val fragment: CashModeSelectionFragment) {
    operator fun invoke(it: ApiFailureException) {
        showFragmentError(
            fragment,
            code = it.code,
            msg = it.message
        )
    }
}
