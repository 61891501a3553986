/*
 * Hands captured selfie video details to the view model from a suspending wrapper.
 */
package app.onboarding2

import ax.MediaDetails
import com.nordavex.app.onboarding.presentation.viewmodel.SelfieCameraViewModel

internal suspend fun updateSelfieVideoDetailsCoroutine(viewModel: SelfieCameraViewModel,selfieVideoDetails: MediaDetails){
    viewModel.updateSelfieVideoDetails(selfieVideoDetails)
}
