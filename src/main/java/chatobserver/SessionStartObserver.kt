/*
 * Handles a chat end response by recording an interview-ended analytics event and then finishing
 * the session.
 */
package chatobserver

import app.interview.ChatEndResponse
import app.profession.ProfessionText
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.GptChatFragment

internal object SessionStartObserver {

    operator fun invoke(fragment: GptChatFragment, it: ChatEndResponse) {
        fragment.activity?.let { activity ->
            val professionLabel = ProfessionText.getProfessionLabel(
                fragment.viewModel.useCase.preference.loginData.fkProfessionTypeId,
                activity
            )
            // A null interview ID or missing arguments skips only the analytics event; the reset
            // and finishSession below still run.
            val interviewId = fragment.interviewId ?: return@let
            val isCareerGuidance = fragment.arguments?.getBoolean("CG") ?: return@let
            fragment.analyticsTracker()
                .trackInterviewEnded(
                    professionLabel,
                    fragment.viewModel.useCase.preference.externalIDData,
                    interviewId,
                    fragment.sourceName,
                    isCareerGuidance
                )
        }
        // Runs even when the fragment has no activity, so the session always closes.
        fragment.isLoading = false
        fragment.finishSession()
    }
}
