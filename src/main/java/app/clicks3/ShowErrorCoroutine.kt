/*
 * Shows an API failure on the fragment by passing the exception's code and message to
 * showFragmentError.
 */
package app.clicks3

import app.utils.showFragmentError
import com.nordavex.app.home.rensario.presentation.ui.RensaRioFragment
import com.nordavex.core.network.exception_handler.ApiFailureException

suspend fun RensaRioFragment.showErrorCoroutine(it: ApiFailureException) {
    showFragmentError(it.code, it.message)
}
