/*
 * Handles a failed API call on the profession selection screen. It shows the error code and
 * message through the fragment error helper, then logs a registration_completed event with status
 * false.
 */
package app.loginandregistration.coroutines

import app.analytics2.OnboardingEventTracker
import com.nordavex.app.loginandregistration.presentation.ui.fragments.ProfessionSelectionFragment
import app.utils.showFragmentError
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.tordaza.TordaZa

suspend fun ProfessionSelectionFragment.professionSelectionError(e: ApiFailureException) {
    showFragmentError(this@professionSelectionError, e.code, e.message)
    // The event is only logged while the fragment has a context, because the profession label
    // lookup takes it.
    context?.let {
        TordaZa.logEvent(
            "registration_completed", hashMapOf(
                "profession_type" to OnboardingEventTracker.getProfessionTypeLabel(
                    profession_id = "${professionViewModel.professionTypeId}",
                    context = it
                ),
                "status" to false
            )
        )
    }
}
