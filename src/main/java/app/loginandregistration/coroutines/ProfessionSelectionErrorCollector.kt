package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.ProfessionSelectionFragment
import com.nordavex.core.network.exception_handler.ApiFailureException
import app.utils.showFragmentError

class ProfessionSelectionErrorCollector(private val fragment : ProfessionSelectionFragment) {

    suspend fun collect(it: ApiFailureException) {
            // A 400 is tracked as an invalid referral instead of the shared error display, so no
            // generic error is shown for it.
            if (it.code == 400) {
                fragment.referralViewModel
                    .trackReferralInvalid()
            } else {
                showFragmentError(fragment, it.code, it.message)
            }
    }
}
