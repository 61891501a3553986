package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.ProfessionSelectionFragment

fun ProfessionSelectionFragment.handleProfessionSelection(response: Boolean) {
    // False does nothing; when detached, the referral is not applied but the valid flag is still reset.
    if (response){
        activity?.let { referralViewModel.applyReferralCode(it) }
        referralViewModel.checkPromoCodeIsAvailable("")
    }
}
