/*
 * Hands captured selfie image details to the view model from a suspending wrapper.
 */
package app.onboarding2

import ax.MediaDetails
import com.nordavex.app.onboarding.presentation.viewmodel.SelfieCameraViewModel

internal  suspend fun updateSelfieImageDetailsCoroutine(viewModel: SelfieCameraViewModel,selfieImageDetails: MediaDetails){
    viewModel.updateSelfieImageDetails(selfieImageDetails)
}
