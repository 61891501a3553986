/*
 * Builds a scrollable work-details form out of sections for the company name, the office address
 * and pincode, the employment details, the employment ID document, and the uploaded documents.
 * Every section collects sicWorkDetailsState from SICWorkDetailsViewModel on its own. Each edit
 * writes back a copy of the whole state with one field replaced, through setSicWorkDetails. Each
 * section ends with a SubSectionSaveButton whose number selects which fields go into an
 * UpdateWorkDetailRequest, which is then sent with updateWorkDetail. WorkDetailsScreen obtains the
 * view model from Hilt and reads an uploaded image path and document type from the navigation back
 * stack, but it only logs them.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.buttons.TextButton
import app.buttons.AppRadioButtonWithImageTextDataModel
import app.buttons.RadioButtonItem
import com.nordavex.app.R
import com.nordavex.app.onboarding.presentation.utils.digitsOnly
import com.nordavex.app.onboarding.presentation.viewmodel.sections.SICWorkDetailsViewModel
import document.DocumentType
import app.search.ExposedDropdown
import app.search.SearchableDropdown
import transformations.PrefixTransformation
import app.ui.input.TextField
import app.theme.HintGray
import app.theme.TextGray
import app.theme.dimensions
import app.document.ui.showDocumentUpload
import ax.EmploymentDetail
import ax.UpdateWorkDetailRequest

/**
 * Stacks the five sections with equal spacing and gives each the same view model. The
 * image-selection callback goes only to DocumentUploadSection, which passes it on to
 * DocumentImagesSection.
 */
@Composable
fun SICWorkDetailsContent(
    viewModel: SICWorkDetailsViewModel,
    modifier: Modifier = Modifier,
    onImageSelectionRequested: (String, String, Int) -> Unit
) {
    // Padding is applied before verticalScroll, so the inset sits outside the scrolling content
    // rather than scrolling with it.
    Column(
        modifier = modifier
            .padding(dimensions().sectionSpacing)
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
    ) {
        // The sections appear in the order of their save-button numbers: 1 here, then 2, 3, 4, and
        // 5 in UploadedDocumentsSection.
        CompanyNameSection(viewModel)
        Spacer(Modifier.height(dimensions().sectionSpacing))
        OfficeAddressSection(viewModel)
        Spacer(Modifier.height(dimensions().sectionSpacing))
        EmploymentDetailsSection(viewModel)
        Spacer(Modifier.height(dimensions().sectionSpacing))
        DocumentUploadSection(viewModel, onImageSelectionRequested)
        Spacer(Modifier.height(dimensions().sectionSpacing))
        // The list is rebuilt on every recomposition, and its order sets the order shown by
        // PayslipUploadSection.
        val bankList = listOf(
            BankProof(name = "Offer Letter"),
            BankProof(name = "Hike Letter"),
            BankProof(name = "Salary slip"),
            BankProof(name = "Employment Proof"),
            BankProof(name = "Add")
        )
        UploadedDocumentsSection(bankProof = bankList, viewModel = viewModel)
    }
}

/**
 * Save sub-section 3. It edits salary, natureOfEmployment, workType and workExperience, and all
 * four are sent together when its button is pressed.
 */
