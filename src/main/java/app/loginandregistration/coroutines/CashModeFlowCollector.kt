package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.CashModeSelectionFragment

internal class CashModeFlowCollector(private val fragment: CashModeSelectionFragment) {

    suspend operator fun invoke(isQiLoading: Boolean) {
        // The referral is applied only while attached to an activity, but the flag is reset even when
        // detached.
        if (isQiLoading) {
            fragment.activity?.let {
                fragment.referralViewModel.applyReferralCode(it)
            }
            fragment.referralViewModel.checkPromoCodeIsAvailable("")
        }
    }
}
