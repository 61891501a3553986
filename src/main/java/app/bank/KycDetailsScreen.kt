/*
 * Renders a scrollable KYC form with three parts: an identity document section, an optional front
 * and back image upload, and a PAN number section. Each part reads the form state from
 * KycDetailsViewModel and writes edits back as a copied state through setFormState, so no
 * composable keeps its own copy of the form. Each part ends in SaveButton, which builds a
 * SubmitKycInfoRequest for that part alone and runs saveKycDetails on an IO coroutine. One-off
 * view model events, toasts and navigation routes, are collected by HandleUiEvent while the screen
 * is composed and applied by onUiEvent. The chosen id type and the capture mode decide which parts
 * appear: Aadhaar in OKYC mode swaps the image upload and the first save button for an OTP entry
 * flow.
 */
package app.bank

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.buttons.TextButton
import coil.compose.AsyncImage
import com.nordavex.app.R
import com.nordavex.app.onboarding.presentation.utils.BottomSheetType
import com.nordavex.app.onboarding.presentation.viewmodel.sections.KycDetailsViewModel
import document.DocumentType
import app.search.ExposedDropdown
import app.document.ui.showDocumentUpload
import app.ui.content.NavigationEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ax.MediaDetails
import app.flow.KycMode
import app.model.CollegeIdType
import app.kyc4.KYCDetailsDto
import app.kyc5.SubmitKycInfoRequest
import app.ui.input.TextField
import app.theme.AppColors
import app.theme.dimensions

@Composable
fun KycDetailsScreen(navController: NavController, kycDetailsViewModel: KycDetailsViewModel = hiltViewModel()) {
    // Called first so that event collection starts with the screen's first composition; because it
    // is keyed on Unit, it is not restarted on recomposition.
    HandleUiEvent(kycDetailsViewModel, navController)
    val coroutineScope = rememberCoroutineScope()
    // Reads results another destination wrote into this entry's savedStateHandle. Collecting them
    // recomposes this screen when they change.
    val uploadedImagePath = navController.currentBackStackEntry?.savedStateHandle
        ?.getStateFlow<String?>("UPLOADED_IMAGE", null)?.collectAsStateWithLifecycle()?.value
    // Both values stay null until another destination sets these keys, and here they are only
    // logged.
    val documentType = navController.currentBackStackEntry?.savedStateHandle
        ?.getStateFlow<Int?>("DOCUMENT_TYPE", null)?.collectAsStateWithLifecycle()?.value
    // While no image path has been written back, nothing is logged.
    if (uploadedImagePath != null) {
        Log.v("KycDetailsScreen", "uploadedImagePath: $uploadedImagePath")
        Log.v("KycDetailsScreen", "documentType: $documentType")
    }
    // openSheet is an empty lambda here, so the upload and no-PAN taps below only change the view
    // model's bottom-sheet type and flags.
    KycDetailsContent(Modifier.fillMaxSize(), kycDetailsViewModel, navController, openSheet = {})
}

@Composable
fun HandleUiEvent(viewModel: KycDetailsViewModel, navController: NavController) {
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        // collectLatest drops the handling of an older event when a newer one arrives, but
        // onUiEvent does not suspend, so each event is handled in full before the next.
        viewModel.eventFlow.collectLatest { event ->
            onUiEvent(event, navController, context)
        }
    }
}

/** Acts on one event of the KYC view model: a toast to show or a route to open. */
fun onUiEvent(event: Any?, navController: NavController, context: Context) {
    // Any other event type, or null, matches no branch and is ignored.
    when (event) {
        is NavigationEvent.ShowToast -> Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
        is NavigationEvent.Navigate -> navController.navigate(event.route)
    }
}

