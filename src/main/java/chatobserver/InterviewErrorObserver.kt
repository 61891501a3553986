/*
 * Handles a failed interview request by showing the error through showFragmentError with the
 * failure code and message. If the activity, the message and the fragment's CG argument are all
 * present, it then records the same interview-started event as the success path, using the form's
 * current values.
 */
package chatobserver

import app.profession.ProfessionText
import app.utils.showFragmentError
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.UserDetailsFragment
import com.nordavex.core.network.exception_handler.ApiFailureException

class InterviewErrorObserver(private val fragment: UserDetailsFragment) {
    suspend operator fun invoke(result: ApiFailureException) {
        // The error is shown even when tracking is skipped afterwards.
        showFragmentError(
            fragment,
            result.code,
            result.message
        )
        (fragment.activity)?.run {
            // A null message skips tracking, so no failure event is sent without errorMessage
            // text.
            result.message?.let { message ->
                fragment.arguments?.getBoolean("CG")?.let { isGptInterview ->
                    val professionId = fragment.viewModel.useCase.preference.loginData.fkProfessionTypeId
                    val profession = ProfessionText.getProfessionLabel(professionId, this)
                    val data = fragment.viewModel.useCase.preference.externalIDData ?: ""
                    val mobile = fragment.binding.phoneInput.text.toString().trim()
                    val name = fragment.binding.nameInput.text.toString().trim()
                    val email = fragment.binding.emailInput.text.toString().trim()
                    // Sends whether the address field holds non-blank text, matching the success
                    // path.
                    val calculationsEnabled = fragment.binding.addressInput.text?.trim().isNullOrBlank().not()
                    // Failures go through the same start event, with maxAttemptsLeft 0 and the
                    // error message as errorMessage.
                    fragment.preferenceHelper.trackInterviewStarted(
                        professionType = profession,
                        externalUserId = data,
                        workExperience = mobile,
                        desiredCompany = name,
                        currentDesignation = email,
                        resumeSummary = calculationsEnabled,
                        maxAttemptsLeft = 0,
                        errorMessage = message,
                        isCareerGuidance = isGptInterview
                    )
                }
            }
        }

    }
}
