/*
 * Builds a camera preview and a low-latency still-capture use case on the activity, then binds
 * both to the activity's lifecycle with the given lens selector. It is meant to run as the
 * listener of the camera provider future, so the provider is already available when run starts.
 */
package app.kyc6

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import com.nordavex.app.salaried.ui.SelfieImageCameraActivity

class CameraBindRunnable(
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    private val activity: SelfieImageCameraActivity,
    private val screenAspectRatio: Int,
    private val rotation: Int,
    private val cameraSelector: CameraSelector
) : Runnable {
    override fun run() {
        // The future has completed by the time this listener runs, so get returns at once rather
        // than blocking.
        val cameraProvider = cameraProviderFuture.get()
        val preview = Preview.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build()
        activity.cameraProvider = preview

        preview.setSurfaceProvider(activity.cameraViewFinder.surfaceProvider)
        activity.imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build()

        // Releases any use cases bound earlier so that binding again does not fail on a camera
        // already in use.
        cameraProvider.unbindAll()
        try {
            activity.cameraSelector = cameraProvider.bindToLifecycle(
                activity,
                cameraSelector,
                activity.cameraProvider,
                activity.imageCapture
            )
        } catch (exc: Exception) {
            // If binding throws, the error is only printed and activity.cameraSelector keeps
            // whatever value it held before.
            exc.printStackTrace()
        }
    }
}
