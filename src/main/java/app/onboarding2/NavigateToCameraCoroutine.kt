/*
 * Picks the selfie image or video camera screen and sends its route through the view model's
 * capture channel.
 */
package app.onboarding2

import app.ui.content.NavigationEvent
import com.nordavex.app.onboarding.presentation.viewmodel.SelfieCameraViewModel

internal suspend fun navigateToCameraCoroutine(viewModel: SelfieCameraViewModel,imageCapture: Boolean) {
    // Nothing is sent while messageQueue holds any entries.
    if (viewModel.messageQueue.size == 0){
        if(imageCapture) {
            viewModel.captureChannel.send(NavigationEvent.Navigate("selfie_image_camera_screen"))
        }else{
            viewModel.captureChannel.send(NavigationEvent.Navigate("selfie_video_camera_screen"))
        }
    }
}
