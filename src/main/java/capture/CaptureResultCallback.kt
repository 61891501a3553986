/*
 * Handles the result of saving a captured photo. On success it publishes the saved Uri to the view
 * model and starts DocumentPreviewTracker on the main thread. Errors are only printed.
 */
package capture

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.lifecycle.viewModelScope

import app.onboarding2.DocumentPreviewTracker

import com.nordavex.app.onboarding.presentation.viewmodel.CaptureDocumentViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CaptureResultCallback(val viewModel: CaptureDocumentViewModel) : ImageCapture.OnImageSavedCallback{
    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        val savedUri = output.savedUri
        viewModel.documentImage.value = savedUri
        // The tracker starts after documentImage has been set, so it sees the new Uri.
        viewModel.viewModelScope.launch(Dispatchers.Main) { DocumentPreviewTracker(viewModel)() }
    }

    override fun onError(exc: ImageCaptureException) {
        exc.printStackTrace()
    }
}
