package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment

suspend fun SelfEmployedInfoFragment.selfEmployedSubmitHandler(data: Boolean) {
    // False emissions do nothing. The valid flag is reset even when no activity is attached.
    if (!data) return
    activity?.let {
        referralViewModel.applyReferralCode(it)
    }
    referralViewModel.checkPromoCodeIsAvailable("")
}
