/*
 * Once the provider future completes, run() connects a preview to the view's surface and builds an
 * image capture use case into the shared imageCapture variable. It then rebinds both to the
 * lifecycle owner and the chosen camera.
 */
package capture

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner

import com.google.common.util.concurrent.ListenableFuture

class CameraBinder(
    val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    val targetRotation: Int,
    val lifecycleOwner: LifecycleOwner,
    val cameraSelector: CameraSelector,
    val previewView: PreviewView
) : Runnable {

    override fun run() {
        // get() blocks until the provider is ready. Failures of the future are not caught here;
        // only binding errors below are.
        val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
        val preview: Preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        val builder = ImageCapture.Builder().apply {
            setUpDefaults()
            setTargetRotation(targetRotation)
        }
        // imageCapture must be assigned before binding, because the bind call reads it.
        builder
            .build()
            .also {
                imageCapture = it
            }

        // Unbind use cases before rebinding
        cameraProvider.unbindAll()

        // If binding fails, the error is only printed, and the camera stays unbound because
        // unbindAll has already run.
        try {
                // Bind use cases to camera
                cameraProvider.bindToLifecycle(
                    lifecycleOwner, cameraSelector, preview, imageCapture
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }
    }
}
