/*
 * Passes each API failure's code and message to showFragmentError so the self-employed selection
 * fragment shows the error.
 */
package app.loginandregistration.coroutines

import app.utils.showFragmentError
import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedSelectionFragment
import com.nordavex.core.network.exception_handler.ApiFailureException

class SelfEmployedErrorCollector(private val owner: SelfEmployedSelectionFragment) {
    suspend fun collect(e: ApiFailureException) {
        showFragmentError(owner, e.code, e.message)
    }
}
