package app.loginandregistration.coroutines

import analytics.model.ProfessionType
import app.nav.e0_2
import com.nordavex.app.loginandregistration.presentation.ui.fragments.ProfessionSelectionFragment
import com.nordavex.app.R
import com.tordaza.TordaZa
import java.util.HashMap
import professionenums.Profession
import professionhelpers.getProfessionTypeLabel
import professionhelpers.setProfessionType
import app.model3.ProfessionChangedResponseData

/**
 * Stores the profession change result, logs events and moves on from profession selection.
 */
class ProfessionSelectionResultHandler(private val fragment: ProfessionSelectionFragment) {
    suspend fun emit(professionChanged: ProfessionChangedResponseData) {
        val data = (professionChanged.data)
        // When the response has no data, nothing is stored, logged or navigated.
        data?.let { it ->
            val professionChangeData = it

            professionChangeData.userDetails?.let {
                fragment.sessionPrefs.setSEOnboardingAllowed(it.allowedSelfEmpOnboarding)
            }

            // Preferences and the event are written only while the fragment has a context.
            // Analytics and navigation below run either way.
            fragment.context?.run {
                // A missing userDetails or type id is passed as the string "null".
                setProfessionType(this, it.userDetails?.professionTypeId.toString())

                // The stored id comes from the view model's selection, not from the response.
                fragment.sessionPrefs.professionId = fragment.viewModel.professionTypeValue.toString()
                fragment.sessionPrefs.passKey = professionChangeData.token
                fragment.sessionPrefs.setAllowProfessionChange(professionChangeData.userDetails?.allowProfessionChange)

                val professionType: String = getProfessionTypeLabel(fragment.viewModel.professionTypeValue.toString(), this)
                val map = HashMap<String, Any>()
                map["profession_type"] = professionType
                map["status"] = true
                TordaZa.logEvent("registration_completed", map)
            }
            // Only student and self-employed are handled. Any other value is stored but neither
            // tracked nor navigated.
            when (fragment.viewModel.professionTypeValue) {
                Profession.STUDENT.value -> {
                    fragment.onboardingAnalytics.trackProfessionStudentSelection()
                    fragment.registrationAnalytics.trackProfessionSelection(
                        ProfessionType.STUDENT,
                        fragment.sessionPrefs.emailId,
                        fragment.sessionPrefs.reg_mob_no
                    )
                    fragment.onboardingAnalytics.trackProfessionStudentSelectionEvent()
                    fragment.onboardingAnalytics.logRegistrationCompleted()
                    fragment.registrationAnalytics.trackRegistration(
                        fragment.sessionPrefs.emailId,
                        fragment.sessionPrefs.reg_mob_no
                    )
                    fragment.goToNextStep()
                }
                Profession.SELF_EMPLOYED.value -> {
                    fragment.registrationAnalytics.trackProfessionSelection(
                        ProfessionType.SELF_EMPLOYED,
                        fragment.sessionPrefs.emailId,
                        fragment.sessionPrefs.reg_mob_no
                    )
                    fragment.onboardingAnalytics.trackProfessionSelfEmployedSelectionEvent()
                    fragment.onboardingAnalytics.logRegistrationCompleted()
                    fragment.registrationAnalytics.trackRegistration(
                        fragment.sessionPrefs.emailId,
                        fragment.sessionPrefs.reg_mob_no
                    )
                    // A missing flag counts as not allowed.
                    val moveNext: Boolean = professionChanged.data?.userDetails?.allowedSelfEmpOnboarding ?: false
                    if (moveNext) {
                        fragment.goToNextStep()
                    } else {
                        // Without self-employed onboarding, continue on the self-employed selection screen.
                        e0_2.b(fragment.binding.root).n(
                            R.id.action_professionSelectionFragment_to_selfEmployedSelectionFragment,
                            fragment.navArguments
                        )
                    }
                }
            }
        }
    }
}