@Composable
fun KycDetailsContent(modifier: Modifier, kycDetailsViewModel: KycDetailsViewModel, navController: NavController, openSheet: () -> Unit) {
    Column(
        modifier = modifier.padding(dimensions().spacing).verticalScroll(rememberScrollState()).fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Reading idType at this level makes the whole column recompose when the type changes,
        // which is what shows or hides the image section below.
        val idType = kycDetailsViewModel.formStateFlow.collectAsStateWithLifecycle().value.idType
        KycIdSection(kycDetailsViewModel, idType.description, navController)
        Spacer(Modifier.height(dimensions().spacing))
        // Aadhaar verified through OKYC needs no image upload
        if (!(idType.id == "AADHAAR_CARD" && kycDetailsViewModel.captureModeFlow.collectAsStateWithLifecycle().value == KycMode.OKYC.value)) {
            // The document name and image name passed by ImageUploadSection are discarded; only
            // openSheet is called.
            ImageUploadSection(kycDetailsViewModel, idType.description) { documentName, imageName, _ ->
                openSheet()
            }
            Spacer(Modifier.height(dimensions().spacing))
        }
        // The PAN section is shown for every id type and capture mode.
        PanCardSection(kycDetailsViewModel, openSheet)
    }
}

@Composable
fun KycIdSection(kycDetailsViewModel: KycDetailsViewModel, kycId: String, navController: NavController) {
    // The click lambdas below capture this state as it was at composition time and copy from it,
    // so each edit builds on the last composed form.
    val state by kycDetailsViewModel.formStateFlow.collectAsStateWithLifecycle()
    val chooseIdHint = stringResource(R.string.hint_choose_id_for_kyc)
    // The dropdown's options come from uploadStatusState, and the current idType is shown as
    // selected.
    ExposedDropdown(
        elements = kycDetailsViewModel.uploadStatusState.collectAsStateWithLifecycle().value,
        selectedElement = state.idType,
        onValueChange = {
            if (state.idType.id != it.id) {
                // Picking a different type clears idNumber, so a number typed for one document is
                // not carried over to another, while re-picking the same type keeps it. In both
                // branches isFormSixty is true only for DRIVING_LICENCE; switching from any other
                // type to DRIVING_LICENCE gives isFormSixty = true and idNumber = "".
                kycDetailsViewModel.setFormState(state.copy(isFormSixty = it.id == "DRIVING_LICENCE", idNumber = "", idType = it))
            } else {
                kycDetailsViewModel.setFormState(state.copy(isFormSixty = it.id == "DRIVING_LICENCE", idType = it))
            }
            kycDetailsViewModel.setNonAadhaarSelected(it.id != "AADHAAR_CARD")
        },
        hint = chooseIdHint
    )
    Spacer(Modifier.height(dimensions().spacing))

    // Aadhaar gets no number field here. In OKYC mode the OTP section below shows its own field;
    // in any other mode there is none.
    if (state.idType.id != "AADHAAR_CARD") {
        // The hint names the selected type through kycId when its description is non-empty; a
        // blank description falls back to the generic hint text.
        val idNumberHint = if (kycId.isNotEmpty()) stringResource(R.string.kyc_number_text, kycId) else stringResource(R.string.kyc_number_text_description)
        // maxLength Int.MAX_VALUE leaves the number's length unbounded at this field.
        TextField(text = state.idNumber, onValueChange = { kycDetailsViewModel.setFormState(state.copy(idNumber = it)) }, hint = idNumberHint, maxLength = Int.MAX_VALUE)
        Spacer(Modifier.height(dimensions().spacing))
    }

    // The state picker appears only for a driving licence with isFormSixty set. selectedItem is
    // always a fresh CollegeIdType, so the chosen state lives only in the form state, not in the
    // dropdown.
    if (state.idType.id == "DRIVING_LICENCE" && state.isFormSixty) {
        val chooseStateHint = stringResource(R.string.choose_state)
        // The state options come from ocrStatusState, and picking one stores it in the form's
        // state field.
        ExposedDropdown(
            elements = kycDetailsViewModel.ocrStatusState.collectAsStateWithLifecycle().value,
            selectedElement = CollegeIdType(),
            onValueChange = { kycDetailsViewModel.setFormState(state.copy(state = it)) },
            hint = chooseStateHint
        )
        Spacer(Modifier.height(dimensions().spacing))
    }

    // Only Aadhaar in OKYC mode gets the OTP flow. Every other case, including Aadhaar in any
    // other mode, saves section 1 through SaveButton.
    if (state.idType.id == "AADHAAR_CARD" && kycDetailsViewModel.captureModeFlow.collectAsStateWithLifecycle().value == KycMode.OKYC.value) {
        AadhaarOtpSection(navController, kycDetailsViewModel)
    } else {
        SaveButton(kycDetailsViewModel, subSection = 1)
    }
}