@Composable
fun EmploymentDetailsSection(viewModel: SICWorkDetailsViewModel) {
    // The change lambdas below copy the currentState seen at this composition, so each edit
    // replaces one field and carries every other field over unchanged.
    val currentState by viewModel.sicWorkDetailsState.collectAsStateWithLifecycle()
    // Salary is kept as the typed text with no length cap. It becomes a number only on save,
    // through toIntOrNull, so empty or non-numeric text is sent as null.
    TextField(
        hint = stringResource(R.string.take_home_salary),
        text = currentState.salary,
        onValueChange = {
            viewModel.setSicWorkDetails(
                currentState.copy(salary = it)
            )
        },
        keyboardType = KeyboardType.Number,
        visualTransformation = PrefixTransformation(stringResource(R.string.rupee_text)),
        maxLength = Int.MAX_VALUE
    )
    Spacer(Modifier.height(dimensions().sectionSpacing))
    Text(
        text = stringResource(R.string.type_of_work),
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.displaySmall.copy(color = TextGray)
    )
    Spacer(Modifier.height(dimensions().sectionSpacing))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(dimensions().itemSpacing)
    ) {
        // Selection is worked out by comparing the stored string, so any value other than
        // "FULL_TIME" or "PART_TIME" leaves both buttons unselected.
        RadioButtonItem(
            modifier = Modifier.weight(1f),
            radioButtonData = AppRadioButtonWithImageTextDataModel(stringResource(R.string.full_time)),
            onClick = {
                viewModel.setSicWorkDetails(
                    currentState.copy(natureOfEmployment = "FULL_TIME")
                )
            },
            isSelected = currentState.natureOfEmployment == "FULL_TIME"
        )
        RadioButtonItem(
            modifier = Modifier.weight(1f),
            radioButtonData = AppRadioButtonWithImageTextDataModel(stringResource(R.string.part_time)),
            onClick = {
                viewModel.setSicWorkDetails(
                    currentState.copy(natureOfEmployment = "PART_TIME")
                )
            },
            isSelected = currentState.natureOfEmployment == "PART_TIME"
        )
    }
    Spacer(Modifier.height(dimensions().sectionSpacing))
    // Free text for workType, multi-line, capped at 120 characters.
    TextField(
        hint = stringResource(R.string.nature_of_employment),
        text = currentState.workType,
        onValueChange = {
            viewModel.setSicWorkDetails(
                currentState.copy(workType = it)
            )
        },
        singleLine = false,
        maxLines = Int.MAX_VALUE,
        maxLength = 120,
        placeholder = stringResource(R.string.type_here),
    )
    Spacer(Modifier.height(dimensions().sectionSpacing))
    // Options come from documentStatusState. On save, the id of the selected element is sent as
    // yearsOfExperience.
    ExposedDropdown(
        hint = stringResource(R.string.years_of_work_experience),
        elements = viewModel.documentStatusState.collectAsStateWithLifecycle().value,
        selectedElement = currentState.workExperience,
        onValueChange = {
            viewModel.setSicWorkDetails(
                currentState.copy(workExperience = it)
            )
        }
    )
    SubSectionSaveButton(subSection = 3, viewModel = viewModel)
}

/**
 * Save sub-section 2, covering the office pincode and address. The city-and-state lookup is
 * triggered here.
 */
@Composable
fun OfficeAddressSection(
    viewModel: SICWorkDetailsViewModel
) {
    val currentState by viewModel.sicWorkDetailsState.collectAsStateWithLifecycle()
    // Only a complete pincode starts a lookup. For example, after digitsOnly, "56001" (5 digits)
    // is stored and cityAndState is cleared, while the sixth digit, "560012", is stored and passed
    // to getCityAndState. cityAndState is shown as the field's description.
    TextField(
        hint = stringResource(R.string.pincode),
        text = currentState.officePinCode,
        onValueChange = {
            val digitOnly = it.digitsOnly()
            if (digitOnly.length == 6) {
                viewModel.setSicWorkDetails(currentState.copy(officePinCode = digitOnly))
                // The pincode for the lookup is read back from the state flow's value instead of
                // using digitOnly directly.
                val pincode = viewModel.sicWorkDetailsState.value.officePinCode
                viewModel.getCityAndState(pincode)
            } else {
                // Any length other than 6, including empty, clears cityAndState, so a stale city
                // never stays next to an incomplete pincode.
                viewModel.setSicWorkDetails(
                    currentState.copy(
                        officePinCode = digitOnly,
                        cityAndState = ""
                    )
                )
            }
        },
        description = currentState.cityAndState,
        keyboardType = KeyboardType.Number,
        maxLength = 6
    )
    Spacer(Modifier.height(dimensions().sectionSpacing))
    // Multi-line office address, capped at 500 characters.
    TextField(
        hint = stringResource(R.string.title_office_address),
        text = currentState.officeAddress,
        onValueChange =
        { viewModel.setSicWorkDetails(currentState.copy(officeAddress = it)) },
        singleLine = false,
        maxLines = Int.MAX_VALUE,
        maxLength = 500,
        placeholder = stringResource(R.string.sample_address)
    )
    SubSectionSaveButton(subSection = 2, viewModel = viewModel)
}

/**
 * Save sub-section 4, which covers the employment ID document type and its image upload tiles.
 */
