/*
 * Handles an API failure that carries a code. If the loading dialog is visible, it is dismissed
 * and the bottom sheet's onResult gets false and a FAILED EPFO response.
 */
package app.caldaro.dialog

import com.nordavex.core.network.dto.user_profile.epfo.EPFODataResponse
import com.nordavex.core.network.dto.user_profile.epfo.EpfoStatus
import com.nordavex.core.network.exception_handler.ApiFailureException

class LoadingDialogFailureObserver(
    private val dialog: EpfoOtpBottomSheet){

    suspend operator fun invoke(error: ApiFailureException)  {
        if (error.code != null) {
            // A failure that arrives while the loading dialog is hidden, or with a null code,
            // reports no result.
            if (dialog.loadingDialog.isVisible) {
                dialog.loadingDialog.dismiss()

                dialog.onResult(
                    false,
                    EPFODataResponse(statusEPFO = EpfoStatus.FAILED)
                )
            }
        }
    }
}
