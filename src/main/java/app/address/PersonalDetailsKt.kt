/*
 * Renders the basic-details step of a form as a scrolling column of Compose sections. Every
 * section reads the same PersonalDetailsState and reports changes through one onUiEvent callback.
 * No section changes state itself: each input copies the whole state with one field replaced,
 * wraps it in UpdateState and sends it up. The caller must feed that state back, or the screen
 * stays as it was. Each field's error is kept in its TextFieldData.error and turned into text with
 * stringResourceOrNull.
 */
package app.address

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import app.buttons.RadioButtonWithText
import com.nordavex.app.onboarding.presentation.utils.capitalizedLetters
import com.nordavex.app.onboarding.presentation.utils.filterLettersAndWhitespace
import com.nordavex.core.ui.utils.stringResource as stringResourceOrNull
import app.search.ExposedDropdown
import app.ui.input.DateTextField
import app.ui.input.TextField
import app.ui.input.TextFieldData
import app.model.CollegeIdType
import userinfo.Gender
import model.MaritalStatus
import validation.Profession
import validation.Profession.Salaried
import app.address.PersonalDetailsEvent.UpdateState
import app.theme.HeadingColor
import app.theme.SectionTitleColor
import app.theme.appDimens

/**
 * Shows three equal-width radio buttons under a section title. Selection is decided by comparing
 * state.gender.text with each Gender constant's value. The button label comes from the constant's
 * name instead. So an empty or unknown gender text leaves all three buttons unselected.
 */
@Composable
fun GenderSection(state: PersonalDetailsState, onUiEvent: (PersonalDetailsEvent) -> Unit) {
    Text(
        text = stringResource(com.nordavex.app.R.string.gender),
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.headlineLarge.copy(color = SectionTitleColor),
    )
    // weight(1f) on each button splits the row into equal thirds. wrapContentWidth then centres
    // each button inside its third instead of stretching it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = appDimens().rowTopPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(appDimens().itemSpacing),
    ) {
        // The click builds a fresh TextFieldData holding only the text, so any previous gender
        // error is dropped from the copied state. The copy starts from the state captured at the
        // last composition.
        RadioButtonWithText(
            modifier = Modifier.weight(1f).wrapContentWidth(),
            text = Gender.MALE.name,
            isSelected = state.gender.text == Gender.MALE.value,
            onClick = {
                onUiEvent(UpdateState(state.copy(gender = TextFieldData(text = Gender.MALE.value))))
            },
        )

        RadioButtonWithText(
            modifier = Modifier.weight(1f).wrapContentWidth(),
            text = Gender.FEMALE.name,
            isSelected = state.gender.text == Gender.FEMALE.value,
            onClick = {
                onUiEvent(UpdateState(state.copy(gender = TextFieldData(text = Gender.FEMALE.value))))
            },
        )

        RadioButtonWithText(
            modifier = Modifier.weight(1f).wrapContentWidth(),
            text = Gender.OTHER.name,
            isSelected = state.gender.text == Gender.OTHER.value,
            onClick = {
                onUiEvent(UpdateState(state.copy(gender = TextFieldData(text = Gender.OTHER.value))))
            },
        )
    }
    // The spacer and error line appear only when the error text resolves to non-null text. Otherwise the
    // section goes straight to its closing spacer.
    stringResourceOrNull(state.gender.error)?.let {
        Spacer(
            modifier = Modifier
                .height(appDimens().itemSpacing)
        )
        // The error text uses the theme's error colour and the smaller titleSmall style, so it
        // reads apart from the section title.
        Text(
            text = it,
            modifier = Modifier
                .fillMaxWidth(),
            style = MaterialTheme.typography.titleSmall.copy(color = MaterialTheme.colorScheme.error),
        )
    }
    // This closing spacer is always drawn, whether or not an error line appeared above it.
    Spacer(
        modifier = Modifier
            .height(appDimens().sectionSpacing)
    )
}

/**
 * Lays the sections out in a fixed order: names, gender, date of birth with marital status,
 * highest qualification, then parent names. The callback is passed through unchanged to every
 * section.
 */
@Composable
fun PersonalDetailsForm(
    state: PersonalDetailsState,
    profession: Profession?,
    highestQualificationMasterData: List<CollegeIdType>,
    onUiEvent: (PersonalDetailsEvent) -> Unit
) {
    // padding comes before verticalScroll, so the horizontal margin stays fixed while the content
    // inside scrolls.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = appDimens().sectionSpacing)
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = stringResource(com.nordavex.app.R.string.basic_details),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.headlineLarge.copy(color = HeadingColor),
        )
        Spacer(
            modifier = Modifier
                .height(appDimens().sectionSpacing)
        )

        // Each trailing lambda only forwards the event, so all sections share the one onUiEvent.
        NameSection(state) {
            onUiEvent(it)
        }
        GenderSection(state) {
            onUiEvent(it)
        }
        DobMaritalSection(state, profession) {
            onUiEvent(it)
        }
        HighestQualificationSection(
            state,
            highestQualificationMasterData,
        ) { onUiEvent(it) }

        ParentNameSection(state) {
            onUiEvent(it)
        }
    }
}

