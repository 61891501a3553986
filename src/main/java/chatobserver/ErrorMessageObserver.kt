/*
 * Reports an API failure through showFragmentError and then, when the failure carries a message,
 * also shows that text on the chat fragment.
 */
package chatobserver

import app.utils.showFragmentError
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.GptChatFragment
import com.nordavex.core.network.exception_handler.ApiFailureException

internal object ErrorMessageObserver {

    operator fun invoke(fragment: GptChatFragment, it: ApiFailureException) {
        showFragmentError(fragment, it.code, it.message)
        it.message?.let {
            fragment.showMessage(
                it
            )
        }
    }
}
