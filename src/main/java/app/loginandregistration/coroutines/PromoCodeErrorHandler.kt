/*
 * Handles a failed promo code submission. The submit button is re-enabled, a 400 response becomes
 * an inline field error plus an analytics event, and any other code goes to the shared fragment
 * error display.
 */
package app.loginandregistration.coroutines

import app.analytics2.OnboardingEventTracker
import app.util3.AuthAnalytics
import app.utils.showFragmentError
import com.nordavex.app.loginandregistration.presentation.ui.fragments.PromoCodeFragment
import com.nordavex.core.network.exception_handler.ApiFailureException

class PromoCodeErrorHandler(private val fragment: PromoCodeFragment) {
    suspend fun handle(e: ApiFailureException) {
        fragment.binding.apply {
            // Re-enabled first so that the user can retry after either kind of failure.
            submitButton.isEnabled = true
            if (e.code == 400) {
                // Without a context only the analytics call is skipped; the field error is still
                // shown.
                fragment.context?.let {
                    AuthAnalytics.trackReferralCodeSubmission(
                        it,
                        inputEditText.text.toString(),
                        "Apply",
                        "referral_code_invalid",
                        OnboardingEventTracker.getProfessionTypeLabel(fragment.loginSharedPreference.loginData?.fkProfessionTypeId, it)
                    )
                }
                inputLayout.error = e.message
                inputLayout.isErrorEnabled = true
            } else {
                showFragmentError(fragment, e.code, e.message)
            }
        }
    }

}
