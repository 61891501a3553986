/*
 * Forwards a failed account-existence check's code and message to the fragment's
 * showFragmentError.
 */
package app.dorladex.ui

import com.nordavex.app.dorlaDex.presentation.ui.fragment.DorlaDexFragment
import com.nordavex.core.network.exception_handler.ApiFailureException
import app.utils.showFragmentError

class CheckAccountExistErrorAction(
    private val fragment: DorlaDexFragment
) {
    operator fun invoke(it: ApiFailureException) {
        fragment.showFragmentError(it.code, it.message)
    }
}
