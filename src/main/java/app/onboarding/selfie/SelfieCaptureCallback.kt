/*
 * Handles CameraX save results. On success it stores the saved URI in the view model's
 * capturedImage and then launches setCapturedImageUriCoroutine on the main dispatcher in the view
 * model's scope. On failure it only prints the stack trace.
 */
package app.onboarding.selfie

import androidx.camera.core.ImageCaptureException
import androidx.lifecycle.viewModelScope
import app.onboarding2.setCapturedImageUriCoroutine
import androidx.camera.core.ImageCapture
import com.nordavex.app.onboarding.presentation.viewmodel.SelfieCameraViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelfieCaptureCallback(private val viewModel: SelfieCameraViewModel) :
    ImageCapture.OnImageSavedCallback {

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        // savedUri is nullable, so capturedImage can be set to null, and the coroutine still runs
        // in that case.
        with(output.savedUri) {
            viewModel.capturedImage.value = this

            // Continue on the main dispatcher once the captured image is stored.
            viewModel.viewModelScope.launch(Dispatchers.Main) { setCapturedImageUriCoroutine(viewModel) }
        }
    }

    override fun onError(exc: ImageCaptureException) {
        exc.printStackTrace()
    }

}
