/*
 * Finishes registration once the profession change response arrives. It stores the returned token,
 * the chosen cash mode and the profession id in the fragment's login preferences. It then sends
 * profession-specific and registration-completed analytics and picks the next screen: language
 * selection, a promo code check, or the promo code screen. Everything it reads and writes lives on
 * the fragment, its view models and its preferences, so it only does its work while the fragment
 * has a context.
 */
package app.loginandregistration.coroutines

import analytics2.AnalyticsTracker
import app.analytics2.OnboardingEventTracker
import analytics.model.ProfessionType
import app.login2.ActionType
import app.model3.ProfessionChangedResponseData
import app.format.NavigationHelper
import app.util.ImageCaptureUtils
import app.util3.AuthAnalytics
import com.nordavex.app.R
import com.nordavex.app.loginandregistration.presentation.ui.fragments.CashModeSelectionFragment
import com.nordavex.app.network.apicall.Constant
import com.tordaza.TordaZa

class CashModeSelectionHandler(private val fragment: CashModeSelectionFragment) {
    /**
     * Does nothing when the response carries no data, because the whole flow sits inside the let
     * block.
     */
    suspend fun handle(response: ProfessionChangedResponseData) {
        val data = response.data
        data?.let {
            // Returns before any preference is written when the fragment has no context, so a
            // detached fragment leaves the stored values unchanged.
            val context = fragment.context ?: return
            fragment.loginSharedPreference.passKey = it.token
            // The selected index picks an adapter item. With no selection the index becomes -1,
            // getOrNull gives null, and the stored cash mode is the text "null". An index past the
            // end of the list does the same.
            fragment.loginSharedPreference.setCashMode(fragment.adapter.items.getOrNull(fragment.cashModeSelectionViewModel.selectedIndex ?: -1)?.id.toString())
            fragment.loginSharedPreference.setProfessionId(fragment.professionSelectionViewModel.professionTypeValue.toString())
            val profession = fragment.passwordLessAnalyticsUseCase.getProfession(
                fragment.professionSelectionViewModel.professionTypeValue.toString()
            )
            // Only the exact labels "Salaried" and "Salaried_Cash" send profession-specific
            // events. Any other label skips both branches and goes straight to the common tracking
            // below.
            if (profession == "Salaried") {
                fragment.registrationAnalyticsUseCase.trackProfessionSelection(
                    ProfessionType.SALARIED_IN_BANK,
                    fragment.loginSharedPreference.emailId,
                    fragment.loginSharedPreference.reg_mob_no
                )
                // The external user id and mobile number are read from the stored login data and
                // sent as text only with the Firebase event. The second event carries no
                // properties.
                val map = HashMap<String, Any>()
                map["external_user_id"] =
                    fragment.loginSharedPreference.loginData.externalUserId.toString()
                map["mobile"] =
                    fragment.loginSharedPreference.loginData.regMobNo.toString()
                fragment.passwordLessAnalyticsUseCase.analyticsRepository.trackEvent(
                    "salaried_profession_selected",
                    map,
                    AnalyticsTracker.Provider.FIREBASE
                )
                fragment.passwordLessAnalyticsUseCase.analyticsRepository.trackEvent(
                    "eft_bank_reg_occupation_submitted",
                    null,
                    AnalyticsTracker.Provider.OLD_PROVIDERS
                )
            } else if (profession == "Salaried_Cash") {
                fragment.registrationAnalyticsUseCase.trackProfessionSelection(
                    ProfessionType.SALARIED_IN_CASH,
                    fragment.loginSharedPreference.emailId,
                    fragment.loginSharedPreference.reg_mob_no
                )
                val map = HashMap<String, Any>()
                map["external_user_id"] =
                    fragment.loginSharedPreference.loginData.externalUserId.toString()
                map["mobile"] =
                    fragment.loginSharedPreference.loginData.regMobNo.toString()
                fragment.passwordLessAnalyticsUseCase.analyticsRepository.trackEvent(
                    "sic_profession_selected",
                    map, AnalyticsTracker.Provider.FIREBASE
                )
                fragment.passwordLessAnalyticsUseCase.analyticsRepository.trackEvent(
                    "eft_cash_reg_occupation_submitted",
                    null,
                    AnalyticsTracker.Provider.OLD_PROVIDERS
                )
            }
            // Runs for every profession label and attaches the fragment's source.
            AuthAnalytics.trackProfessionSelected(
                context,
                OnboardingEventTracker.getProfessionTypeLabel(
                    fragment.professionSelectionViewModel.professionTypeValue.toString(),
                    context
                ),
                fragment.source
            )
            val professionType: String = OnboardingEventTracker.getProfessionTypeLabel(
                fragment.professionSelectionViewModel.professionTypeValue.toString(),
                context
            )

            // The single-entry map is copied into a HashMap so that the status flag can be added
            // before the event is logged.
            val properties: MutableMap<String, Any?> = HashMap(ImageCaptureUtils.newMapWithEntry(
                "profession_type", professionType
            ))
            properties["status"] = true
            TordaZa.logEvent("registration_completed", properties)
            // Registration completion is reported through the fragment's use case and through the
            // registration analytics, using the stored email and mobile.
            fragment.passwordLessAnalyticsUseCase.logRegistrationCompleted()
            fragment.registrationAnalyticsUseCase.trackRegistration(
                fragment.loginSharedPreference.emailId,
                fragment.loginSharedPreference.reg_mob_no
            )

            // Signing in with the default language id leads to language selection first
            if (fragment.loginSharedPreference.loginData?.languageId == Constant.DEFAULT_LANGUAGE_ID && fragment.loginSharedPreference.actionType == ActionType.SIGN_IN.actionType) {
                val root = fragment.binding.container
                NavigationHelper.navigate(root, "binding.root", root, R.id.action_cashModeSelectionFragment_to_languageSelectionFragment, null)
            } else {
                fragment.apply {
                    val referralModel = referralViewModel
                    // A non-blank stored referral code takes priority over scholarship data.
                    // Either one is checked as a promo code instead of navigating. The promo code
                    // screen opens only when both are null or blank.
                    if (referralModel.useCase.preference.refferal?.isNotBlank() == true) {
                        // The !! follows the isNotBlank check, which is true only for a non-null
                        // value.
                        referralModel.checkPromoCodeIsAvailable(referralViewModel.useCase.preference.refferal!!)
                    } else if (referralModel.useCase.preference.scholarshipData?.isNotBlank() == true) {
                        referralModel.checkPromoCodeIsAvailable(referralViewModel.useCase.preference.scholarshipData!!)
                    }else{
                        val root = fragment.binding.container
                        NavigationHelper.navigate(root, "binding.root", root, R.id.action_cashModeSelectionFragment_to_promoCodeFragment, null)
                    }
                }
            }
        }
    }

}
