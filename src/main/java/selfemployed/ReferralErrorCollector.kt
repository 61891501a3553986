package selfemployed

import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment

/**
 * Loading state of the referral request; it drives the progress dialog.
 */
class ReferralErrorCollector(private val fragment: SelfEmployedInfoFragment) : suspend (Boolean) -> Unit {

    override suspend fun invoke(loading: Boolean) {
        fragment.showProgress(loading)
    }
}
