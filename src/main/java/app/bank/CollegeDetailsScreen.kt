/*
 * Builds a Compose form for college details, backed by a CollegeDetailsViewModel whose
 * userCollegeDetailsState every section reads and replaces with edited copies through
 * setUserCollegeDetails. The route picks up an uploaded image path and document type from the
 * current back stack entry's saved state and stores the path in the view model's front or back
 * input. The content stacks four sections: university search, pincode, start and end dates, and
 * college ID type with image tiles. Each section ends with a save button keyed by sub-section
 * number 1 to 4. Search, pincode validation and saves run as coroutines on Dispatchers.IO in the
 * view model's scope.
 */
package app.bank

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.buttons.TextButton
import com.nordavex.app.R
import com.nordavex.app.onboarding.presentation.utils.digitsOnly
import com.nordavex.app.onboarding.presentation.viewmodel.sections.CollegeDetailsViewModel
import document.DocumentType
import app.search.ExposedDropdown
import app.search.SearchableDropdown
import app.onboarding.coroutines.CollegeDetailsSaveFlow
import app.onboarding.coroutines.validatePincode
import app.onboarding.coroutines.CollegeSearchFlow
import app.ui.input.PinTextField
import app.ui.input.TextField
import app.ui.input.formatWithSlash
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.kyc4.CollegeDetailsData
import app.theme.currentTheme
import app.theme.subtitleTextColor
import app.theme.titleTextColor
import app.document.ui.showDocumentUpload

@Composable
fun CollegeDetailsRoute(
    navController: NavController,
    model: CollegeDetailsViewModel = hiltViewModel(),
) {
    model.userCollegeDetailsState.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()

    // Both lookups give null when there is no current back stack entry. Each key is read as a
    // StateFlow that starts at null, so a value appears only after something writes that key into
    // this entry's saved state.
    val value = navController.currentBackStackEntry?.savedStateHandle?.getStateFlow<String?>("UPLOADED_IMAGE", null)?.collectAsStateWithLifecycle()

    val value2 = navController.currentBackStackEntry?.savedStateHandle?.getStateFlow<Int?>("DOCUMENT_TYPE", null)?.collectAsStateWithLifecycle()

    // This runs on every recomposition while the path is non-null, so the same path is written
    // again each time. A type matching neither document value leaves both inputs untouched.
    value?.value?.let { path ->
        Log.v("CollegeDetailsScreen", "uploadedImagePath: $path")
        Log.v("CollegeDetailsScreen", "documentType: ${value2?.value}")
        // The path is kept for the tile of the side it was uploaded for.
        when (value2?.value) {
            DocumentType.COLLEGE_ID_FRONT.value -> model.input.value = path
            DocumentType.COLLEGE_ID_BACK.value -> model.backInput.value = path
        }
    }

    // The callback given here ignores its three arguments: document name, image name and document
    // type.
    CollegeDetailsContent(
        model = model,
        modifier = Modifier.fillMaxSize(),
        onImageSelectionRequested = { _, _, _ -> },
    )
}

@Composable
fun CollegeDetailsContent(
    model: CollegeDetailsViewModel,
    modifier: Modifier = Modifier,
    onImageSelectionRequested: (String, String, Int) -> Unit,
) {
    // Padding comes before verticalScroll in the chain, so the scrolling area sits inside the
    // padding rather than scrolling it away.
    Column(
        modifier =
            modifier
                .padding(currentTheme().sectionSpacing)
                .verticalScroll(rememberScrollState())
                .fillMaxWidth(),
    ) {
        UniversitySearchSection(model)
        Spacer(modifier = Modifier.height(currentTheme().sectionSpacing))
        PincodeSection(model)
        Spacer(modifier = Modifier.height(currentTheme().sectionSpacing))
        DateRangeSection(model)
        Spacer(modifier = Modifier.height(currentTheme().sectionSpacing))
        // The lambda only forwards the three arguments unchanged to the caller's callback.
        CollegeIdSection(
            model = model,
            onImageSelectionRequested = { documentName, imageName, documentType ->
                onImageSelectionRequested(documentName, imageName, documentType)
            },
        )
        Spacer(modifier = Modifier.height(currentTheme().sectionSpacing))
    }
}

