/*
 * Builds the onboarding screen where the user takes a selfie and then records a video, both shown
 * in one scrolling column. On first composition it starts a background load on the view model's
 * scope and begins collecting the view model's capture events, navigating whenever a Navigate
 * event arrives. Two permission launchers are remembered: one for the recording permissions and
 * one for the camera permissions. The permission dialogs are tied to the recording launcher. The
 * selfie section reads statusTextState and the video section reads errorTextState. While a text is
 * empty its retake button stays hidden, and once text appears the button asks for that launcher's
 * permissions again.
 */
@file:JvmName("CaptureSelfieScreenKt")

package app.onboarding.selfie

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.onboarding2.SelfieProfileLoader
import app.buttons.Button
import com.nordavex.app.R
import com.nordavex.app.onboarding.presentation.utils.Permissions
import com.nordavex.app.onboarding.presentation.utils.PermissionDialogs
import com.nordavex.app.onboarding.presentation.utils.rememberPermissionLauncher
import com.nordavex.app.onboarding.presentation.viewmodel.SelfieCameraViewModel
import app.document.ui.ImageUploadSection
import app.ui.content.NavigationEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.theme.currentTheme

@Composable
fun CaptureSelfieScreen(
    navController: NavController,
    viewModel: SelfieCameraViewModel = viewModel()
) {
    // Keyed on Unit, this runs once each time the screen enters composition, not on recomposition.
    // Because the load is launched in viewModelScope, it keeps running after the screen leaves and
    // stops only when the view model is cleared. Dispatchers.IO keeps it off the main thread.
    LaunchedEffect(Unit) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            SelfieProfileLoader().invoke()
        }
    }


    HandleUiEvent(viewModel = viewModel, navController = navController)

    // Video uses the recording permissions and the selfie image uses the camera permissions, so
    // each retake button re-requests only what its own capture needs.
    val selfieVideoPermissions =
        rememberPermissionLauncher(viewModel, Permissions.RECORDING_PERMISSIONS, true, false)
    val selfieImagePermissions =
        rememberPermissionLauncher(viewModel, Permissions.CAMERA_PERMISSIONS, true, true)

    // Dialogs queued in viewModel.messageQueue re-request only the recording permissions through
    // the video launcher.
    PermissionDialogs(
        context = LocalContext.current,
        dialogQueue = viewModel.messageQueue,
        viewModel = viewModel,
        permissionLauncher = selfieVideoPermissions,
        permissionsToRequest = Permissions.RECORDING_PERMISSIONS
    )
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(horizontal = currentTheme.screenPadding),
    ) {
        // A single item holds both sections, so they are laid out and scrolled as one block rather
        // than being recycled separately.
        item {
            val selfieStatusText = viewModel.statusTextState.collectAsStateWithLifecycle().value
            // The initial state is defined by the status text alone: while it is empty, no retake
            // button is drawn; as soon as the view model posts any non-empty status, the retake
            // button appears below the selfie section.
            val isSelfieInitialState = selfieStatusText == ""
            SelfieInstructions(
                isSelfieInitialState,
                viewModel,
                selfieImagePermissions,
                navController
            )
            if (!isSelfieInitialState)
                RetakeSelfieButton(selfieImagePermissions, Modifier)
            Spacer(Modifier.height(currentTheme.screenPadding))
            // The video section treats errorTextState as its status, so the video retake button
            // appears as soon as that flow emits non-empty text.
            val videoStatusText = viewModel.errorTextState.collectAsStateWithLifecycle().value
            val isVideoInitialState = videoStatusText == ""
            VideoInstructions(viewModel, isVideoInitialState, selfieVideoPermissions, navController)
            if (!isVideoInitialState)
                RetakeVideoButton(selfieVideoPermissions, Modifier)
        }
    }
}

@Composable
private fun HandleUiEvent(viewModel: SelfieCameraViewModel, navController: NavController) {
    LaunchedEffect(Unit) {
        // With collectLatest, a newer event cancels any handling of the previous one that is still
        // running. Only Navigate events trigger anything; every other event type is ignored.
        viewModel.captureFlow.collectLatest { event ->
            when (event) {
                is NavigationEvent.Navigate -> {
                    navController.navigate(event.route)
                }

                else -> {}
            }
        }
    }
}

@Composable
fun SelfieInstructions(
    isInitialState: Boolean,
    model: SelfieCameraViewModel,
    selfieImagePermissions: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    navController: NavController
) {
    val context = LocalContext.current
    val statusText = model.statusTextState.collectAsStateWithLifecycle().value
    ImageUploadSection(
        true,
        statusText,
        stringArrayResource(R.array.take_selfie).toList(),
        {
            // Tapping the selfie upload section opens the selfie capture through an action built
            // with the current Android context.
            OpenSelfieActivityAction(context).invoke()
        }
    )
}

@Composable
fun RetakeSelfieButton(
    selfieImagePermissions: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    modifier: Modifier
) {
    // White container colors keep the retake button visually apart from the main actions; its icon
    // and label come from RetakeButtonComposables.
    Button(
        modifier = modifier,
        onClick = {
            RequestImagePermissionsAction(selfieImagePermissions).invoke()
        },
        colors = ButtonDefaults.buttonColors(containerColor = Color.White),
        content = app.onboarding.selfie.RetakeButtonComposables.selfieRetakeButtonLambda
    )
}

@Composable
fun RetakeVideoButton(
    selfieVideoPermissions: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    modifier: Modifier
) {
    // Same shape as the selfie retake button, but it re-requests the recording permissions through
    // the video launcher.
    Button(
        modifier = modifier,
        onClick = {
            RequestVideoPermissionsAction(selfieVideoPermissions).invoke()
        },
        colors = ButtonDefaults.buttonColors(containerColor = Color.White),
        content = app.onboarding.selfie.RetakeButtonComposables.videoRetakeButtonLambda
    )
}

@Composable
fun VideoInstructions(
    model: SelfieCameraViewModel,
    isVideoInitialState: Boolean,
    selfieImagePermissions: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    navController: NavController
) {
    val statusText = model.errorTextState.collectAsStateWithLifecycle().value
    ImageUploadSection(
        false,
        statusText,
        stringArrayResource(R.array.take_video_oath).toList(),
        {}
    )
}
