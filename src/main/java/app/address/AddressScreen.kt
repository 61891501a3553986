package app.address

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.nordavex.app.R
import app.model.CollegeIdType
import app.profile.Pincode
import app.buttons.RadioButtonWithText
import app.theme.TitleTextColor
import app.theme.dimens
import app.ui.input.LengthLimitedTextField
import app.ui.input.TextFieldData
import com.nordavex.core.ui.utils.stringResource as stringResourceOrNull

/**
 * Third page of the personal info pager: residence status (only when there are options to pick,
 * which the view model loads for salaried users; one option is picked), the permanent address and the current address.
 * Every edit sends UpdateState with a copy of the whole state; a pincode of six digits is also
 * sent for search, and the found pincodes are listed so the user can pick the city.
 */
@Composable
fun addressForm(
    state: PersonalDetailsState,
    residenceTypeMasterData: List<CollegeIdType>,
    onUiEvent: (PersonalDetailsEvent) -> Unit
) {
    // While the current address is marked the same, every permanent edit is copied to it, so the
    // current-address checks of the view model see the same values.
    fun permanent(s: PersonalDetailsState): PersonalDetailsState =
        if (s.isCurrentAddressSame) s.copy(
            currentAddress = s.permanentAddress,
            currentPincode = s.permanentPincode,
            currentPincodeList = s.permanentPincodeList,
            currentCity = s.permanentCity
        ) else s

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = dimens().spacingXLarge,
                end = dimens().spacingXLarge,
                bottom = dimens().spacingXLarge
            )
            .verticalScroll(rememberScrollState())
    ) {
        if (residenceTypeMasterData.isNotEmpty()) {
            Text(
                text = stringResource(R.string.residence_status),
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.headlineLarge.copy(color = TitleTextColor)
            )
            residenceTypeMasterData.forEach { type ->
                RadioButtonWithText(
                    text = type.description,
                    isSelected = type.id == state.residenceStatusType.text
                ) {
                    onUiEvent(PersonalDetailsEvent.UpdateState(state.copy(residenceStatusType = TextFieldData(text = type.id))))
                }
            }
            stringResourceOrNull(state.residenceStatusType.error)?.let { error ->
                Text(text = error, style = MaterialTheme.typography.titleSmall.copy(color = MaterialTheme.colorScheme.error))
            }
            Spacer(modifier = Modifier.height(dimens().spacingLarge))
        }
        AddressSection(
            title = stringResource(R.string.permanent_address),
            address = state.permanentAddress,
            pincode = state.permanentPincode,
            pincodeList = state.permanentPincodeList,
            city = state.permanentCity,
            onAddressChange = {
                onUiEvent(PersonalDetailsEvent.UpdateState(permanent(state.copy(permanentAddress = TextFieldData(it)))))
            },
            onPincodeChange = {
                // A changed pincode drops the city picked for the old one.
                onUiEvent(PersonalDetailsEvent.UpdateState(permanent(state.copy(
                    permanentPincode = TextFieldData(it), permanentPincodeList = emptyList(), permanentCity = ""
                ))))
                if (it.length == 6) onUiEvent(PersonalDetailsEvent.SearchPermanentPincode(it))
            },
            onPincodePicked = {
                onUiEvent(PersonalDetailsEvent.UpdateState(permanent(state.copy(
                    permanentPincode = TextFieldData(it.pincode ?: state.permanentPincode.text),
                    permanentPincodeList = emptyList(),
                    permanentCity = cityOf(it)
                ))))
            }
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimens().spacingMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(
                checked = state.isCurrentAddressSame,
                onCheckedChange = { same ->
                    // Ticking copies the permanent address; unticking leaves empty fields to fill.
                    onUiEvent(PersonalDetailsEvent.UpdateState(
                        if (same) permanent(state.copy(isCurrentAddressSame = true))
                        else state.copy(
                            isCurrentAddressSame = false,
                            currentAddress = TextFieldData(),
                            currentPincode = TextFieldData(),
                            currentPincodeList = emptyList(),
                            currentCity = ""
                        )
                    ))
                }
            )
            Text(
                text = stringResource(R.string.current_address_same_as_permanent),
                style = MaterialTheme.typography.titleMedium
            )
        }
        if (!state.isCurrentAddressSame) {
            AddressSection(
                title = stringResource(R.string.current_address),
                address = state.currentAddress,
                pincode = state.currentPincode,
                pincodeList = state.currentPincodeList,
                city = state.currentCity,
                onAddressChange = {
                    onUiEvent(PersonalDetailsEvent.UpdateState(state.copy(currentAddress = TextFieldData(it))))
                },
                onPincodeChange = {
                    onUiEvent(PersonalDetailsEvent.UpdateState(state.copy(
                        currentPincode = TextFieldData(it), currentPincodeList = emptyList(), currentCity = ""
                    )))
                    if (it.length == 6) onUiEvent(PersonalDetailsEvent.SearchCurrentPincode(it))
                },
                onPincodePicked = {
                    onUiEvent(PersonalDetailsEvent.UpdateState(state.copy(
                        currentPincode = TextFieldData(it.pincode ?: state.currentPincode.text),
                        currentPincodeList = emptyList(),
                        currentCity = cityOf(it)
                    )))
                }
            )
        }
    }
}

/** City and state of a found pincode, joined as the loaded addresses show them. */
private fun cityOf(pincode: Pincode): String =
    listOfNotNull(pincode.cityName ?: pincode.districtName, pincode.stateName).joinToString(", ")

@Composable
private fun AddressSection(
    title: String,
    address: TextFieldData,
    pincode: TextFieldData,
    pincodeList: List<Pincode>,
    city: String,
    onAddressChange: (String) -> Unit,
    onPincodeChange: (String) -> Unit,
    onPincodePicked: (Pincode) -> Unit
) {
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.headlineLarge.copy(color = TitleTextColor)
    )
    Spacer(modifier = Modifier.height(dimens().spacingLarge))
    OutlinedTextField(
        value = address.text,
        onValueChange = onAddressChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(stringResource(R.string.pls_enter_address_details)) },
        isError = address.error != null,
        supportingText = stringResourceOrNull(address.error)?.let { error -> { Text(error) } },
        singleLine = false,
        maxLines = 4
    )
    Spacer(modifier = Modifier.height(dimens().spacingMedium))
    LengthLimitedTextField(
        text = pincode.text,
        onValueChange = onPincodeChange,
        hint = stringResource(R.string.enter_pincode),
        error = stringResourceOrNull(pincode.error),
        maxLength = 6
    )
    // The pincodes found for the typed one; picking one fills the city.
    pincodeList.forEach { found ->
        Text(
            text = listOfNotNull(found.pincode, cityOf(found)).joinToString(" - "),
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onPincodePicked(found) }
                .padding(vertical = dimens().spacingSmall),
            style = MaterialTheme.typography.titleMedium
        )
    }
    if (city.isNotEmpty()) {
        Spacer(modifier = Modifier.height(dimens().spacingSmall))
        Text(text = city, modifier = Modifier.fillMaxWidth(), style = MaterialTheme.typography.titleSmall)
    }
    Spacer(modifier = Modifier.height(dimens().spacingXLarge))
}