/**
 * Shows a dropdown of qualification options and stores the chosen option's id, not its display
 * text. When the list is empty the dropdown and its spacer are both skipped, so no gap is left in
 * the form.
 */
@Composable
fun HighestQualificationSection(
    state: PersonalDetailsState,
    highestQualificationMasterData: List<CollegeIdType>,
    onUiEvent: (PersonalDetailsEvent) -> Unit
) {
    if (highestQualificationMasterData.isNotEmpty()) {
        // selectedElement is the first option whose id equals the stored text. It is null when
        // nothing matches, for example while the stored text is still empty.
        ExposedDropdown(
            elements = highestQualificationMasterData,
            selectedElement = highestQualificationMasterData.find { option ->
                option.id == state.highestQualification.text
            },
            onValueChange = {
                onUiEvent(UpdateState(state.copy(highestQualification = TextFieldData(text = it.id))))
            },
            hint = stringResource(com.nordavex.app.R.string.highest_qualification),
            error = stringResourceOrNull(state.highestQualification.error),
        )
        Spacer(
            modifier = Modifier
                .height(appDimens().sectionSpacing)
        )
    }
}

/**
 * Draws the date-of-birth field, an optional note for salaried users, and the two marital-status
 * radio buttons. Both fields are built from the same state snapshot. A change to one copies every
 * other field as it was at that composition.
 */
@Composable
fun DobMaritalSection(
    state: PersonalDetailsState,
    profession: Profession?,
    onUiEvent: (PersonalDetailsEvent) -> Unit
) {
    // The date is stored as the raw text DateTextField hands back. This code applies no parsing or
    // format check; the placeholder only shows the expected day-month-year layout.
    DateTextField(
        text = state.dob.text,
        onValueChange = {
            onUiEvent(UpdateState(state.copy(dob = TextFieldData(text = it))))
        },
        modifier = Modifier
            .fillMaxWidth(),
        trailingIcon = {
            Icon(imageVector = Icons.Default.DateRange, contentDescription = null)
        },
        hint = stringResource(com.nordavex.app.R.string.dob_as_per_pan),
        placeHolder = stringResource(com.nordavex.app.R.string.date_format_dmy),
        error = stringResourceOrNull(state.dob.error),
        imeAction = ImeAction.Next,
    )

    // The note appears only when profession is a Salaried instance. A null profession, or any
    // other subtype, skips both the note and its small spacer.
    if (profession is Salaried) {
        Spacer(
            modifier = Modifier
                .height(appDimens().descriptionSpacing)
        )
        Text(
            text = stringResource(com.nordavex.app.R.string.student_age_desc),
            style = MaterialTheme.typography.titleSmall,
        )
    }
    Spacer(
        modifier = Modifier
            .height(appDimens().sectionSpacing)
    )
    // The marital-status title sits a full sectionSpacing below the date block, and radioSpacing
    // above its buttons.
    Text(
        text = stringResource(com.nordavex.app.R.string.marital_status),
        modifier = Modifier
            .fillMaxWidth(),
        style = MaterialTheme.typography.headlineLarge.copy(color = SectionTitleColor),
    )
    Spacer(
        modifier = Modifier
            .height(appDimens().radioSpacing)
    )
    Row {
        // When the stored status is empty, neither button is selected, because of the isNotEmpty
        // check. Clicking Single always stores MaritalStatus.Single.id, which replaces any other
        // non-Married value.
        RadioButtonWithText(
            modifier = Modifier.weight(1f).wrapContentWidth(),
            text = MaritalStatus.Single.name,
            // Any chosen status other than Married shows as Single
            isSelected = state.maritalStatus.text.isNotEmpty() && state.maritalStatus.text != MaritalStatus.Married.id,
            onClick = {
                onUiEvent(UpdateState(state.copy(maritalStatus = TextFieldData(MaritalStatus.Single.id))))
            },
        )
        // A fixed radioSpacing gap separates the two weighted buttons.
        Spacer(
            modifier = Modifier
                .width(appDimens().radioSpacing)
        )
        // Married is selected only on an exact match with MaritalStatus.Married.id.
        RadioButtonWithText(
            modifier = Modifier.weight(1f).wrapContentWidth(),
            text = MaritalStatus.Married.name,
            isSelected = state.maritalStatus.text == MaritalStatus.Married.id,
            onClick = {
                onUiEvent(UpdateState(state.copy(maritalStatus = TextFieldData(MaritalStatus.Married.id))))
            },
        )
    }
    // As in the gender section, the error line and its spacer appear only when the error text resolves to
    // non-null text.
    stringResourceOrNull(state.maritalStatus.error)?.let {
        Spacer(
            modifier = Modifier
                .height(appDimens().itemSpacing)
        )
        Text(
            text = it,
            modifier = Modifier
                .fillMaxWidth(),
            style = MaterialTheme.typography.titleSmall.copy(color = MaterialTheme.colorScheme.error),
        )
    }
    Spacer(
        modifier = Modifier
            .height(appDimens().sectionSpacing)
    )
}

