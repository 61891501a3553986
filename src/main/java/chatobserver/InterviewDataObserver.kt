/*
 * Handles a successful interview state by navigating to the chat destination with a bundle built
 * from the CG flag and the chat message's interview id, role, content and timestamp. It then
 * records an interview-started tracking event. That event is built from the user details form
 * fields and stored preferences. Navigation is requested first, and the tracking step still reads
 * the fragment's binding afterwards.
 */
package chatobserver

import android.os.Bundle
import androidx.navigation.findNavController
import app.interview.InterviewState
import app.profession.ProfessionText
import com.nordavex.app.R
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.UserDetailsFragment

class InterviewDataObserver(private val fragment: UserDetailsFragment) {
        suspend operator fun invoke(it: InterviewState){
            // CG is re-read as a strict true, so a missing argument is passed on as false; null
            // chatData fields go into the bundle as null strings.
            Bundle().apply {
                putBoolean(
                    "CG",
                    fragment.arguments?.getBoolean("CG") == true
                )
                putString("interview-id", it.chatData?.interviewId)
                putString("role", it.chatData?.message?.role)
                putString("message", it.chatData?.message?.content)
                putString("time", it.chatData?.message?.timeStamp)
                fragment.binding.root.findNavController()
                    .navigate(R.id.chatFragment, this)
            }
            (fragment.activity)?.run {
                // Tracking is skipped when the activity is gone, interviewAttempts is null or the
                // fragment has no arguments.
                fragment.interviewAttempts?.toInt()?.let { experience ->
                    fragment.arguments?.getBoolean("CG")?.let { isGptInterview ->
                        val professionId = fragment.viewModel.useCase.preference.loginData.fkProfessionTypeId
                        // The profession label is resolved with this activity as the context.
                        val profession = ProfessionText.getProfessionLabel(professionId, this)
                        // A missing external ID is sent as an empty string.
                        val data = fragment.viewModel.useCase.preference.externalIDData ?: ""
                        val mobile = fragment.binding.phoneInput.text.toString().trim()
                        val name = fragment.binding.nameInput.text.toString().trim()
                        val email = fragment.binding.emailInput.text.toString().trim()
                        // Only whether the address field holds non-blank text is sent, and it goes
                        // out as resumeSummary.
                        val calculationsEnabled = fragment.binding.addressInput.text?.trim().isNullOrBlank().not()
                        // maxAttemptsLeft is interviewAttempts after toInt(), and errorMessage
                        // stays empty on this success path.
                        fragment.preferenceHelper.trackInterviewStarted(
                            professionType = profession,
                            externalUserId = data,
                            workExperience = mobile,
                            desiredCompany = name,
                            currentDesignation = email,
                            resumeSummary = calculationsEnabled,
                            maxAttemptsLeft = experience,
                            errorMessage = "",
                            isCareerGuidance = isGptInterview
                        )
                    }
                }
            }

        }
}