@Composable
fun UniversitySearchSection(model: CollegeDetailsViewModel) {
    // Delegating with by subscribes this composable to state changes. The selection handler copies
    // from the snapshot read in the latest composition.
    val userCollegeDetailsState by model.userCollegeDetailsState.collectAsStateWithLifecycle()

    val settingString1 = stringResource(id = R.string.college_univ_name)
    val validationErrorsState = model.validationErrorsState
    val snViewModel = model

    // The dropdown lists whatever validationErrorsState currently holds; the query callback only
    // starts the search and does not touch this list itself.
    SearchableDropdown(
        elements = validationErrorsState.collectAsStateWithLifecycle().value,
        onValueChange = { query ->
            // A new query cancels the search still in flight.
            val job = snViewModel.job
            if (job != null) {
                // The view model's job field holds at most one search launched from here, and each
                // new query replaces it.
                job.cancel()
            }
            snViewModel.job =
                snViewModel.viewModelScope.launch(Dispatchers.IO) {
                    // This runs off the main thread. Cancelling the job stops it only at
                    // suspension points inside execute.
                    CollegeSearchFlow(snViewModel, query).execute()
                }
        },
        onItemSelected = { item ->
            snViewModel.setUserCollegeDetails(
                userCollegeDetailsState.copy(collegeName = item.name ?: ""),
            )
        },
        hint = settingString1,
    )
    // Sub-section 1 sends only collegeName and keeps shouldRefresh true.
    SaveSubsectionButton(1, model)
}

@Composable
fun PincodeSection(model: CollegeDetailsViewModel) {
    val defaultUserCollegeDetailsState by model.userCollegeDetailsState.collectAsStateWithLifecycle()
    val settingString = stringResource(id = R.string.college_pincode)

    TextField(
        text = defaultUserCollegeDetailsState.pincode,
        onValueChange = { newValue ->
            val digitsOnly = newValue.digitsOnly()
            if (digitsOnly.length == 6) {
                model.setUserCollegeDetails(defaultUserCollegeDetailsState.copy(pincode = digitsOnly))
                // The pincode is read back from the view model after the set, so the value
                // validated is whatever setUserCollegeDetails left in the state.
                val pincode = model.userCollegeDetailsState.value.pincode
                model.viewModelScope.launch(Dispatchers.IO) {
                    // Validation is an extension on the model, and the field's description below
                    // shows cityAndState from the state.
                    model.validatePincode(pincode)
                }
            } else {
                model.setUserCollegeDetails(
                    defaultUserCollegeDetailsState.copy(
                        pincode = digitsOnly,
                        cityAndState = "",
                    ),
                )
            }
        },
        hint = settingString,
        description = defaultUserCollegeDetailsState.cityAndState,
        keyboardType = KeyboardType.Number,
        maxLength = 6,
    )
    // Sub-section 2 sends only the pincode, whether or not validation has finished.
    SaveSubsectionButton(2, model)
}

@Composable
fun DateRangeSection(model: CollegeDetailsViewModel) {
    val defaultUserCollegeDetailsState by model.userCollegeDetailsState.collectAsStateWithLifecycle()
    val settingString = stringResource(id = R.string.start_date)
    val settingString2 = stringResource(id = R.string.end_date)

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(currentTheme().itemSpacing),
    ) {
        // Dates are stored exactly as typed and are passed through formatWithSlash only when
        // sub-section 3 is saved.
        PinTextField(
            text = defaultUserCollegeDetailsState.startDate,
            onValueChange = { model.setUserCollegeDetails(defaultUserCollegeDetailsState.copy(startDate = it)) },
            modifier = Modifier.weight(1f),
            hint = settingString,
        )
        PinTextField(
            text = defaultUserCollegeDetailsState.endDate,
            onValueChange = { model.setUserCollegeDetails(defaultUserCollegeDetailsState.copy(endDate = it)) },
            modifier = Modifier.weight(1f),
            hint = settingString2,
        )
    }
    SaveSubsectionButton(3, model)
}

@Composable
fun CollegeIdSection(
    model: CollegeDetailsViewModel,
    onImageSelectionRequested: (String, String, Int) -> Unit,
) {
    val userCollegeDetailsState by model.userCollegeDetailsState.collectAsStateWithLifecycle()
    val settingString = stringResource(id = R.string.type_of_college_id)
    val collectAsState = model.statusState.collectAsStateWithLifecycle()
    // Options come from statusState. Picking one replaces the whole collegeId object, and the
    // object's id and description feed the upload tiles.
    ExposedDropdown(
        elements = collectAsState.value,
        selectedElement = userCollegeDetailsState.collegeId,
        onValueChange = { item ->
            model.setUserCollegeDetails(userCollegeDetailsState.copy(collegeId = item))
        },
        hint = settingString,
    )

    Spacer(modifier = Modifier.height(currentTheme().sectionSpacing))
    // The upload tiles appear only after a type with a non-empty id is chosen, because that id
    // forms the image names requested below.
    if (userCollegeDetailsState.collegeId.id.isNotEmpty()) {
        CollegeIdImageUploadSection(
            model,
            { documentName, imageName, documentType ->
                onImageSelectionRequested(documentName, imageName, documentType)
            },
        )
    }
    SaveSubsectionButton(4, model)
}

