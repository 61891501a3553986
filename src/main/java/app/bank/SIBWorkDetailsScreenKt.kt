/*
 * Builds the Compose form in which a user enters employment details: company, office pincode and
 * address, salary, designation, joining date, an employment ID document with front and back
 * images, and a bank section. Every section reads the one sibWorkDetailsState flow of
 * SIBWorkDetailsViewModel and writes back through setSibWorkDetails with a copy of the current
 * state, so each edit replaces the whole state object. Each section ends in a SaveButton whose
 * number picks which fields go into an UpdateWorkDetailRequest handed to launchSave.
 * WorkDetailsRoute also watches the current back stack entry's saved state for an uploaded image
 * path and its document type, and routes the path to the front or back image of the view model.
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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.buttons.TextButton
import com.nordavex.app.R
import com.nordavex.app.onboarding.presentation.utils.digitsOnly
import com.nordavex.app.onboarding.presentation.viewmodel.sections.SIBWorkDetailsViewModel
import document.DocumentType
import app.search.SearchableDropdown
import app.search.ExposedDropdown
import ax.EmploymentDetail
import ax.UpdateWorkDetailRequest
import app.ui.input.TextField
import app.ui.input.DateTextField
import app.theme.BannerColor
import app.theme.SubtitleTextColor
import app.theme.TitleTextColor
import app.theme.dimens
import transformations.PrefixTransformation
import app.document.ui.showDocumentUpload

/**
 * Keys under which WorkDetailsRoute reads the current back stack entry's saved state; the path is
 * read as a String and the type as an Int.
 */
private const val UPLOADED_IMAGE = "UPLOADED_IMAGE"
private const val DOCUMENT_TYPE = "DOCUMENT_TYPE"
/**
 * Log tag for the uploaded image messages in WorkDetailsRoute.
 */
private const val TAG = "SIBWorkDetailsScreen"

/**
 * SIBWorkDetailsRoute composables
 *
 * It displays the set of composables that allows a user to input employment details
 * like Pincode, CompanyName, DateofJoining & more.
 *
 */
@Composable
fun WorkDetailsRoute(
    navController: NavHostController,
    viewModel: SIBWorkDetailsViewModel = viewModel()
) {
    viewModel.sibWorkDetailsState.collectAsState()
    rememberCoroutineScope()

    // listen for any images added
    val uploadedImagePath =
        navController.currentBackStackEntry?.savedStateHandle?.getStateFlow<String?>(UPLOADED_IMAGE, null)
            ?.collectAsState()?.value
    // Read as an Int so it can be compared with the value of the DocumentType entries passed as
    // request codes in ImageUploadSection.
    val addedDocumentType =
        navController.currentBackStackEntry?.savedStateHandle?.getStateFlow<Int?>(DOCUMENT_TYPE, null)
            ?.collectAsState()
            ?.value
    // Runs on every recomposition in which a path is held, not once per upload, because the saved
    // value is not removed here; the same path is then assigned again each time.
    uploadedImagePath?.let {
        Log.v(TAG, "uploadedImagePath: $it")
        Log.v(TAG, "documentType: $addedDocumentType")
        // The path is kept for the upload box of the side it was uploaded for.
        when (addedDocumentType) {
            DocumentType.WORK_ID_FRONT.value -> viewModel.frontImagePath.value = it
            DocumentType.WORK_ID_BACK.value -> viewModel.backImagePath.value = it
        }
    }
    // The whole form is drawn by DocumentUploadSection, filling the screen.
    DocumentUploadSection(
        viewModel = viewModel,
        modifier = Modifier.fillMaxSize(),
        onImageSelectionRequested = { documentName, imageName, requestCode ->
            // image selection requests are not acted upon from this screen
        }
    )
}

/**
 * Shows the bank title and subtitle, then one BankItem per bank in a horizontal list; each item
 * receives both MutableState flags, so any of them can change which part BankDetailsSection shows
 * below.
 */
@Composable
fun BankListSection(
    bankList: List<AAEnabledBank>, isOnlineBank: MutableState<Boolean>,
    isOfflineBank: MutableState<Boolean>
) {
    Text(
        text = stringResource(R.string.title_bank_statement),
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.displaySmall.copy(color = TitleTextColor)
    )
    Spacer(Modifier.height(dimens.subtitleSpacing))
    Text(
        text = stringResource(R.string.select_your_bank_where_you_receive_your_salary),
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.headlineMedium.copy(color = SubtitleTextColor)
    )
    Spacer(Modifier.height(dimens.sectionSpacing))
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(dimens.itemSpacing),
    ) {
        items(bankList) { bankInfo ->
            BankComposables.BankItem(
                bankInfo,
                isOnlineBank,
                isOfflineBank,
            )
        }
    }
    Spacer(Modifier.height(dimens.sectionSpacing))
    TextField(
        text = "",
        onValueChange = {},
        hint = stringResource(R.string.enter_your_bank_name),
        maxLength = Int.MAX_VALUE,
    )
    Spacer(Modifier.height(dimens.sectionSpacing))
}

