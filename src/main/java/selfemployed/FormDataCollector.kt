package selfemployed

import androidx.navigation.findNavController
import app.analytics2.OnboardingEventTracker
import app.model3.AccountChangeResponse
import app.model3.toLoginPreferenceModel
import com.nordavex.app.R
import com.tordaza.TordaZa
import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment

/**
 * The profession change was accepted: the returned login data is stored and the registration is
 * logged. A stored referral code is checked first, then scholarship data; with neither, the promo
 * code screen opens. The initial empty state (no data) does nothing.
 */
class FormDataCollector(private val fragment: SelfEmployedInfoFragment) : suspend (AccountChangeResponse) -> Unit {

    override suspend fun invoke(response: AccountChangeResponse) {
        val data = response.data ?: return
        fragment.loginSharedPreference.setLoginApiData(data.toLoginPreferenceModel())
        fragment.context?.let { context ->
            OnboardingEventTracker.setProfessionType(context, data.fkProfessionTypeId.toString())
            TordaZa.logEvent(
                "registration_completed",
                hashMapOf<String, Any>(
                    "profession_type" to OnboardingEventTracker.getProfessionTypeLabel(data.fkProfessionTypeId?.toString(), context),
                    "status" to true
                )
            )
        }
        val preference = fragment.referralViewModel.useCase.preference
        if (!preference.refferal.isNullOrBlank()) {
            fragment.referralViewModel.checkPromoCodeIsAvailable(preference.refferal!!)
        } else if (!preference.scholarshipData.isNullOrBlank()) {
            fragment.referralViewModel.checkPromoCodeIsAvailable(preference.scholarshipData!!)
        } else {
            fragment.binding.root.findNavController().navigate(R.id.action_selfEmployedInfoFragment_to_promoCodeFragment)
        }
    }
}