@Composable
fun CollegeIdImageUploadSection(
    model: CollegeDetailsViewModel,
    onImageSelectionRequested: (String, String, Int) -> Unit,
) {
    val userCollegeDetailsState by model.userCollegeDetailsState.collectAsStateWithLifecycle()
    val settingString = stringResource(id = R.string.upload_college_id_image)

    Text(
        text = settingString,
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.displaySmall.copy(color = titleTextColor),
    )
    Spacer(modifier = Modifier.height(currentTheme().labelSpacing))
    val supportedFileString = stringResource(id = R.string.supported_file)
    Text(
        text = supportedFileString,
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.headlineMedium.copy(color = subtitleTextColor),
    )
    Spacer(modifier = Modifier.height(currentTheme().sectionSpacing))
    Row(modifier = Modifier.fillMaxWidth()) {
        val collectAsState = model.inputState.collectAsStateWithLifecycle()
        val settingString2 = stringResource(id = R.string.front_side)
        val value = collectAsState.value
        // Example: with collegeId.id ABC the tile requests image name ABC_FRONT_IMAGE with type
        // COLLEGE_ID_FRONT. The route then uses that type to store the returned path in the front
        // input.
        showDocumentUpload(
            documentPath = value,
            text = settingString2,
            onUploadCLick = {
                onImageSelectionRequested(
                    userCollegeDetailsState.collegeId.description,
                    "${userCollegeDetailsState.collegeId.id}_FRONT_IMAGE",
                    DocumentType.COLLEGE_ID_FRONT.value,
                )
            },
        ) {}
        Spacer(modifier = Modifier.width(currentTheme().imageSpacing))
        val settingString3 = stringResource(id = R.string.back_side)
        // The back tile mirrors the front one, using backInputState, the _BACK_IMAGE suffix and
        // the COLLEGE_ID_BACK type.
        showDocumentUpload(
            documentPath = model.backInputState.collectAsStateWithLifecycle().value,
            text = settingString3,
            onUploadCLick = {
                onImageSelectionRequested(
                    userCollegeDetailsState.collegeId.description,
                    "${userCollegeDetailsState.collegeId.id}_BACK_IMAGE",
                    DocumentType.COLLEGE_ID_BACK.value,
                )
            },
        ) {}
    }
}

/**
 * The payload is built at click time and holds only the fields of the given sub-section, so each
 * save sends a partial CollegeDetailsData.
 */
@Composable
fun SaveSubsectionButton(
    subSection: Int,
    model: CollegeDetailsViewModel,
) {
    Spacer(modifier = Modifier.height(currentTheme().sectionSpacing))
    val settingString = stringResource(id = R.string.save)

    TextButton(
        onClick = {
            val value = model.userCollegeDetailsState.value
            // Stays set for the college-name sub-section and for unknown sub-sections.
            var shouldRefresh = true
            val profileDataToPush =
                when (subSection) {
                    1 -> {
                        shouldRefresh = true
                        CollegeDetailsData(collegeName = value.collegeName)
                    }

                    2 -> {
                        shouldRefresh = false
                        CollegeDetailsData(pincode = value.pincode)
                    }

                    3 -> {
                        shouldRefresh = false
                        // Both dates are formatted here from the raw typed text kept in the state.
                        CollegeDetailsData(
                            startDate = formatWithSlash(value.startDate),
                            endDate = formatWithSlash(value.endDate),
                        )
                    }

                    4 -> {
                        shouldRefresh = false
                        CollegeDetailsData(collegeIdType = value.collegeId.id)
                    }

                    else -> {
                        // Any other number sends an empty CollegeDetailsData with shouldRefresh
                        // left true.
                        CollegeDetailsData()
                    }
                }
            model.viewModelScope.launch(Dispatchers.IO) {
                CollegeDetailsSaveFlow(model, profileDataToPush, shouldRefresh).execute()
            }
        },
        modifier = Modifier.fillMaxWidth().padding(currentTheme().itemSpacing),
        text = settingString,
    )
}