/**
 * Starts with the offline flag true and the online flag false, so the payslip upload shows and the
 * progress indicator is hidden until a bank item changes them; remember keeps both flags across
 * recompositions.
 */
@Composable
fun BankDetailsSection(
    bankProof: List<BankProof>,
    viewModel: SIBWorkDetailsViewModel,
) {
    val isOnlineBank = remember { mutableStateOf(false) }
    val isOfflineBank = remember { mutableStateOf(true) }

    viewModel.sibWorkDetailsState.collectAsState()
    val bankListState by viewModel.optionsState.collectAsState()
    // A null or empty bank list hides the whole bank list block, including its title and search
    // field.
    if (!bankListState.isNullOrEmpty()) {
        BankListSection(
            bankList = bankListState!!,
            isOnlineBank = isOnlineBank,
            isOfflineBank = isOfflineBank,
        )
    }

    // The two flags are independent, so if both are true the progress indicator and the payslip
    // section show together.
    if (isOnlineBank.value) {
        ProgressIndicator()
    }

    if (isOfflineBank.value) {
        PayslipUploadSection(bankProof)
    }

    // Sub-section 5 matches no numbered branch of SaveButton, so this button sends an
    // EmploymentDetail with no fields set.
    SaveButton(5, viewModel)
}

/**
 * An indeterminate spinner on a banner-coloured surface with the card elevation.
 */
@Composable
fun ProgressIndicator() {
    Surface(
        shape = MaterialTheme.shapes.medium,
        color = BannerColor,
        shadowElevation = dimens.cardElevation,
    ) {
        CircularProgressIndicator()
    }
}

/**
 * Shows the statement title and the payslip subtitle, then one ProofItem per entry of bankProof,
 * in list order.
 */
@Composable
fun PayslipUploadSection(
    bankProof: List<BankProof>,
) {
    Text(
        text = stringResource(R.string.upload_pdf_statement),
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.displaySmall.copy(color = TitleTextColor)
    )
    Spacer(Modifier.height(dimens.subtitleSpacing))
    Text(
        text = stringResource(R.string.last_3_months_payslip),
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.headlineMedium.copy(color = SubtitleTextColor)
    )
    Spacer(Modifier.height(dimens.sectionSpacing))
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(dimens.itemSpacing),
    ) {
        items(bankProof) { proof ->
            BankComposables.ProofItem(
                proof,
            )
        }
    }
    Spacer(Modifier.height(dimens.sectionSpacing))
}

@Composable
fun OfficeAddressSection(viewModel: SIBWorkDetailsViewModel) {
    val state by viewModel.sibWorkDetailsState.collectAsState()
    val textToDisplay = stringResource(R.string.pincode)
    // The pincode is kept as digitsOnly output and capped at 6 characters by maxLength.
    TextField(
        text = state.officePinCode,
        onValueChange = {
            val pincode = it.digitsOnly()
            if (pincode.length == 6) {
                viewModel.setSibWorkDetails(state.copy(officePinCode = pincode))
                // The lookup reads the pincode back from the view model's state rather than from
                // the local value, so it relies on setSibWorkDetails having applied the new pincode
                // first.
                viewModel.fetchPincodeDetails(viewModel.sibWorkDetailsState.value.officePinCode)
            } else {
                // Any shorter value clears pincodeError, so an error from an earlier lookup
                // vanishes as soon as a digit is removed.
                viewModel.setSibWorkDetails(state.copy(officePinCode = pincode, pincodeError = ""))
            }
        },
        hint = textToDisplay,
        error = state.pincodeError.ifEmpty { null },
        keyboardType = KeyboardType.Number,
        maxLength = 6,
    )
    Spacer(Modifier.height(dimens.sectionSpacing))
    val officeAddressLabel = stringResource(R.string.title_office_address)
    val stringToDisplay = stringResource(R.string.sample_address)
    // The address is multi-line with no line limit, but capped at 500 characters.
    TextField(
        text = state.officeAddress,
        onValueChange = {
            viewModel.setSibWorkDetails(state.copy(officeAddress = it))
        },
        hint = officeAddressLabel,
        maxLines = Int.MAX_VALUE,
        maxLength = 500,
        singleLine = false,
        placeholder = stringToDisplay,
    )
    // Sub-section 2 sends both the office address and the pincode from state.
    SaveButton(2, viewModel)
}

