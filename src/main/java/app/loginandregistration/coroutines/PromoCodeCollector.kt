/*
 * Handles the result of submitting a promo code. When the response carries data, it records an
 * analytics event with the entered code and a profession label, then navigates to language
 * selection, first showing an info bottom sheet when the data asks for one.
 */
package app.loginandregistration.coroutines

import android.util.Log
import androidx.navigation.findNavController
import app.model3.LanguageAndReferalResponse
import app.util3.AuthAnalytics
import com.nordavex.app.R
import com.nordavex.app.loginandregistration.presentation.ui.fragments.PromoCodeFragment
import app.analytics2.OnboardingEventTracker
import app.home.dialogs.McoinInfoBottomSheet

class PromoCodeCollector(private val owner: PromoCodeFragment) {
    suspend fun collect(response: LanguageAndReferalResponse) {
        response.data?.let {
            Log.e("PROMO", "Triggered + $it")
            // The analytics event is skipped if the fragment currently has no context.
            owner.context?.let { context ->
                AuthAnalytics.trackReferralCodeSubmission(
                    context, this.owner.binding.inputEditText.text.toString(),
                    "Apply", "referral_code_accepted",
                    OnboardingEventTracker.getProfessionTypeLabel(this.owner.loginSharedPreference.loginData?.fkProfessionTypeId, context)
                )
            }

            if(it.isMcoinVisible == true) {
                McoinInfoBottomSheet.newInstance(
                    it.title,
                    it.subTitle,
                    it.description
                ).apply {
                    // Navigation runs inside the sheet's callback, so language selection opens
                    // only when the sheet invokes it.
                    showDialog(owner.parentFragmentManager) {
                        owner.binding.root.findNavController().navigate(
                            R.id.action_promoCodeFragment_to_languageSelectionFragment,
                            null
                        )
                    }
                }
            }
            else if(it.isMcoinVisible == false) {
                owner.binding.root.findNavController().navigate(
                    R.id.action_promoCodeFragment_to_languageSelectionFragment,
                    null
                )
            }

        }
    }
}
