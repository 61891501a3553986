/*
 * Shows a captured document image for review and lets the user retake it or upload it.
 * DocumentImagePreviewScreen reads the image from CaptureDocumentViewModel's documentImageState
 * and draws it with Coil. It also mounts two effect helpers. HandleFileUpload watches
 * FileUploadViewModel's upload flows, and HandleUiEvent collects navigation events from
 * captureFlow. Continue in UploadPreviewContent starts the upload, and a result with code 200
 * hands the media path and capture count back to the previous back stack entry, then pops this
 * screen.
 */
package capture

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.nordavex.app.R
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.FileUploadViewModel
import com.nordavex.app.onboarding.presentation.viewmodel.CaptureDocumentViewModel
import app.ui.components.TopBarWithActions
import app.buttons.TextButton
import app.buttons.OutlinedButton
import app.theme.AppColors
import app.theme.ThemeLocals
import app.model3.CommonFileUploadResponse
import app.uploading.UploadingContent
import app.util3.ProgressRequestBody
import app.util3.ProgressRequestBody.ProgressListener
import app.login2.FileType
import app.ui.content.NavigationEvent
import androidx.compose.foundation.layout.statusBarsPadding
import kotlinx.coroutines.flow.collectLatest
import java.io.File

/**
 * Two equal-weight buttons share the row. Retake pops back to capture, and continue starts the
 * upload through fileUploadViewModel.
 */
@Composable
fun UploadPreviewContent(
    navController: NavHostController,
    fileUploadViewModel: FileUploadViewModel,
    documentUri: Uri?,
    callback: ProgressListener,
    documentViewModel: CaptureDocumentViewModel
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(ThemeLocals.currentTheme().colorU),
        horizontalArrangement = Arrangement.spacedBy(ThemeLocals.currentTheme().colorP)
    ) {
        OutlinedButton(
            modifier = Modifier
                .weight(1f,true),
            onClick = {
                navController.popBackStack()
            },
            textModifier = Modifier
                .padding(vertical = ThemeLocals.currentTheme().colorO),
            text = stringResource(id = R.string.retake)
        )

        TextButton(
            modifier = Modifier
                .weight(1f,true),
            onClick = {
                documentViewModel.documentName?.let { docName ->
                    fileUploadViewModel.uploadFile(
                        File(
                            documentUri.toString()
                        ),
                        docName,
                        ProgressRequestBody(
                            File(documentUri?.path),
                            FileType.IMAGE_TYPE.type,
                            callback
                        )
                    )
                }
            },
            textModifier = Modifier
                .padding(vertical = ThemeLocals.currentTheme().colorO),
            text = stringResource(id = R.string._continue)
        )
    }
}


/**
 * Both view models default to hiltViewModel() instances, scoped to the current navigation entry.
 */
@Composable
fun DocumentImagePreviewScreen(
    navController: NavHostController,
    sharedDocumentViewModel: CaptureDocumentViewModel = hiltViewModel(),
    fileUploadViewModel: FileUploadViewModel = hiltViewModel()
) {
    val config = LocalConfiguration.current
    // These helpers are called on every composition, but their LaunchedEffects restart only when
    // their keys change.
    HandleFileUpload(fileUploadViewModel,
        sharedDocumentViewModel,
        navController = navController
    )
    HandleUiEvent(sharedDocumentViewModel, navController)
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {

        TopBarWithActions(
            backClicked = { navController.popBackStack() },
            modifier = Modifier
                .padding(horizontal = ThemeLocals.currentTheme().colorU),
            helpClicked = { },
            text = sharedDocumentViewModel.documentName ?: ""
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(top = ThemeLocals.currentTheme().colorX),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The box is 60% of the screen height and the image inside is 50%. On an 800dp screen
            // that gives a 480dp box around a 400dp image, centred on the field background.
            Box(modifier = Modifier.fillMaxWidth()
                .height((config.screenHeightDp * 0.6).dp)
                .background(color = AppColors.fieldBackground),  contentAlignment = Alignment.Center) {
                AsyncImage(
                    model = sharedDocumentViewModel.documentImageState.collectAsStateWithLifecycle().value,
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ThemeLocals.currentTheme().colorU)
                        .height((config.screenHeightDp * 0.5f).dp)
                    ,
                    contentScale = ContentScale.Fit
                )
            }

        }

        UploadPreviewContent(
            navController,
            fileUploadViewModel,
            sharedDocumentViewModel.documentImageState.collectAsStateWithLifecycle().value as Uri?,
            DocumentProgressListener(sharedDocumentViewModel),
            sharedDocumentViewModel
        )
    }
}

/**
 * Collects the upload result, progress and state flows only while the lifecycle is active. It
 * shows the uploading overlay while the upload state is true.
 */
@Composable
fun HandleFileUpload(
    fileUploadViewModel: FileUploadViewModel,
    documentViewModel: CaptureDocumentViewModel,
    navController: NavHostController
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val uploadResult by fileUploadViewModel.uploadResult.collectAsStateWithLifecycle(initialValue = null, lifecycleOwner = lifecycleOwner)
    // The safe cast yields null for any result that is not a CommonFileUploadResponse, so the
    // effect below then finds no code 200 and stays put.
    val isUploaded = uploadResult as? CommonFileUploadResponse
    val isUploadInProgress by fileUploadViewModel.uploadProgress.collectAsStateWithLifecycle(initialValue = null, lifecycleOwner = lifecycleOwner)
    val isUploading = fileUploadViewModel.fileUploadState.collectAsStateWithLifecycle(initialValue = false, lifecycleOwner = lifecycleOwner)

    // Keyed on the response, so the effect reruns only when a response that is not equal to the
    // previous one arrives.
    LaunchedEffect(isUploaded) {

        isUploaded.let {


            // Any other code, or a null response, leaves the user on this screen.
            if (isUploaded?.code == 200) {

                // Store the upload result in the saved state, then leave the screen
                navController.previousBackStackEntry?.savedStateHandle?.set(
                    key = "UPLOADED_IMAGE",
                    value = isUploaded.mediaPath
                )
                // Both values are written to previousBackStackEntry before popBackStack, so the
                // entry below this one receives them once this screen is popped.
                navController.previousBackStackEntry?.savedStateHandle?.set(
                    key = "DOCUMENT_TYPE",
                    value = documentViewModel.captureCount
                )
                // If there is no previous entry, both writes are skipped by the safe calls, and
                // the pop still runs.
                navController.popBackStack()

            }
        }

    }

    // The check is against true exactly, so the overlay shows only for true and not for false or
    // any other value.
    if (isUploading.value == true) {
        UploadingContent()
    }
}

@Composable
fun HandleUiEvent(
    viewModel: CaptureDocumentViewModel,
    navController: NavHostController
) {
    // Keyed on Unit, so collection starts once when the screen enters composition and stops when
    // it leaves. collectLatest cancels handling of an older event when a newer one arrives.
    LaunchedEffect(Unit) {
        viewModel.captureFlow.collectLatest { event ->
            when (event) {

                is NavigationEvent.Navigate -> {
                    // Pops down to event.route but keeps that destination, because inclusive is
                    // false. If the route is not on the stack, nothing is popped.
                    navController.popBackStack(event.route, false)


                }
                else -> {}
            }
        }
    }
}
