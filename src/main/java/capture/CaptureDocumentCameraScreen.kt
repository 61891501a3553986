package capture

import android.view.Surface
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.ui.content.NavigationEvent
import com.nordavex.app.onboarding.presentation.viewmodel.CaptureDocumentViewModel
import java.io.File
import kotlinx.coroutines.flow.collectLatest

/**
 * The capture use case bound by CameraBinder; the capture button takes its picture with it.
 */
lateinit var imageCapture: ImageCapture

/**
 * Document photos favour quality over speed.
 */
fun ImageCapture.Builder.setUpDefaults() {
    setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
}

/**
 * Back-camera preview for photographing a document. The picture is saved in the cache under the
 * image name from the route; CaptureResultCallback publishes it and the view model then sends the
 * navigation to the preview screen, which this screen carries out.
 */
@Composable
fun CaptureDocumentCameraScreen(
    navController: NavHostController,
    documentNameArg: String?,
    imageNameArg: String?,
    documentTypeArg: Int,
    viewModel: CaptureDocumentViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    viewModel.documentName = documentNameArg
    viewModel.imagePath = imageNameArg

    LaunchedEffect(Unit) {
        viewModel.captureFlow.collectLatest { event ->
            if (event is NavigationEvent.Navigate) navController.navigate(event.route)
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // The camera is bound once, when the preview view is created.
        AndroidView(
            factory = { ctx ->
                val previewView = PreviewView(ctx)
                val cameraProviderFuture = ProcessCameraProvider.getInstance(ctx)
                cameraProviderFuture.addListener(
                    CameraBinder(
                        cameraProviderFuture,
                        previewView.display?.rotation ?: Surface.ROTATION_0,
                        lifecycleOwner,
                        CameraSelector.DEFAULT_BACK_CAMERA,
                        previewView
                    ),
                    ContextCompat.getMainExecutor(ctx)
                )
                previewView
            },
            modifier = Modifier.fillMaxSize()
        )
        Button(
            onClick = {
                // Nothing is taken until the camera has been bound.
                if (::imageCapture.isInitialized) {
                    viewModel.captureCount += 1
                    val file = File(context.cacheDir, "${imageNameArg ?: "document_$documentTypeArg"}.jpg")
                    imageCapture.takePicture(
                        ImageCapture.OutputFileOptions.Builder(file).build(),
                        ContextCompat.getMainExecutor(context),
                        CaptureResultCallback(viewModel)
                    )
                }
            },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(24.dp)
        ) {
            Text(text = "Capture")
        }
    }
}
