/*
 * Fetches saved personal info from the onboarding repository and turns each successful response
 * into a PersonalDetailsState, which replaces the form through setFormData. Most null API fields
 * become empty strings or false, and the city values come from getCityAndState on each address
 * object. When the response has no first name, a second setFormData pass fills first, middle and
 * last names from the full name stored in preferences. Loading results are copied into mutableFlag
 * on the main dispatcher, and errors leave the state as it is.
 */
package app.address

import api.response.ApiResult
import app.ui.input.TextFieldData
import com.nordavex.app.onboarding.presentation.screens.personalinfo.PersonalInfoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kyc.personal.getCityAndState

/**
 * Loads user personal info from onboarding repo and maps PersonalInfoDto to PersonalDetailsState.
 * Also prefills the name parts from the saved full name when the API has no first name.
 */
class UserPersonalInfoLoader(
    private val viewModel: PersonalInfoViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, and the call suspends until the repository flow completes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.useCase.onBoardingRepo.getPersonalInfo().collect { apiResult ->
            when (apiResult) {
                is ApiResult.Success -> {
                    // A success with a null payload is skipped for this emission only, and
                    // collection continues with later results.
                    val data = apiResult.data.data ?: return@collect
                    // isNameChangeEnabled is the negation of kycNameMatchStatus, with null read as
                    // false, so a status of true disables name editing while false or null enables
                    // it.
                    val form = PersonalDetailsState(
                        firstName = TextFieldData(data.firstName ?: ""),
                        middleName = TextFieldData(data.middleName ?: ""),
                        lastName = TextFieldData(data.lastName ?: ""),
                        dob = TextFieldData(data.dob ?: ""),
                        maritalStatus = TextFieldData(data.maritalStatus ?: ""),
                        gender = TextFieldData(data.gender ?: ""),
                        highestQualification = TextFieldData(data.highestQualification ?: ""),
                        fatherName = TextFieldData(data.fatherName ?: ""),
                        motherName = TextFieldData(data.motherName ?: ""),
                        isRegisteredNumberWhatsapp = data.contactNumber?.isRegisteredNumberWhatsapp,
                        alternateNumber = TextFieldData(data.contactNumber?.alternateNumber ?: ""),
                        whatsappNumber = TextFieldData(data.contactNumber?.whatsappNumber ?: ""),
                        residenceStatusType = TextFieldData(data.residenceStatusType ?: ""),
                        isCurrentAddressSame = data.addressDetails?.currentAddress?.isSameAsPermanentAddress ?: false,
                        permanentAddress = TextFieldData(data.addressDetails?.permanentAddress?.address ?: ""),
                        permanentPincode = TextFieldData(data.addressDetails?.permanentAddress?.pincode ?: ""),
                        permanentCity = data.addressDetails?.permanentAddress?.let { getCityAndState(it) } ?: "",
                        currentAddress = TextFieldData(data.addressDetails?.currentAddress?.address ?: ""),
                        currentPincode = TextFieldData(data.addressDetails?.currentAddress?.pincode ?: ""),
                        currentCity = data.addressDetails?.currentAddress?.let { getCityAndState(it) } ?: "",
                        isNameChangeEnabled = !(data.kycNameMatchStatus ?: false)
                    )
                    viewModel.setFormData(form)

                    // The name fallback runs only when the API first name is null or empty, and
                    // only after the API form has been set, because the copy below starts from
                    // formState.value.
                    if (data.firstName.isNullOrEmpty()) {
                        val fullName = viewModel.useCase.preference.getFullName()
                        if (!fullName.isNullOrEmpty()) {
                            // Splitting on single spaces picks names by part count: "A B" gives
                            // first A, an empty middle and last B, three parts fill all three
                            // fields, and four or more parts clear every name field.
                            val parts = fullName.split(" ")
                            val (first, middle, last) = when (parts.size) {
                                1 -> Triple(parts[0], "", "")
                                2 -> Triple(parts[0], "", parts[1])
                                3 -> Triple(parts[0], parts[1], parts[2])
                                else -> Triple("", "", "")
                            }
                            // Only the three name fields change, and every other field keeps the
                            // value mapped from the API above.
                            val updated = viewModel.formState.value.copy(
                                firstName = TextFieldData(first),
                                middleName = TextFieldData(middle),
                                lastName = TextFieldData(last)
                            )
                            viewModel.setFormData(updated)
                        }
                    }
                }
                is ApiResult.Error -> { }
                is ApiResult.Loading -> {
                    // Dispatchers.Main.immediate runs the write at once when already on the main
                    // thread, and otherwise switches to it before collection goes on.
                    withContext(Dispatchers.Main.immediate) {
                        viewModel.mutableFlag.value = apiResult.isLoading
                    }
                }
            }
        }
    }
}
