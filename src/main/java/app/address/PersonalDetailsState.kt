/*
 * Immutable snapshot of a personal details form in which every field has a default, so
 * PersonalDetailsState() is a blank form; as a data class it can be changed by copying, and
 * UpdateState events carry such snapshots.
 */
package app.address

import app.ui.input.TextFieldData
import app.profile.Pincode

/**
 * Permanent and current address each keep their own pincode input, Pincode list and city, matching
 * the two search events; isRegisteredNumberWhatsapp is nullable so null stays distinct from false,
 * and isNameChangeEnabled alone defaults to true.
 */
data class PersonalDetailsState(
    val firstName: TextFieldData = TextFieldData(),
    val middleName: TextFieldData = TextFieldData(),
    val lastName: TextFieldData = TextFieldData(),
    val dob: TextFieldData = TextFieldData(),
    val gender: TextFieldData = TextFieldData(),
    val maritalStatus: TextFieldData = TextFieldData(),
    val highestQualification: TextFieldData = TextFieldData(),
    val motherName: TextFieldData = TextFieldData(),
    val fatherName: TextFieldData = TextFieldData(),
    val isRegisteredNumberWhatsapp: Boolean? = null,
    val otherContactSelectionError: Int? = null,
    val alternateNumber: TextFieldData = TextFieldData(),
    val whatsappNumber: TextFieldData = TextFieldData(),
    val residenceStatusType: TextFieldData = TextFieldData(),
    val isCurrentAddressSame: Boolean = false,
    val permanentAddress: TextFieldData = TextFieldData(),
    val permanentPincode: TextFieldData = TextFieldData(),
    val permanentPincodeList: List<Pincode> = emptyList(),
    val permanentCity: String = "",
    val currentAddress: TextFieldData = TextFieldData(),
    val currentPincode: TextFieldData = TextFieldData(),
    val currentPincodeList: List<Pincode> = emptyList(),
    val currentCity: String = "",
    val isNameChangeEnabled: Boolean = true
)