@Composable
fun DocumentUploadSection(
    viewModel: SICWorkDetailsViewModel,
    onImageSelectionRequested: (String, String, Int) -> Unit
) {
    val currentState by viewModel.sicWorkDetailsState.collectAsStateWithLifecycle()
    // Options come from saveStatusState. On save, the selected element's id is sent as
    // alveLinType.
    ExposedDropdown(
        hint = stringResource(R.string.title_select_document),
        elements = viewModel.saveStatusState.collectAsStateWithLifecycle().value,
        selectedElement = currentState.employmentIdType,
        onValueChange = {
            viewModel.setSicWorkDetails(
                currentState.copy(employmentIdType = it)
            )
        }
    )
    Spacer(Modifier.height(dimensions().sectionSpacing))
    // The upload tiles show only once a type with a non-empty id is selected. The if has no
    // braces, so it guards only this call, and the save button below is always shown.
    if (currentState.employmentIdType.id.isNotEmpty())
        DocumentImagesSection(
            viewModel = viewModel,
            onImageSelectionRequested = onImageSelectionRequested
        )
    SubSectionSaveButton(subSection = 4, viewModel = viewModel)
}

/**
 * Save sub-section 1. Typing runs a company search, and picking a result stores its name.
 */
@Composable
fun CompanyNameSection(viewModel: SICWorkDetailsViewModel) {
    val currentState by viewModel.sicWorkDetailsState.collectAsStateWithLifecycle()
    // Each keystroke goes to searchCompany, and the matches come back through
    // verificationStatusState. A selected element with a null name is stored as an empty string.
    SearchableDropdown(
        elements = viewModel.verificationStatusState.collectAsStateWithLifecycle().value,
        onItemSelected = {
            viewModel.setSicWorkDetails(currentState.copy(companyName = it.name ?: ""))
        },
        onValueChange = {
            viewModel.searchCompany(it)
        },
        hint = stringResource(R.string.title_company_name),
    )
    SubSectionSaveButton(subSection = 1, viewModel = viewModel)
}

/**
 * Entry point for the screen. It gets the view model from Hilt and reads values that another
 * destination left on the current back-stack entry.
 */
@Composable
fun WorkDetailsScreen(
    navController: NavController, viewModel: SICWorkDetailsViewModel = hiltViewModel()
) {
    viewModel.sicWorkDetailsState.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    // Both values come from the current entry's savedStateHandle under the keys "UPLOADED_IMAGE"
    // and "DOCUMENT_TYPE". Each is null when there is no entry or no value has been set.
    val uploadedImagePath = navController.currentBackStackEntry?.savedStateHandle
        ?.getStateFlow<String?>("UPLOADED_IMAGE", null)?.collectAsStateWithLifecycle()?.value
    val documentType = navController.currentBackStackEntry?.savedStateHandle
        ?.getStateFlow<Int?>("DOCUMENT_TYPE", null)?.collectAsStateWithLifecycle()?.value
    // The path and document type are only logged, and only when a path is present. Nothing else
    // reads them.
    if (uploadedImagePath != null) {
        Log.v("SICWorkDetailsScreen", "uploadedImagePath: " + uploadedImagePath)
        Log.v("SICWorkDetailsScreen", "documentType: " + documentType)
    }
    SICWorkDetailsContent(
        viewModel = viewModel,
        modifier = Modifier.fillMaxSize(),
        onImageSelectionRequested = { documentName, imageName, requestCode ->
            // Image selection requests are not acted on from this screen.
        }
    )
}

/**
 * Shows front and back upload tiles for the selected employment ID type. Each tile reports a tap
 * through onImageSelectionRequested with the document description, an image name and a request
 * code.
 */
@Composable
fun DocumentImagesSection(
    viewModel: SICWorkDetailsViewModel,
    onImageSelectionRequested: (String, String, Int) -> Unit
) {
    val currentState by viewModel.sicWorkDetailsState.collectAsStateWithLifecycle()
    Text(
        text = stringResource(R.string.upload_image_of_selected_document_type),
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.displaySmall.copy(color = TextGray)
    )
    Spacer(Modifier.height(dimensions().textSpacing))
    Text(
        text = stringResource(R.string.document_info),
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.headlineMedium.copy(color = HintGray)
    )
    Spacer(Modifier.height(dimensions().sectionSpacing))
    Row(modifier = Modifier.fillMaxWidth()) {
        // The image name is built from the type id plus a side suffix. For example, an id of "X"
        // gives "X_FRONT_IMAGE" with the WORK_ID_FRONT value as the request code. documentPath is
        // fixed to an empty string here.
        showDocumentUpload(
            text = stringResource(R.string.front_side),
            documentPath = "",
            onUploadCLick = {
                onImageSelectionRequested(
                    currentState.employmentIdType.description,
                    "${currentState.employmentIdType.id}_FRONT_IMAGE",
                    DocumentType.WORK_ID_FRONT.value
                )
            }
        ) {

        }
        Spacer(Modifier.width(dimensions().cardSpacing))
        // Same as the front tile, but it uses the "_BACK_IMAGE" suffix and the WORK_ID_BACK value.
        showDocumentUpload(
            text = stringResource(R.string.back_side),
            documentPath = "",
            onUploadCLick = {
                onImageSelectionRequested(
                    currentState.employmentIdType.description,
                    "${currentState.employmentIdType.id}_BACK_IMAGE",
                    DocumentType.WORK_ID_BACK.value
                )
            }
        ) {

        }
    }
}

