/*
 * Shows a captured selfie for review, with retake and continue actions, and uploads the image when
 * the user continues. SelfieImagePreviewScreen reads the captured image from SelfieCameraViewModel
 * and the upload result, progress and busy state from FileUploadViewModel. Continue starts the
 * upload, and upload progress goes to a listener built on the camera view model. A successful
 * response becomes MediaDetails that are handed back to the camera view model. Separately,
 * HandleUiEvent watches that view model's captureFlow and pops back to whichever route a Navigate
 * event names.
 */
package app.onboarding.selfie

import android.content.res.Configuration
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.ui.components.TopBarWithActions
import app.buttons.TextButton
import app.buttons.OutlinedButton
import app.theme.PrimaryTextColor
import app.theme.currentTheme
import app.uploading.UploadingContent
import app.ui.content.NavigationEvent
import app.util3.ProgressRequestBody
import app.model3.CommonFileUploadResponse
import ax.MediaDetails
import coil.compose.AsyncImage
import com.nordavex.app.R
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.FileUploadViewModel
import com.nordavex.app.onboarding.presentation.viewmodel.SelfieCameraViewModel
import app.login2.FileType
import kotlinx.coroutines.flow.collectLatest
import java.io.File

@Composable
fun SelfieTopBar(navController: NavHostController) {
    // Back pops only the top back-stack entry, and the action slot is left empty.
    TopBarWithActions(
        backClicked = { navController.popBackStack() },
        actionItem = {},
        text = stringResource(R.string.selfie_image)
    )
}

@Composable
private fun HandleUiEvent(viewModel: SelfieCameraViewModel, navController: NavController) {
    // Keyed on Unit, so the collector starts once when this enters composition and is not
    // restarted on recomposition; collectLatest cancels handling of an older event when a newer
    // one arrives.
    LaunchedEffect(Unit) {
        viewModel.captureFlow.collectLatest { event ->
            if (event is NavigationEvent.Navigate)
                // Passing false keeps the destination matching event.route on the stack and
                // removes only the entries above it; events of any other type are ignored.
                navController.popBackStack(event.route, false)
        }
    }
}

@Composable
fun SelfieImageContent(sharedViewModel: SelfieCameraViewModel, configuration: Configuration){
    val capturedImageState by sharedViewModel.capturedImage.collectAsState()
    // The image is half the screen height, so an 800dp screen gives a 400dp preview; Crop scales
    // it to fill that box and cuts off any overflow.
    AsyncImage(
        model = capturedImageState,
        contentDescription = "",
        modifier = Modifier
            .fillMaxWidth()
            .height((configuration.screenHeightDp * 0.5f).dp)
            .clip(MaterialTheme.shapes.large),
        contentScale = ContentScale.Crop
    )
    Text(
        stringResource(R.string.looking_great),
        modifier = Modifier.padding(top = currentTheme().defaultPadding),
        style = MaterialTheme.typography.displaySmall.copy(color = PrimaryTextColor)
    )
}

@Composable
fun RetakeAndContinueButtons(navController: NavHostController, fileUploadViewModel:FileUploadViewModel, callback: ProgressRequestBody.ProgressListener, imageUri: Uri?){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = currentTheme().defaultPadding),
        horizontalArrangement = Arrangement.spacedBy(currentTheme().itemSpacing)
    ) {
        OutlinedButton(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.retake),
            textModifier = Modifier.padding(vertical = currentTheme().buttonTextPadding),
            onClick = { navController.popBackStack() }
        )
        TextButton(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string._continue),
            textModifier = Modifier.padding(vertical = currentTheme().buttonTextPadding),
            onClick = {
                fileUploadViewModel.uploadFile(
                    file = File(imageUri.toString()),
                    docType = "FRONT_IMAGE",
                    body = ProgressRequestBody(File(imageUri?.path), FileType.IMAGE_TYPE.type, callback =callback)
                )
            }
        )
    }
}

@Composable
fun SelfieImagePreviewScreen(
    navController: NavHostController,
    sharedViewModel: SelfieCameraViewModel = hiltViewModel(),
    fileUploadViewModel: FileUploadViewModel = hiltViewModel()
) {
    // A safe cast turns any result that is not a CommonFileUploadResponse into null, so the effect
    // below does nothing for it.
    val uploadResult by fileUploadViewModel.uploadResult.collectAsStateWithLifecycle(initialValue = null)
    val newUploadResult = uploadResult as? CommonFileUploadResponse

    // Keyed on the response, so the effect runs again each time a new response arrives; only code
    // 200 leads to an update, and other codes are ignored here.
    LaunchedEffect(newUploadResult) {
        newUploadResult?.let {
            if (it.code == 200) {
                val selfieImageDetails = MediaDetails(
                    FileType.IMAGE_TYPE.type,
                    it.actualPath,
                    null,
                    it.mediaPath
                )

                // Passes the paths returned by the server to the shared view model, along with the
                // image file type.
                sharedViewModel.updateSelfieImageDetails(selfieImageDetails)
            }
        }
    }

    HandleUiEvent(sharedViewModel, navController)
    // Both flows start at null and false, so no progress shows and no overlay appears until they
    // first emit.
    val progress = fileUploadViewModel.uploadProgress.collectAsStateWithLifecycle(initialValue = null).value
    val isUploading = fileUploadViewModel.fileUploadState.collectAsStateWithLifecycle(initialValue = false).value
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .padding(horizontal = currentTheme().defaultPadding)
    ) {
        SelfieTopBar(navController)
        val configuration = LocalConfiguration.current

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(top = currentTheme().contentTopPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SelfieImageContent(sharedViewModel, configuration)
        }
        // A new progress listener around sharedViewModel is created on every recomposition; the
        // URI passed here is the current capturedImage value.
        RetakeAndContinueButtons(navController, fileUploadViewModel, callback = SelfieImageProgressListener(sharedViewModel), imageUri = sharedViewModel.capturedImage.collectAsState().value)
    }

    // Drawn after the Column, so the uploading overlay sits on top of the preview only while
    // fileUploadState is true.
    if (isUploading == true) {
        UploadingContent()
    }
}