@Composable
fun AadhaarOtpSection(navController: NavController, kycDetailsViewModel: KycDetailsViewModel) {
    Column {
        TextField(text = "", onValueChange = {}, hint = stringResource(R.string.hint_aadhaar_card_number), maxLength = Int.MAX_VALUE)
        Spacer(Modifier.height(dimensions().spacing))

        // The captcha appears only while isCapturing is true.
        if (kycDetailsViewModel.isCapturing.collectAsStateWithLifecycle().value) {
            CaptchaField()
            Spacer(Modifier.height(dimensions().spacing))
        }

        Text(
            text = stringResource(R.string.aadhaar_OTP_sent_text, "******2365"),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.titleSmall.copy(color = AppColors.secondaryText)
        )

        Spacer(Modifier.height(dimensions().spacing))
        val sendOtpText = stringResource(R.string.send_otp)
        // Tapping navigates straight to the "verify_otp_screen" route; nothing is sent to the view
        // model first.
        TextButton(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            onClick = { navController.navigate("verify_otp_screen") },
            textModifier = Modifier.padding(horizontal = dimensions().horizontalPadding, vertical = dimensions().smallSpacing),
            text = sendOtpText
        )
        Spacer(Modifier.height(dimensions().spacing))
    }
}

@Composable
fun CaptchaField() {
    Row(Modifier.fillMaxWidth()) {
        // Both images are local drawables loaded through Coil and have an empty content
        // description.
        AsyncImage(model = R.drawable.rectangle, contentDescription = "", modifier = Modifier, contentScale = ContentScale.Fit)
        AsyncImage(model = R.drawable.reload_captcha, contentDescription = "", modifier = Modifier, contentScale = ContentScale.Fit)
    }
    Spacer(Modifier.height(dimensions().spacing))
    TextField(text = "", onValueChange = {}, hint = stringResource(R.string.enter_captcha), maxLength = Int.MAX_VALUE)
}

@Composable
fun ImageUploadSection(kycDetailsViewModel: KycDetailsViewModel, kycId: String, openSheet: (String, String, Int) -> Unit) {
    // The upload and close lambdas copy from this composed state, the same way as in KycIdSection.
    val state by kycDetailsViewModel.formStateFlow.collectAsStateWithLifecycle()

    Text(
        stringResource(R.string.upload_kyc_image, kycId),
        Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.displaySmall.copy(color = AppColors.primaryText)
    )
    Spacer(Modifier.height(dimensions().smallSpacing))
    Text(
        stringResource(R.string.supported_file),
        Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.headlineMedium.copy(color = AppColors.captionText)
    )
    Spacer(Modifier.height(dimensions().spacing))
    Row(Modifier.fillMaxWidth()) {
        // A null localPath is shown as an empty path. Tapping upload sets the sheet type before
        // calling openSheet, with an image name built from the id. For example, an id of X gives
        // X_FRONT_IMAGE. Close resets frontImage to a default MediaDetails.
        showDocumentUpload(
            documentPath = state.frontImage.localPath.orEmpty(),
            text = stringResource(R.string.front_side),
            onUploadCLick = {
                kycDetailsViewModel.setBottomSheet(BottomSheetType.IMAGE_UPLOAD_BOTTOM_SHEET)
                openSheet(state.idType.description, state.idType.id + "_FRONT_IMAGE", DocumentType.KYC_ID_FRONT.value)
            },
            onCloseClick = { kycDetailsViewModel.setFormState(state.copy(frontImage = MediaDetails())) }
        )
        Spacer(Modifier.width(dimensions().cardSpacing))
        showDocumentUpload(
            documentPath = state.backImage.localPath.orEmpty(),
            text = stringResource(R.string.back_side),
            onUploadCLick = {
                kycDetailsViewModel.setBottomSheet(BottomSheetType.IMAGE_UPLOAD_BOTTOM_SHEET)
                openSheet(state.idType.description, state.idType.id + "_BACK_IMAGE", DocumentType.KYC_ID_BACK.value)
            },
            onCloseClick = { kycDetailsViewModel.setFormState(state.copy(backImage = MediaDetails())) }
        )
    }
    // Section 2 submits the front and back images together, whichever of them are set.
    SaveButton(kycDetailsViewModel, subSection = 2)
}