/**
 * Builds and sends a partial UpdateWorkDetailRequest on click. The subSection number chooses the
 * fields, and only those fields are passed to EmploymentDetail.
 */
@Composable
fun SubSectionSaveButton(
    subSection: Int,
    viewModel: SICWorkDetailsViewModel,
) {
    Spacer(Modifier.height(dimensions().sectionSpacing))
    // The state is read from sicWorkDetailsState.value when the button is clicked, not when it is
    // composed, so the request holds the latest edits. isBankMode is true only for sub-section 1.
    TextButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensions().itemSpacing),
        onClick = {
            val sicWorkDetails = viewModel.sicWorkDetailsState.value
            val updateWorkDetailRequest = if (subSection == 1) {
                // Sub-section 1 sends only companyName.
                UpdateWorkDetailRequest(
                    salariedInCash = EmploymentDetail(companyName = sicWorkDetails.companyName)
                )
            } else if (subSection == 2) {
                UpdateWorkDetailRequest(
                    salariedInCash = EmploymentDetail(
                        officeAddress = sicWorkDetails.officeAddress,
                        pincode = sicWorkDetails.officePinCode
                    )
                )
            } else if (subSection == 3) {
                // For example, salary "25000" is sent as 25000, while "" or "25,000" is sent as
                // null. natureOfEmployment and typeOfWork are sent as stored, and
                // yearsOfExperience is the selected element's id.
                UpdateWorkDetailRequest(
                    salariedInCash = EmploymentDetail(
                        monthlyTakeHomeSalary = sicWorkDetails.salary.toIntOrNull(),
                        natureOfEmployment = sicWorkDetails.natureOfEmployment,
                        typeOfWork = sicWorkDetails.workType,
                        yearsOfExperience = sicWorkDetails.workExperience.id
                    )
                )
            } else if (subSection == 4) {
                UpdateWorkDetailRequest(
                    salariedInCash = EmploymentDetail(alveLinType = sicWorkDetails.employmentIdType.id)
                )
            } else {
                // Sub-section 5 and any other number fill salariedInBank with a default
                // EmploymentDetail instead of salariedInCash.
                UpdateWorkDetailRequest(
                    salariedInBank = EmploymentDetail()
                )
            }
            val isBankMode = subSection == 1
            viewModel.updateWorkDetail(
                isBankMode,
                updateWorkDetailRequest
            )
        },
        text = stringResource(id = R.string.save)
    )
}

/**
 * Shows the uploaded-documents list, a progress indicator and the proof list. Their visibility
 * depends on two flags that BankListSection can change, and the section ends with save sub-section
 * 5.
 */
@Composable
fun UploadedDocumentsSection(bankProof: List<BankProof>, viewModel: SICWorkDetailsViewModel) {
    // Both flags are handed to BankListSection, which receives the state objects themselves.
    // The card starts hidden and the proof list starts shown. remember keeps them across
    // recompositions only.
    val showUploadCard = remember { mutableStateOf(false) }
    val showProofList = remember { mutableStateOf(true) }
    viewModel.sicWorkDetailsState.collectAsStateWithLifecycle()
    val uploadedDocuments = viewModel.optionsState.collectAsStateWithLifecycle()
    // BankListSection is composed only when optionsState holds a non-null, non-empty list. That
    // check is what lets the !! below hold.
    if (!uploadedDocuments.value.isNullOrEmpty()) {
        BankListSection(uploadedDocuments.value!!, showUploadCard, showProofList)
    }
    // ProgressIndicator shows only while showUploadCard is true, which starts false.
    if (showUploadCard.value) {
        ProgressIndicator()
    }
    // PayslipUploadSection shows the given proof names while showProofList is true, which starts
    // true.
    if (showProofList.value) {
        PayslipUploadSection(bankProof)
    }
    // Number 5 falls into the default branch, so this sends a request whose salariedInBank is a
    // default EmploymentDetail.
    SubSectionSaveButton(subSection = 5, viewModel = viewModel)
}
