package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.CashModeSelectionFragment
import com.nordavex.core.network.exception_handler.ApiFailureException

/** Tracks the referral code as invalid when the request failed with a 400 response. */
class CashModeReferralErrorHandler(private val fragment: CashModeSelectionFragment) :
    suspend (ApiFailureException) -> Unit {

    override suspend fun invoke(e: ApiFailureException) {
        val code = e.code
        // A null code and every code other than 400 are ignored, so only a 400 reaches the referral
        // tracking.
        if (code != null && code == 400) {
            fragment.referralViewModel.trackReferralInvalid()
        }
    }
}
