/*
 * Reacts to a profession change response on the profession selection screen. It stores the
 * returned flags and token in the fragment's shared preferences, then logs registration analytics.
 * Last, it navigates according to the profession. The branch is chosen from the view model's
 * professionTypeValue, not from the response. Steps that need a context are skipped when
 * fragment.context is null, but the analytics and navigation in the when block still run.
 */
package app.loginandregistration.coroutines

import analytics.model.ProfessionType
import androidx.navigation.findNavController
import app.analytics2.FirebaseEventLogger
import app.analytics2.OnboardingEventTracker.getProfessionTypeLabel
import app.analytics2.OnboardingEventTracker.setProfessionType
import com.nordavex.app.loginandregistration.presentation.ui.fragments.ProfessionSelectionFragment
import com.nordavex.app.R
import com.tordaza.TordaZa
import java.util.HashMap
import app.login2.Profession
import app.model3.ProfessionChangedResponseData

class ProfessionSelectionResultHandler(private val fragment: ProfessionSelectionFragment) {
    suspend fun emit(professionChanged: ProfessionChangedResponseData) {
        val data = (professionChanged.data)
        // A null data field ends the handler with nothing saved, logged or navigated.
        data?.let { it ->
            val professionChangeData = it

            professionChangeData.userDetails?.let {
                fragment.loginSharedPreference.setSEOnboardingAllowed(it.allowedSelfEmpOnboarding)
            }

            fragment.context?.run {
                // A null professionTypeId becomes the string "null" here.
                setProfessionType(this, it.userDetails?.professionTypeId.toString())

                // The stored id comes from the user's selection in the view model, not from the
                // response.
                fragment.loginSharedPreference.setProfessionId(fragment.professionViewModel.professionTypeValue.toString())
                // The token from the response replaces the stored passKey, including when it is
                // null.
                fragment.loginSharedPreference.passKey = professionChangeData.token
                fragment.loginSharedPreference.setAllowProfessionChange(professionChangeData.userDetails?.allowProfessionChange)

                // Turns the selected id into a label for the registration_completed event, which
                // is always sent with status true.
                val professionType: String = getProfessionTypeLabel(fragment.professionViewModel.professionTypeValue.toString(), this)
                val map = HashMap<String, Any>()
                map["profession_type"] = professionType
                map["status"] = true
                TordaZa.logEvent("registration_completed", map)
            }
            // Any value other than STUDENT or SELF_EMPLOYED logs nothing further here and does not
            // navigate.
            when (fragment.professionViewModel.professionTypeValue) {
                Profession.STUDENT.value -> {
                    fragment.context?.let { FirebaseEventLogger.getInstance(it).trackEvent("st_reg_occupation_submitted") }
                    fragment.registrationAnalyticsUseCase.trackProfessionSelection(
                        ProfessionType.STUDENT,
                        fragment.loginSharedPreference.emailId,
                        fragment.loginSharedPreference.reg_mob_no
                    )
                    fragment.analyticsUseCase.logRegistrationCompleted()
                    fragment.registrationAnalyticsUseCase.trackRegistration(
                        fragment.loginSharedPreference.emailId,
                        fragment.loginSharedPreference.reg_mob_no
                    )
                    fragment.navigateToNextScreen()
                }
                Profession.SELF_EMPLOYED.value -> {
                    fragment.registrationAnalyticsUseCase.trackProfessionSelection(
                        ProfessionType.SELF_EMPLOYED,
                        fragment.loginSharedPreference.emailId,
                        fragment.loginSharedPreference.reg_mob_no
                    )
                    fragment.context?.let { FirebaseEventLogger.getInstance(it).trackEvent("eft_reg_occupation_submitted") }
                    fragment.analyticsUseCase.logRegistrationCompleted()
                    fragment.registrationAnalyticsUseCase.trackRegistration(
                        fragment.loginSharedPreference.emailId,
                        fragment.loginSharedPreference.reg_mob_no
                    )
                    // A missing data, userDetails or flag counts as false, so the user is sent to
                    // the self-employed selection screen.
                    val moveNext: Boolean = professionChanged.data?.userDetails?.allowedSelfEmpOnboarding ?: false
                    if (moveNext) {
                        fragment.navigateToNextScreen()
                    } else {
                        // Without self-employed onboarding, continue on the self-employed selection screen.
                        fragment.binding.root.findNavController().navigate(
                            R.id.action_professionSelectionFragment_to_selfEmployedSelectionFragment,
                            fragment.initiationArgs
                        )
                    }
                }
            }
        }
    }
}
