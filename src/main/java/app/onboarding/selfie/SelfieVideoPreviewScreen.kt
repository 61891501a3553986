/*
 * Shows a recorded selfie video for review and reacts to the upload and navigation state of two
 * view models. The selfie state of SelfieCameraViewModel is passed as a path to VideoPlayer, which
 * plays it once in an embedded VideoView. HandleUiEvent listens to that model's capture events and
 * navigates when asked. When FileUploadViewModel reports a result with code 200, its paths are
 * wrapped in MediaDetails and given back to SelfieCameraViewModel. While the upload state is true,
 * a spinner and UploadingContent are drawn as well.
 */
package app.onboarding.selfie

import android.net.Uri
import android.widget.MediaController
import android.widget.VideoView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import ax.MediaDetails
import app.ui.components.TopBarWithActions
import com.nordavex.app.R
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.FileUploadViewModel
import com.nordavex.app.onboarding.presentation.viewmodel.SelfieCameraViewModel
import app.theme.dimens
import kotlinx.coroutines.flow.collectLatest
import app.model3.CommonFileUploadResponse
import app.ui.content.NavigationEvent
import app.buttons.TextButton
import app.uploading.UploadingContent
import app.util3.ProgressRequestBody
import app.login2.FileType

@Composable
fun TopBar(navController: NavHostController) {
    TopBarWithActions(
        backClicked = {
            navController.popBackStack()
        },
        helpClicked = {

        },
        text = stringResource(R.string.selfie_video)
    )

}

@Composable
private fun HandleUiEvent(viewModel: SelfieCameraViewModel, navController: NavHostController) {

    // Keyed on Unit, the collector starts once when this enters composition and is cancelled when
    // it leaves. collectLatest drops an event still being handled when a newer one arrives, and
    // non-Navigate events are ignored.
    LaunchedEffect(Unit) {
        viewModel.captureFlow.collectLatest { event ->

            if (event is NavigationEvent.Navigate) {
                // Null nav options mean plain navigation, leaving the current back stack in place.
                navController.navigate(event.route, null)
            }

        }
    }
}

@Composable
fun ReviewButtons(
    navController: NavHostController,
    fileUploadViewModel: FileUploadViewModel,
    callback: ProgressRequestBody.ProgressListener,
    videoUri: Uri?,
) {

    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(vertical = dimens().screenPadding),
        horizontalArrangement = Arrangement.spacedBy(dimens().buttonSpacing)
    ) {


        // Retake pops this screen, so the previous destination shows again.
        TextButton(
            modifier = Modifier.weight(1f),
            onClick = {
                navController.popBackStack()
            },
            text = stringResource(R.string.retake),
            textModifier = Modifier.padding(vertical = dimens().buttonPadding)
        )
        TextButton(
            modifier = Modifier.weight(1f),
            onClick = {},
            text = stringResource(R.string._continue),
            textModifier = Modifier.padding(vertical = dimens().buttonPadding)
        )



    }
}

@Composable
fun SelfieVideoPreviewScreen(
    navController: NavHostController,
    sharedViewModel: SelfieCameraViewModel = hiltViewModel(),
    fileUploadViewModel: FileUploadViewModel = hiltViewModel(),
) {


    // The safe cast turns any emission that is not a CommonFileUploadResponse into null, which the
    // effect below treats as no result.
    val uploaded =
        fileUploadViewModel.uploadResult.collectAsStateWithLifecycle(initialValue = null).value as? CommonFileUploadResponse

    // The effect restarts only when the result changes. A null result or a code other than 200,
    // such as 500, does nothing.
    LaunchedEffect(uploaded) {
        if (uploaded?.code == 200) {
            // Language is the current value of instructionTextState, read once when the effect
            // runs.
            val mediaDetails = MediaDetails(
                format = FileType.VIDEO_TYPE.type,
                url = uploaded.actualPath,
                language = sharedViewModel.instructionTextState.value,
                localPath = uploaded.mediaPath
            )
            sharedViewModel.updateSelfieVideoDetails(mediaDetails)
        }
    }

    HandleUiEvent(viewModel = sharedViewModel, navController)

    // A new listener object is built on every recomposition.
    val progressListener = SelfieVideoProgressListener(sharedViewModel)


    // Subscribed here; the value itself is not used
    fileUploadViewModel.uploadProgress.collectAsStateWithLifecycle(initialValue = null).value
    val isFileUploadingState = fileUploadViewModel.fileUploadState.collectAsStateWithLifecycle(initialValue = false)

    if (isFileUploadingState.value == true) {
        CircularProgressIndicator()
    }

    Column(
        Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .padding(horizontal = dimens().screenPadding)
    ) {

        TopBar(navController)

        // weight(1f) gives the video column all the height left after the top bar and the buttons.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The selfie state is turned into text with toString, so the player gets the URI's
            // string form as its path.
            VideoPlayer(
                videoSource = sharedViewModel.selfieFileState.collectAsStateWithLifecycle().value.toString()
            )
        }
        // The same selfie state is read again here, this time cast to Uri? rather than turned into
        // a string.
        ReviewButtons(
            navController,
            fileUploadViewModel,
            progressListener,
            videoUri = sharedViewModel.selfieFileState.collectAsStateWithLifecycle().value as Uri?
        )
    }

    if (isFileUploadingState.value == true) {
        UploadingContent()
    }
}

@Composable
fun VideoPlayer(videoSource: String) {
    // The factory runs once, when the view is created. With no update block, a later change to
    // videoSource does not reach the existing VideoView.
    AndroidView(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimens().videoBottomPadding, top = dimens().screenPadding)
            .clip(MaterialTheme.shapes.large),
        factory = { context ->
            VideoView(context).apply {
                val mediaController = MediaController(context)
                // The MediaController adds play, pause and seek controls for this VideoView.
                setMediaController(mediaController)
                setVideoPath(videoSource)
                setOnCompletionListener(VideoCompletionListener(this))
                // start() is called right after the path is set, and VideoView begins playback
                // once the media is prepared.
                start()
            }

        }
    )
}
