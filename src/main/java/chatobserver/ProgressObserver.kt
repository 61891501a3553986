/*
 * Handles the email-send response of a chat session. It hides three layouts, and when the response
 * reports a count of available attempts it opens InterviewDetailsDialog with the user's stored
 * email and that count. The dialog's string result goes to one of two nested callbacks, chosen by
 * whether attempts remain, and both callbacks can end the session through finishSession.
 */
package chatobserver

import android.os.Bundle
import android.view.View
import analytics.CommonUtils
import app.interview.ChatSendEmailResponse
import com.nordavex.app.R.id as ViewIds
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.GptChatFragment
import dialogs.InterviewDetailsDialog

internal object ProgressObserver {

    operator fun invoke(fragment: GptChatFragment, it: ChatSendEmailResponse) {
        // These views (cl_progressbar, tv_progressbar_text, cl_results) are hidden whatever the
        // response holds.
        fragment.binding.secondLayout.visibility = View.GONE
        fragment.binding.labelFour.visibility = View.GONE
        fragment.binding.thirdLayout.visibility = View.GONE
        // If data or availableAttempts is null, no dialog opens and isLoading keeps its value.
        it.data?.availableAttempts?.let { data ->
            fragment.isLoading = false
            // For example, 2 attempts pick InterviewDetailsCallback, while 0 or a negative count
            // picks DismissCallback, so any dialog result then ends the session.
            if (data > 0) {
                InterviewDetailsDialog().configure(
                    InterviewDetailsCallback(
                        fragment
                    ),
                    fragment.viewModel.useCase.preference.emailId,
                    data
                )
                    .show(
                        fragment.parentFragmentManager,
                        GptChatFragment::class.java.name
                    )
            } else {
                InterviewDetailsDialog().configure(
                    DismissCallback(fragment),
                    fragment.viewModel.useCase.preference.emailId,
                    data
                )
                    .show(
                        fragment.parentFragmentManager,
                        GptChatFragment::class.java.name
                    )
            }
        }
        // Runs for every response and clears the shown message with an empty string.
        fragment.showMessage("")
    }

    /** Open interview details or close the session. */
    private class InterviewDetailsCallback(
        private val f: GptChatFragment,
    ) : (String) -> Unit {
        override fun invoke(whichCall: String) {
            if (whichCall == "interview-details") {
                val bundle = Bundle()
                // Copies the career guidance flag to the next screen; when arguments are null, the
                // bundle has no CG entry.
                f.arguments?.let {
                    bundle.putBoolean("CG", it.getBoolean("CG"))
                }
                CommonUtils.navigate(
                    f.binding.root,
                    "binding.root",
                    f.binding.root,
                    ViewIds.interviewDetailsFragment,
                    bundle
                )
            } else {
                f.finishSession()
            }
        }
    }

    /** Close the session whatever the dialog returns. */
    private class DismissCallback(
        private val f: GptChatFragment,
    ) : (String) -> Unit {
        override fun invoke(@Suppress("UNUSED_PARAMETER") whichCall: String) {
            f.finishSession()
        }
    }
}
