package app.onboarding.selfie

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

/**
 * Runs once the camera provider is ready: binds the selfie preview and the capture use case
 * (stored in [imageCapture] for the camera button) to the screen's lifecycle, both at the given
 * CameraX aspect ratio.
 */
class CameraPreviewBinder(
    val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    val aspectRatio: Int,
    val lifecycleOwner: LifecycleOwner,
    val cameraSelector: CameraSelector,
    val previewView: PreviewView
) : Runnable {

    override fun run() {
        val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
        val preview: Preview = Preview.Builder().setTargetAspectRatio(aspectRatio).build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        val capture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(aspectRatio)
            .build()
        imageCapture = capture

        // Unbind use cases before rebinding
        cameraProvider.unbindAll()
        try {
            cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, capture)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
