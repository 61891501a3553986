/*
 * Shows a front-camera selfie screen with a permission request, a rounded live preview and a
 * capture button that writes a mirrored JPEG to the app's image cache. SelfieImageCameraScreen
 * launches the camera permission request once and passes the view model's messageQueue to
 * PermissionDialogs. It sets up the preview inside an AndroidView whose factory attaches a
 * CameraPreviewBinder to the camera provider future. CameraButton reads the file-level
 * imageCapture and takes a picture only while it is non-null, handing the result to
 * SelfieCaptureCallback. Navigation requested by the view model arrives through captureFlow and is
 * applied by HandleUiEvent.
 */
package app.onboarding.selfie

import android.content.Context
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.ui.components.TopBarWithActions
import app.ui.content.NavigationEvent
import app.utils.getActivityScreenSize
import app.theme.AppColors
import app.theme.HighlightBackground
import app.theme.currentTheme
import coil.compose.AsyncImage
import com.nordavex.app.R
import com.nordavex.app.onboarding.presentation.utils.PermissionDialogs
import com.nordavex.app.onboarding.presentation.utils.Permissions
import com.nordavex.app.onboarding.presentation.utils.findActivity
import com.nordavex.app.onboarding.presentation.utils.imageCacheDir
import com.nordavex.app.onboarding.presentation.utils.rememberPermissionLauncher
import com.nordavex.app.onboarding.presentation.viewmodel.SelfieCameraViewModel
import java.io.File
import kotlinx.coroutines.flow.collectLatest
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Turns each navigation event from the view model's captureFlow into a navController.navigate call
 * for that event's route.
 */
@Composable
private fun HandleUiEvent(
    viewModel: SelfieCameraViewModel,
    navController: NavHostController
) {
    // Keyed on Unit, so one collector runs while this composable stays in composition and is
    // cancelled when it leaves; recompositions do not start a second collector.
    LaunchedEffect(Unit) {
        viewModel.captureFlow.collectLatest { event ->
            when (event) {
                is NavigationEvent.Navigate -> {
                    navController.navigate(event.route)
                }
            }
        }
    }
}

@Composable
fun SelfieImageCameraScreen(
    navController: NavHostController,
    viewModel: SelfieCameraViewModel = viewModel()
) {
    // Uses the same view model instance as the permission launcher, the dialogs and the camera
    // button, so events raised by any of them reach this collector.
    HandleUiEvent(viewModel, navController)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = currentTheme.screenPadding)
    ) {
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        val configuration = LocalConfiguration.current

        TopBarWithActions(
            backClicked = {
                navController.popBackStack()
            },
            helpClicked = {},
            text = stringResource(R.string.selfie_image)
        )

        val permissions = Permissions.CAMERA_PERMISSIONS

        val launcher = rememberPermissionLauncher(
            viewModel, permissions, false, true
        )

        // Keyed on Unit, so the permission request is launched once when this enters
        // composition, not again on each recomposition of this column.
        LaunchedEffect(Unit) {
            launcher.launch(Permissions.CAMERA_PERMISSIONS)
        }

        // Receives the same launcher and permission list as the request above, together with the
        // view model's messageQueue.
        PermissionDialogs(
            context,
            viewModel.messageQueue,
            viewModel,
            launcher,
            permissions
        )

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives this column all the height left after the button column below, so
            // the preview and hint stay centered above the button.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The factory runs only when the view is first created, so the camera provider
                // lookup and listener registration happen once per PreviewView, not on every
                // recomposition. The listener runs on the main thread after the provider future
                // completes. The aspect ratio comes from the activity's screen size, not from this
                // box. The box is 47% of the screen height by the full screen width, e.g. 376dp by
                // 360dp on an 800dp by 360dp screen. CircleShape fully rounds the shorter side, so
                // a non-square box is clipped to a pill shape.
                AndroidView(
                    factory = { ctx ->
                        val previewView = PreviewView(ctx)
                        val screenSize = context.findActivity().getActivityScreenSize()
                        val aspectRatio = aspectRatio(
                            screenSize.width,
                            screenSize.height
                        )

                        val cameraSelector =
                            CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                                .build()
                        val mCameraProviderFuture = ProcessCameraProvider.getInstance(context)

                        val cameraProviderListener = CameraPreviewBinder(
                            mCameraProviderFuture,
                            aspectRatio,
                            lifecycleOwner,
                            cameraSelector,
                            previewView
                        )

                        mCameraProviderFuture.addListener(
                            cameraProviderListener,
                            ContextCompat.getMainExecutor(context)
                        )

                        previewView
                    },
                    modifier = Modifier
                        .height((configuration.screenHeightDp * 0.47f).dp)
                        .width(configuration.screenWidthDp.dp)
                        .clip(CircleShape)
                        .align(Alignment.CenterHorizontally)
                )

                Spacer(modifier = Modifier.size(currentTheme.spacing))

                Text(
                    text = stringResource(R.string.hold_your_phone_steady),
                    modifier = Modifier
                        .background(HighlightBackground, MaterialTheme.shapes.large)
                        .padding(
                            horizontal = currentTheme.textHorizontalPadding,
                            vertical = currentTheme.textVerticalPadding
                        ),
                    style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.primaryText)
                )
            }
            Column(modifier = Modifier.wrapContentHeight()) {
                CameraButton(context, viewModel)
            }
        }
    }
}

/**
 * Draws the capture button image; taps do nothing until imageCapture holds a non-null value.
 */
@Composable
fun CameraButton(context: Context, viewModel: SelfieCameraViewModel) {
    Spacer(modifier = Modifier.size(currentTheme.spacing))
    AsyncImage(
        model = R.drawable.camera_btn,
        contentDescription = "",
        modifier = Modifier
            .size(currentTheme.cameraButtonSize)
            .padding(bottom = currentTheme.screenPadding)
            .clickable {
                // imageCapture is read at click time, so a tap before it is set is ignored rather
                // than failing.
                imageCapture?.let {
                    // Front camera: store the picture mirrored horizontally
                    val metadata = ImageCapture.Metadata().also { imageMetadata ->
                        imageMetadata.isReversedHorizontal = true
                    }

                    // The file name is fixed, so every capture targets the same path under the
                    // selfie cache directory.
                    val photoFile = File(
                        imageCacheDir(context, "/nordaVex/selfie"), "selfie_image.jpg"
                    )
                    val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
                        .setMetadata(metadata)
                        .build()

                    // Saving runs asynchronously; success or error is reported on the main thread
                    // to SelfieCaptureCallback, which holds the view model.
                    it.takePicture(
                        outputOptions,
                        ContextCompat.getMainExecutor(context),
                        SelfieCaptureCallback(viewModel)
                    )
                }
            }
    )
}

// Returns the CameraX aspect ratio (4:3 or 16:9) closest to the given size
fun aspectRatio(width: Int, height: Int): Int {
    // Dividing the longer side by the shorter makes the result independent of orientation, e.g.
    // 1080x2340 and 2340x1080 both give about 2.17.
    val previewRatio = max(width, height).toDouble() / min(width, height)
    // Picks whichever of 4:3 (about 1.33) or 16:9 (about 1.78) is nearer, and a tie goes to 4:3.
    // For 2.17 the distances are 0.83 and 0.39, so 16:9 is chosen; 1200x1600 gives exactly 1.33,
    // so 4:3 is chosen.
    if (abs(previewRatio - 4.0 / 3.0) <= abs(previewRatio - 16.0 / 9.0)) {
        return AspectRatio.RATIO_4_3
    }
    return AspectRatio.RATIO_16_9
}

// Capture use case used by the camera button
var imageCapture: ImageCapture? = null