/**
 * Typing only calls searchCompanies, which fills dropdownStatusState; companyName changes only
 * when an item is picked, and a picked item with a null name stores an empty string.
 */
@Composable
fun CompanyNameSection(viewModel: SIBWorkDetailsViewModel) {
    val state by viewModel.sibWorkDetailsState.collectAsState()

    val companyLabel = stringResource(R.string.title_company_name)
    SearchableDropdown(
        elements = viewModel.dropdownStatusState.collectAsState().value,
        onValueChange = { viewModel.searchCompanies(it) },
        onItemSelected = { viewModel.setSibWorkDetails(state.copy(companyName = it.name ?: "")) },
        hint = companyLabel,
    )
    // Sub-section 1 sends only companyName, and it is the only case in which launchSave gets true
    // as its second argument.
    SaveButton(1, viewModel)
}

@Composable
fun SalaryAndJoiningSection(
    viewModel: SIBWorkDetailsViewModel
) {
    val state by viewModel.sibWorkDetailsState.collectAsState()
    // Salary is stored as the digitsOnly string, so the rupee prefix from the visual
    // transformation is only drawn, never stored.
    TextField(
        text = state.salary,
        onValueChange = {
            viewModel.setSibWorkDetails(state.copy(salary = it.digitsOnly()))
        },
        hint = stringResource(R.string.take_home_salary),
        keyboardType = KeyboardType.Number,
        maxLength = Int.MAX_VALUE,
        visualTransformation = PrefixTransformation(stringResource(R.string.rupee_text)),
    )
    Spacer(Modifier.height(dimens.sectionSpacing))
    TextField(
        text = state.designation,
        onValueChange = {
            viewModel.setSibWorkDetails(state.copy(designation = it))
        },
        hint = stringResource(R.string.your_designation),
        maxLength = Int.MAX_VALUE,
    )
    Spacer(Modifier.height(dimens.sectionSpacing))
    // The joining date is stored as entered text and sent unchanged as doj by SaveButton 3.
    DateTextField(
        text = state.dateOfJoining,
        onValueChange = {
            viewModel.setSibWorkDetails(state.copy(dateOfJoining = it))
        },
        hint = stringResource(R.string.title_date_of_joining),
        placeHolder = stringResource(R.string.date_format_dmy),
    )
    // SaveButton 3 turns salary into a number with toIntOrNull, so "" or a value past Int range
    // such as "9999999999" is sent as null, while "50000" is sent as 50000.
    SaveButton(3, viewModel)
}

@Composable
fun DocumentSelectionSection(
    viewModel: SIBWorkDetailsViewModel,
    onImageSelectionRequested: (String, String, Int) -> Unit
) {
    val state by viewModel.sibWorkDetailsState.collectAsState()
    // The choices come from saveStatusState and the picked element is stored whole as
    // employmentIdType.
    ExposedDropdown(
        elements = viewModel.saveStatusState.collectAsState().value,
        selectedElement = state.employmentIdType,
        onValueChange = { viewModel.setSibWorkDetails(state.copy(employmentIdType = it)) },
        hint = stringResource(R.string.title_select_document),
    )
    Spacer(Modifier.height(dimens.sectionSpacing))

    // The image upload boxes appear only after a document type with a non-empty id is chosen.
    if (state.employmentIdType.id.isNotEmpty()) {
        ImageUploadSection(viewModel) { documentName, imageName, requestCode ->
            onImageSelectionRequested(documentName, imageName, requestCode)
        }
    }
    // SaveButton 4 sends only the chosen type's id, as alveLinType.
    SaveButton(4, viewModel)
}

/**
 * Each upload click passes the type's description, an image name built from its id, and a
 * DocumentType value as request code; WorkDetailsRoute later compares that same value to route a
 * returned path to front or back.
 */
@Composable
fun ImageUploadSection(
    viewModel: SIBWorkDetailsViewModel,
    onImageSelectionRequested: (String, String, Int) -> Unit
) {
    val state by viewModel.sibWorkDetailsState.collectAsState()
    Text(
        text = stringResource(R.string.upload_image_of_selected_document_type),
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.displaySmall.copy(color = TitleTextColor)
    )
    Spacer(Modifier.height(dimens.descriptionSpacing))
    Text(
        text = stringResource(R.string.document_info),
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.headlineMedium.copy(color = SubtitleTextColor)
    )
    Spacer(Modifier.height(dimens.sectionSpacing))

    Row(modifier = Modifier.fillMaxWidth()) {
        // With an id of "ID1" the front request carries the image name "ID1_FRONT_IMAGE" and the
        // back request "ID1_BACK_IMAGE".
        showDocumentUpload(
            documentPath = viewModel.frontImagePathState.collectAsState().value,
            text = stringResource(R.string.front_side),
            onUploadCLick = {
                onImageSelectionRequested(
                    state.employmentIdType.description,
                    state.employmentIdType.id + "_FRONT_IMAGE",
                    DocumentType.WORK_ID_FRONT.value
                )
            },
            onCloseClick = {}
        )
        Spacer(Modifier.width(dimens.uploadBoxSpacing))
        showDocumentUpload(
            documentPath = viewModel.backImagePathState.collectAsState().value,
            text = stringResource(R.string.back_side),
            onUploadCLick = {
                onImageSelectionRequested(
                    state.employmentIdType.description,
                    state.employmentIdType.id + "_BACK_IMAGE",
                    DocumentType.WORK_ID_BACK.value
                )
            },
            onCloseClick = {}
        )
    }
}

