/*
 * Shows an API failure on the chat fragment. Then, when the fragment has an activity, it records
 * an interview-ended analytics event with the profession label, external ID, interview ID, chat
 * source and career guidance flag.
 */
package chatobserver

import app.profession.ProfessionText
import app.utils.showFragmentError
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.GptChatFragment
import com.nordavex.core.network.exception_handler.ApiFailureException

internal object SessionFailureObserver {

    operator fun invoke(fragment: GptChatFragment, it: ApiFailureException) {
        showFragmentError(fragment, it.code, it.message)
        fragment.activity?.let { activity ->
            val professionLabel = ProfessionText.getProfessionLabel(
                fragment.viewModel.useCase.preference.loginData.fkProfessionTypeId,
                activity
            )
            // A null interview ID or null arguments skips the event, though the error has already
            // been shown.
            val interviewId = fragment.interviewId ?: return@let
            val isCareerGuidance = fragment.arguments?.getBoolean("CG") ?: return@let
            fragment.bannerAnalyticsUseCase
                .trackInterviewEnded(
                    professionLabel,
                    fragment.viewModel.useCase.preference.externalIDData ?: "",
                    interviewId,
                    fragment.chatSource(),
                    isCareerGuidance
                )
        }
    }
}
