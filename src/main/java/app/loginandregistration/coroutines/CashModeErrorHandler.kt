/*
 * Handles a failed API call on the cash mode selection screen by showing the error's code and
 * message, then logging a registration_completed event marked as failed, labelled with the
 * selected profession type.
 */
package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.CashModeSelectionFragment
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.tordaza.TordaZa
import app.analytics2.OnboardingEventTracker
import app.utils.showFragmentError

class CashModeErrorHandler(
    private val fragment: CashModeSelectionFragment
) {

    suspend operator fun invoke(error: ApiFailureException) {
        fragment.showFragmentError(
            error.code, error.message
        )
        // Skipped when the fragment has no context, so no failure event is logged then.
        fragment.context?.let {
            val attributes = HashMap<String, Any?>()
            attributes["profession_type"] = OnboardingEventTracker.getProfessionTypeLabel("${fragment.professionSelectionViewModel.professionTypeId}", it)
            attributes["status"] = false
            TordaZa.logEvent("registration_completed", attributes)
        }
    }
}