/**
 * Lays out every section in one vertically scrolling column, in a fixed order: company, office
 * address, salary and joining, document, bank.
 */
@Composable
fun DocumentUploadSection(
    viewModel: SIBWorkDetailsViewModel,
    modifier: Modifier = Modifier,
    onImageSelectionRequested: (String, String, Int) -> Unit
) {
    // The list is rebuilt on every recomposition. The labels travel in name and are
    // shown in this order, with "Add" last.
    val bankDocumentsList = ArrayList<BankProof>()
    bankDocumentsList.add(BankProof(name = "Offer Letter"))
    bankDocumentsList.add(BankProof(name = "Hike Letter"))
    bankDocumentsList.add(BankProof(name = "Salary slip"))
    bankDocumentsList.add(BankProof(name = "Employment Proof"))
    bankDocumentsList.add(BankProof(name = "Add"))
    // padding comes before verticalScroll, so the padding stays around the scrolling area instead
    // of scrolling with the content.
    Column(
        modifier = modifier
            .padding(dimens.sectionSpacing)
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
    ) {
        CompanyNameSection(viewModel)
        Spacer(Modifier.height(dimens.sectionSpacing))
        OfficeAddressSection(viewModel)
        Spacer(Modifier.height(dimens.sectionSpacing))
        SalaryAndJoiningSection(viewModel)
        Spacer(Modifier.height(dimens.sectionSpacing))
        DocumentSelectionSection(viewModel) { documentName, imageName, requestCode ->
            onImageSelectionRequested(documentName, imageName, requestCode)
        }
        Spacer(Modifier.height(dimens.sectionSpacing))
        // The hard-coded list is what PayslipUploadSection shows as proof items.
        BankDetailsSection(bankDocumentsList, viewModel)
    }
}

/**
 * Save button of a sub section: 1 company, 2 office address, 3 employment details,
 * 4 document details, any other value sends an empty employment detail.
 */
@Composable
fun SaveButton(
    subSection: Int,
    viewModel: SIBWorkDetailsViewModel
) {
    // The spacer is part of every save button, so each section gets the same gap above its button.
    Spacer(Modifier.height(dimens.sectionSpacing))
    TextButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = dimens.buttonPadding),
        onClick = {
            val updateWorkDetailRequest = when (subSection) {
                1 -> {
                    val companyInfo =
                        UpdateWorkDetailRequest(
                            salariedInBank = EmploymentDetail(
                                companyName = viewModel.sibWorkDetailsState.value.companyName
                            )
                        )
                    companyInfo
                }

                2 -> {
                    val pincodeInfo = UpdateWorkDetailRequest(
                        salariedInBank = EmploymentDetail(
                            officeAddress = viewModel.sibWorkDetailsState.value.officeAddress,
                            pincode = viewModel.sibWorkDetailsState.value.officePinCode
                        )
                    )
                    pincodeInfo
                }

                3 -> {
                    val employmentDetail = UpdateWorkDetailRequest(
                        salariedInBank = EmploymentDetail(
                            monthlyTakeHomeSalary = viewModel.sibWorkDetailsState.value.salary.toIntOrNull(),
                            designation = viewModel.sibWorkDetailsState.value.designation,
                            doj = viewModel.sibWorkDetailsState.value.dateOfJoining
                        )
                    )
                    employmentDetail
                }

                4 -> {
                    val documentDetail = UpdateWorkDetailRequest(
                        salariedInBank = EmploymentDetail(
                            alveLinType = viewModel.sibWorkDetailsState.value.employmentIdType.id
                        )
                    )
                    documentDetail
                }

                else -> {
                    val defaultInfo = UpdateWorkDetailRequest(
                        salariedInBank = EmploymentDetail()
                    )
                    defaultInfo
                }
            }
            viewModel.launchSave(
                updateWorkDetailRequest,
                subSection == 1
            )
        },
        text = stringResource(R.string.save)
    )
}
