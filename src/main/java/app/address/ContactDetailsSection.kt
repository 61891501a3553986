/*
 * Renders the contact-details part of a personal-details form. It shows a heading, then a yes/no
 * question about whether the given mobile number is on WhatsApp, then one extra phone field whose
 * meaning depends on the answer. None of these composables keeps state of its own. Every change is
 * sent up as a PersonalDetailsEvent.UpdateState holding a full copy of the current
 * PersonalDetailsState, so the caller must pass the updated state back in before the screen
 * changes.
 */
package app.address

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.nordavex.app.R
import app.ui.input.LengthLimitedTextField
import app.ui.input.TextFieldData
import app.buttons.RadioButtonWithText
import app.theme.TitleTextColor
import app.theme.dimens
import com.nordavex.core.ui.utils.stringResource as stringResourceOrNull

@Composable
fun ContactDetails(
    state: PersonalDetailsState,
    mobileNumber: String,
    onUiEvent: (PersonalDetailsEvent) -> Unit
){
    // Padding comes before verticalScroll, so the margins stay outside the scrolling content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimens().spacingXLarge,
                end = dimens().spacingXLarge,
                bottom = dimens().spacingXLarge
            )
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = stringResource(R.string.contact_details),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.headlineLarge.copy(color = TitleTextColor)
        )
        Spacer(modifier = Modifier.height(dimens().spacingLarge))
        // The question must come first: the phone input below it stays empty until the question
        // has an answer.
        WhatsAppQuestion(state, mobileNumber) { onUiEvent(it) }
        PhoneNumberInput(state) { onUiEvent(it) }
    }
}

/**
 * When the answer is true, the field edits alternateNumber and shows the alternate-number hint.
 * When it is false, the field edits whatsappNumber and shows the WhatsApp-number hint. Each
 * keystroke sends a fresh TextFieldData built from the typed text alone.
 */
@Composable
private fun PhoneNumberInput(
    state: PersonalDetailsState,
    onUiEvent: (PersonalDetailsEvent) -> Unit
){
    // Shown only once the user has answered the WhatsApp question
    state.isRegisteredNumberWhatsapp?.let { reverse ->
        val label = if(reverse) stringResource(R.string.alternate_number) else stringResource(R.string.whatsapp_number)
        // Inside the let, reverse is the same non-null value as this check, so the label and the
        // edited field always agree.
        val field = if(state.isRegisteredNumberWhatsapp == true) state.alternateNumber else state.whatsappNumber
        LengthLimitedTextField(
            text = field.text,
            onValueChange = {
                if (state.isRegisteredNumberWhatsapp == true)
                    onUiEvent(PersonalDetailsEvent.UpdateState(state = state.copy(alternateNumber = TextFieldData(it))))
                else
                    onUiEvent(PersonalDetailsEvent.UpdateState(state = state.copy(whatsappNumber = TextFieldData(it))))
            },
            hint = label,
            error = stringResourceOrNull(field.error)
        )
    }
}

@Composable
fun WhatsAppQuestion(
    state: PersonalDetailsState,
    mobileNumber: String,
    onUiEvent: (PersonalDetailsEvent) -> Unit
){
    Text(
        text = stringResource(R.string.whatsapp_number_question),
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.titleMedium
    )
    Spacer(modifier = Modifier.height(dimens().spacingMedium))
    // The number passed in is formatted into the phone_with_prefix resource.
    Text(
        text = stringResource(R.string.phone_with_prefix, mobileNumber),
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.displaySmall
    )
    Spacer(modifier = Modifier.height(dimens().spacingXLarge))
    Row {
        // Both buttons get weight 1f, so they split the row width evenly after the small spacer.
        RadioButtonWithText(
            modifier = Modifier.weight(1f).wrapContentHeight(),
            text = stringResource(R.string.yes),
            isSelected = state.isRegisteredNumberWhatsapp == true
        ){
            // Choosing Yes clears both number fields, their errors and the selection error. Text
            // typed under the previous answer therefore never stays in the field that now has a
            // different meaning.
            onUiEvent(PersonalDetailsEvent.UpdateState(state = state.copy(
                isRegisteredNumberWhatsapp = true,
                otherContactSelectionError = null,
                alternateNumber = state.alternateNumber.copy(text = "", error = null),
                whatsappNumber = state.whatsappNumber.copy(text = "", error = null)
            )))
        }
        Spacer(modifier = Modifier.width(dimens().spacingSmall))
        RadioButtonWithText(
            modifier = Modifier.weight(1f).wrapContentHeight(),
            text = stringResource(R.string.no),
            isSelected = state.isRegisteredNumberWhatsapp == false
        ){
            // Resets the same fields as the Yes branch, so switching in either direction starts
            // from empty inputs.
            onUiEvent(PersonalDetailsEvent.UpdateState(state = state.copy(
                isRegisteredNumberWhatsapp = false,
                otherContactSelectionError = null,
                alternateNumber = state.alternateNumber.copy(text = "", error = null),
                whatsappNumber = state.whatsappNumber.copy(text = "", error = null)
            )))
        }
    }
    // The error line and its spacer are added only when stringResourceOrNull returns text for
    // otherContactSelectionError. Selecting either answer sets that error to null, which hides it.
    stringResourceOrNull(state.otherContactSelectionError)?.let { error ->
        Spacer(modifier = Modifier.height(dimens().spacingMedium))
        Text(
            text = error,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.titleSmall.copy(color = MaterialTheme.colorScheme.error)
        )
    }
    // This trailing gap is always present, so the phone input that follows is spaced evenly
    // whether or not an error is shown.
    Spacer(modifier = Modifier.height(dimens().spacingXLarge))
}
