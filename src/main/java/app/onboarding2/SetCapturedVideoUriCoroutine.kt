/*
 * Sends a single navigation event to the selfie video preview screen over the view model's capture
 * channel.
 */
package app.onboarding2

import app.ui.content.NavigationEvent
import com.nordavex.app.onboarding.presentation.viewmodel.SelfieCameraViewModel

internal suspend fun setCapturedVideoUriCoroutine(viewModel: SelfieCameraViewModel){
    viewModel.captureChannel.send(NavigationEvent.Navigate("selfie_video_preview_screen"))
}
