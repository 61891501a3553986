/*
 * Finishes the self-employed info step once the server returns changed account data. The returned
 * login data is stored in session preferences. Registration and occupation events are then logged,
 * keyed on the profession type id. Finally the code either starts a promo code check with a saved
 * code or moves to the promo code screen. The analytics run only while the fragment has a context
 * and the profession id is non-null, but the final routing runs whenever data is present.
 */
package app.loginandregistration.coroutines

import analytics2.AnalyticsTracker
import analytics2.ProfessionMapper
import analytics.model.ProfessionType
import analytics.events.RegistrationAnalytics
import androidx.navigation.findNavController
import com.nordavex.app.R
import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment
import com.tordaza.TordaZa
import app.model3.AccountChangeResponse
import app.model3.toLoginPreferenceModel
import app.login2.Profession
import session.SessionPrefs
import app.analytics2.FirebaseEventLogger
import app.analytics2.OnboardingEventTracker

fun SelfEmployedInfoFragment.saveSelfEmployedInfo(
    response: AccountChangeResponse,
    registrationAnalyticsUseCase: RegistrationAnalytics
) {
    response.data?.let {
        // The login data is saved whenever a context exists, even when the profession id is null
        // and all the analytics below are skipped.
        this.context?.let { c -> SessionPrefs.getInstance(c).setLoginApiData(it.toLoginPreferenceModel()) }
        context?.let { context ->
            OnboardingEventTracker.setProfessionType(context, it.fkProfessionTypeId.toString())

            it.fkProfessionTypeId?.let { professionTypeId ->
                val professionTypeLabel =
                    OnboardingEventTracker.getProfessionTypeLabel(
                        professionTypeId.toString(),
                        context,
                    )
                TordaZa.logEvent(
                    "registration_completed",
                    HashMap<String, Any>().apply {
                        put("profession_type", professionTypeLabel)
                        put("status", true)
                    },
                )

                // The employment status combines the profession id with the business type chosen
                // in the view model. A NONE result skips the profession-request tracking.
                val requestedProfessionType = ProfessionMapper.toEmploymentStatus(
                    it.fkProfessionTypeId ?: Profession.NO_PROFESSION.value,
                    selfEmployedInfoViewModel.businessType
                )
                if (requestedProfessionType != ProfessionType.NONE) {
                    registrationAnalyticsUseCase.trackProfessionRequest(
                        requestedProfessionType = requestedProfessionType,
                        mobile = loginSharedPreference.reg_mob_no,
                        email = loginSharedPreference.emailId,
                    )
                } // end if
                // Every id other than STUDENT, including unrecognised ones, logs the eft
                // occupation event.
                if (it.fkProfessionTypeId != Profession.STUDENT.value) {
                    FirebaseEventLogger.getInstance(context)
                        .trackEvent("eft_reg_occupation_submitted")
                } else {
                    FirebaseEventLogger.getInstance(context)
                        .trackEvent("st_reg_occupation_submitted")
                }
                val occupationName =
                    passwordLessAnalyticsUseCase.getProfession(professionTypeId.toString())
                // Only the two salaried names add an extra bank or cash event. Any other
                // occupation name adds nothing here.
                if (occupationName == "Salaried") {
                    passwordLessAnalyticsUseCase.analyticsRepository.trackEvent("eft_bank_reg_occupation_submitted", null, AnalyticsTracker.Provider.OLD_PROVIDERS)
                } else if (occupationName == "Salaried_Cash") {
                    passwordLessAnalyticsUseCase.analyticsRepository.trackEvent("eft_cash_reg_occupation_submitted", null, AnalyticsTracker.Provider.OLD_PROVIDERS)
                }
            }
        }

        // A referral code takes precedence over scholarship data, and either one starts a promo
        // code check with no navigation here. With neither set, the flow goes straight to the
        // promo code screen.
        if (!referralViewModel.useCase.preference.refferal.isNullOrBlank()) {
            referralViewModel.checkPromoCodeIsAvailable(referralViewModel.useCase.preference.refferal!!)
        } else if (!referralViewModel.useCase.preference.scholarshipData.isNullOrBlank()) {
            referralViewModel.checkPromoCodeIsAvailable(referralViewModel.useCase.preference.scholarshipData!!)
        } else binding.root.findNavController().navigate(R.id.action_selfEmployedInfoFragment_to_promoCodeFragment)
    }
}