@Composable
fun PanCardSection(kycDetailsViewModel: KycDetailsViewModel, openSheet: () -> Unit) {
    val formState = kycDetailsViewModel.formStateFlow.collectAsStateWithLifecycle().value

    Text(stringResource(R.string.pan_card), Modifier.fillMaxWidth(), style = MaterialTheme.typography.displaySmall)
    Spacer(Modifier.height(dimensions().spacing))
    val panNumberHint = stringResource(R.string.pan_card_number)
    TextField(text = formState.panNumber, onValueChange = { kycDetailsViewModel.setFormState(formState.copy(panNumber = it)) }, hint = panNumberHint, maxLength = Int.MAX_VALUE)
    Spacer(Modifier.height(dimensions().spacing))

    // The no-PAN link is shown only while isUploadingFlow is true.
    if (kycDetailsViewModel.isUploadingFlow.collectAsStateWithLifecycle().value) {
        Text(
            stringResource(R.string.no_pan_card),
            Modifier.fillMaxWidth().clickable {
                // The sheet type and isSubmitting are set before openSheet runs, so any sheet it
                // opens sees the PAN upload type.
                kycDetailsViewModel.setBottomSheet(BottomSheetType.PAN_UPLOAD_BOTTOM_SHEET)
                kycDetailsViewModel.isSubmitting.value = true
                openSheet()
            },
            color = AppColors.linkText,
            style = MaterialTheme.typography.headlineMedium
        )
    }
    SaveButton(kycDetailsViewModel, subSection = 3)
}

@Composable
fun SaveButton(kycDetailsViewModel: KycDetailsViewModel, subSection: Int) { // 1: KYC id, 2: KYC images, otherwise: PAN card
    Spacer(Modifier.height(dimensions().spacing))
    // The click reads formStateFlow.value at tap time rather than a composed snapshot, so it
    // submits the latest edits. isDirectUpload is true whenever selectedDocumentState holds any
    // non-null value. The save runs in viewModelScope on Dispatchers.IO, so it is not cancelled
    // when the screen leaves composition, only when the view model is cleared.
    TextButton(
        modifier = Modifier.fillMaxWidth().padding(dimensions().buttonPadding),
        onClick = {
            val viewModel = kycDetailsViewModel
            val formState = viewModel.formStateFlow.value
            val isDirectUpload = viewModel.selectedDocumentState.value != null

            val request = when (subSection) {
                // Section 1 fills only idType and idNumber of the address proof. Section 2 fills
                // only the two images. Any other subSection value sends just the PAN number as tax
                // proof.
                1 -> SubmitKycInfoRequest(
                    addressProof = KYCDetailsDto.AddressProof(
                        idType = formState.idType.id,
                        idNumber = formState.idNumber
                    )
                )
                2 -> SubmitKycInfoRequest(
                    addressProof = KYCDetailsDto.AddressProof(
                        frontImage = formState.frontImage,
                        backImage = formState.backImage
                    )
                )
                else -> SubmitKycInfoRequest(
                    taxProof = KYCDetailsDto.TaxProof(
                        KYCDetailsDto.TaxProof.PANDetails(formState.panNumber)
                    )
                )
            }
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.saveKycDetails(request, isDirectUpload) }
        },
        text = stringResource(R.string.save)
    )
}