/**
 * Stacks the first, middle and last name fields, each followed by a sectionSpacing gap. Every
 * keystroke sends a new state with only that one name field replaced.
 */
@Composable
fun NameSection(state: PersonalDetailsState, onUiEvent: (PersonalDetailsEvent) -> Unit) {
    // Typed text goes through capitalizedLetters before it is stored, so the state holds the
    // transformed text, not the keystrokes. All three name fields are capped at 100 characters and
    // lock together when isNameChangeEnabled is false.
    TextField(
        text = state.firstName.text,
        onValueChange = {
            onUiEvent(UpdateState(state.copy(firstName = TextFieldData(text = it.capitalizedLetters))))
        },
        hint = stringResource(com.nordavex.app.R.string.first_name),
        error = stringResourceOrNull(state.firstName.error),
        isEnabled = state.isNameChangeEnabled,
        imeAction = ImeAction.Next,
        maxLength = 100,
    )

    Spacer(
        modifier = Modifier
            .height(appDimens().sectionSpacing)
    )
    TextField(
        text = state.middleName.text,
        onValueChange = {
            onUiEvent(UpdateState(state.copy(middleName = TextFieldData(text = it.capitalizedLetters))))
        },
        hint = stringResource(com.nordavex.app.R.string.middle_name),
        error = stringResourceOrNull(state.middleName.error),
        isEnabled = state.isNameChangeEnabled,
        imeAction = ImeAction.Next,
        maxLength = 100,
    )

    Spacer(
        modifier = Modifier
            .height(appDimens().sectionSpacing)
    )
    TextField(
        text = state.lastName.text,
        onValueChange = {
            onUiEvent(UpdateState(state.copy(lastName = TextFieldData(text = it.capitalizedLetters))))
        },
        hint = stringResource(com.nordavex.app.R.string.last_name),
        error = stringResourceOrNull(state.lastName.error),
        isEnabled = state.isNameChangeEnabled,
        imeAction = ImeAction.Next,
        maxLength = 100,
    )

    Spacer(
        modifier = Modifier
            .height(appDimens().sectionSpacing)
    )
}

/**
 * Shows the father and mother name fields in that order, each followed by a sectionSpacing gap.
 */
@Composable
fun ParentNameSection(userPersonalDataState: PersonalDetailsState, onUiEvent: (PersonalDetailsEvent) -> Unit) {
    // Parent names go through filterLettersAndWhitespace (a first and a last name, as validateStep
    // asks), not capitalizedLetters, so their case is kept as typed. They allow up to 200
    // characters and stay editable regardless of isNameChangeEnabled.
    TextField(
        text = userPersonalDataState.fatherName.text,
        onValueChange = {
            onUiEvent(UpdateState(userPersonalDataState.copy(fatherName = TextFieldData(text = it.filterLettersAndWhitespace()))))
        },
        hint = stringResource(com.nordavex.app.R.string.father_name_same_as_kyc),
        error = stringResourceOrNull(userPersonalDataState.fatherName.error),
        imeAction = ImeAction.Next,
        maxLength = 200,
    )

    Spacer(
        modifier = Modifier
            .height(appDimens().sectionSpacing)
    )
    // The mother field is the last input in the form. It is the only text field here that passes
    // no imeAction, so the keyboard action comes from TextField's own default.
    TextField(
        text = userPersonalDataState.motherName.text,
        onValueChange = {
            onUiEvent(UpdateState(userPersonalDataState.copy(motherName = TextFieldData(text = it.filterLettersAndWhitespace()))))
        },
        hint = stringResource(com.nordavex.app.R.string.mother_name_same_as_kyc),
        error = stringResourceOrNull(userPersonalDataState.motherName.error),
        maxLength = 200,
    )
    // The trailing spacer leaves room at the bottom of the scrolling column after the final field.
    Spacer(
        modifier = Modifier
            .height(appDimens().sectionSpacing)
    )
}
