package selfemployed

import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment

/**
 * A stored referral code that passed the check is applied at once; false does nothing.
 */
class ReferralValidCollector(private val fragment: SelfEmployedInfoFragment) : suspend (Boolean) -> Unit {

    override suspend fun invoke(valid: Boolean) {
        if (valid) {
            fragment.activity?.let { fragment.referralViewModel.applyReferralCode(it) }
        }
    }
}
