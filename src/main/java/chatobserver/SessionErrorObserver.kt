/*
 * Sorts an API failure from the chat session into one of three responses: logout for 401 or 403, a
 * retry dialog for server, 404 or parsing errors, and a titled error popup for everything else.
 * Each earlier branch returns, so only one response is shown.
 */
package chatobserver

import app.dialog2.ErrorPopupHelper
import app.interview.ChatRequestData
import app.utils.LogoutHelper
import com.nordavex.app.R
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.GptChatFragment
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.app.dialogs.RetryDialogFragment

internal object SessionErrorObserver {

    operator fun invoke(fragment: GptChatFragment, exception: ApiFailureException) {
        if (exception.code == 403 || exception.code == 401) {
            LogoutHelper().logout(
                fragment.activity,
                fragment.getString(
                    R.string.session_out
                )
            )
            return
        }
        // && binds tighter than ||, so this reads as a non-null code in 500..599, or 404, or the
        // PARSING_ERROR message. For example, 503 or 404 opens the retry dialog, while 400 falls
        // through to the popup.
        if (exception.code != null && exception.code in 500..599 || exception.code == 404 || exception.message == "PARSING_ERROR") {
            run {
                val callback = RetryCallback(fragment)
                RetryDialogFragment().apply {
                    this.callback = callback
                }.show(
                    fragment.parentFragmentManager,
                    GptChatFragment::class.java.name
                )
            }
            return
        }
        ErrorPopupHelper().showErrorWithTitle(
            fragment.activity,
            exception.message,
            "Oops!",
            false
        )
    }

    /** Resend the last chat request or close the session. */
    private class RetryCallback(
        private val f: GptChatFragment,
    ) : (String) -> Unit {
        override fun invoke(result: String) {
            if (result == "try-again") {
                // The CG argument picks the "cg" or "in" tag for the resent user message; with no
                // interviewId nothing is sent and the session stays open.
                if (f.arguments?.getBoolean("CG") == true) {
                    f.interviewId?.let {
                        f.viewModel.sendMessage(
                            ChatRequestData(f.userMessage, "cg"),
                            it,
                            true
                        )
                    }
                } else {
                    f.interviewId?.let {
                        f.viewModel.sendMessage(
                            ChatRequestData(f.userMessage, "in"),
                            it,
                            true
                        )
                    }
                }
            } else {
                // Any result other than "try-again" ends the session.
                f.finishSession()
            }
        }
    }
}
