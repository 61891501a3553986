package selfemployed

import app.utils.showFragmentError
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment

/**
 * Applying the stored referral code failed; the code and message are shown.
 */
class ReferralSuccessCollector(private val fragment: SelfEmployedInfoFragment) : suspend (ApiFailureException) -> Unit {

    override suspend fun invoke(e: ApiFailureException) {
        fragment.showFragmentError(e.code, e.message)
    }
}
