/*
 * Reports an API failure on the chat fragment by passing its code and message to
 * showFragmentError, and shows nothing more.
 */
package chatobserver

import app.utils.showFragmentError
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.GptChatFragment
import com.nordavex.core.network.exception_handler.ApiFailureException

internal object ErrorLogObserver {

    operator fun invoke(fragment: GptChatFragment, it: ApiFailureException) {
        showFragmentError(fragment, it.code, it.message)
    }
}
