/*
 * Holds and validates a multi-step personal details form. The whole form lives in one
 * PersonalDetailsState inside a state flow. Callers replace it through setFormData and call
 * validateStep with a step index. Each failed check writes an error onto one field of that state
 * and returns false. On construction the view model starts loaders on the IO dispatcher, chosen by
 * the profession type the data provider reports. The same type decides which fields are required
 * in steps 0 and 2. Further state flows, a shared event flow and an effect channel are exposed
 * alongside the form state.
 */
package com.nordavex.app.onboarding.presentation.screens.personalinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address.HighestQualificationLoader
import app.address.PersonalDetailsState
import app.address.ResidenceStatusLoader
import app.address.UserPersonalInfoLoader
import app.analytics.vkyc.OnboardingAnalytics
import app.onboarding.OnBoardingDataProvider
import app.ui.input.copyWithError
import com.nordavex.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import validation.checkMaxAge
import validation.getAge
import validation.isValidDate
import validation.Profession
import validation.isAddressValid
import validation.isFullNameValid
import validation.isSingleNameValid
import validation.isValidPhoneNumber

/**
 * Both constructor values are public properties, so the loader objects that receive this instance
 * in init can reach the data provider and analytics through it.
 */
class PersonalInfoViewModel(
    val useCase: OnBoardingDataProvider,
    val onboardingAnalyticsUseCase: OnboardingAnalytics
) : ViewModel() {
    /**
     * Starts from a default PersonalDetailsState. Every validation failure below writes a copy of
     * the current value, so fields the failing check does not touch keep their text and any
     * earlier error.
     */
    private val mutableFormState =
        MutableStateFlow(PersonalDetailsState())
    val formState = mutableFormState.asStateFlow()


    /**
     * Each pair here exposes both the mutable flow and its read-only view publicly, so any holder
     * of the view model can write these values directly.
     */
    val mutableFlag = MutableStateFlow(false)
    val flag = mutableFlag.asStateFlow()

    /**
     * Starts as an empty list; the element type is Any, so readers must cast whatever is stored
     * here.
     */
    val mutableSelection = MutableStateFlow(listOf<Any>())
    val selection = mutableSelection.asStateFlow()

    val mutableSecondSelection = MutableStateFlow(listOf<Any>())
    val secondSelection = mutableSecondSelection.asStateFlow()

    /**
     * A shared flow built with no arguments has no replay, so an event emitted while nothing
     * collects is not kept for later collectors.
     */
    val mutableEvents = MutableSharedFlow<Any>()
    val events = mutableEvents.asSharedFlow()
    /**
     * A channel created with no arguments is a rendezvous channel, and receiveAsFlow hands each
     * element to only one collector. The effects flow is bound to the channel present at
     * construction, so assigning a new channel to this var does not change what effects delivers.
     */
    var effectChannel: Channel<Any> = Channel()
    val effects = effectChannel.receiveAsFlow()
    var pendingJob: Job? = null
    var secondaryJob: Job? = null

    /**
     * Reading userType here is valid during construction because it is a getter with no backing
     * field and useCase is already set.
     */
    init {
        // Each loader object is passed as the coroutine body and receives this view model. It
        // therefore runs on an IO thread concurrently with the rest of construction and any later
        // calls.
        viewModelScope.launch(Dispatchers.IO, block = UserPersonalInfoLoader(this@PersonalInfoViewModel))
        // The two conditions are complements, so exactly one of the two loaders below starts. A
        // Salaried user gets the residence status loader, and any other type, including null, gets
        // the qualification loader. This matches the fields validateStep requires for each type.
        if (userType !is Profession.Salaried) {
            viewModelScope.launch(
                Dispatchers.IO,
                block = HighestQualificationLoader(this@PersonalInfoViewModel)
            )
        }
        if (userType is Profession.Salaried) {
            viewModelScope.launch(Dispatchers.IO, block = ResidenceStatusLoader(this@PersonalInfoViewModel))
        }
    }

    /**
     * These two flows are declared after the init block, so their initializers run only after the
     * loaders above have been launched.
     */
    val mutableToggle = MutableStateFlow(false)
    val toggle = mutableToggle.asStateFlow()

    val mutableOption = MutableStateFlow<Any?>(null)
    val option = mutableOption.asStateFlow()

    /**
     * Recomputed on every read by asking the data provider, so the value can change between the
     * init block and later validation calls.
     */
    val userType: Profession?
        get() {
            return useCase.getProfessionType()
        }

    /**
     * Recomputed from the stored login data on each read. Step 1 compares entered numbers against
     * this string, so an entered number must differ from it exactly to pass.
     */
    val registeredMobileNumber: String
        get() {
            return useCase.preference.loginData.regMobNo.toString()
        }

    /**
     * Replaces the entire state, including any error set by validateStep. Callers must pass the
     * full form, not just the changed field.
     */
    fun setFormData(data: PersonalDetailsState) {
        mutableFormState.value = data
    }

    // Checks the fields of the given form step in order and flags the first invalid one
    fun validateStep(step: Int): Boolean {
        // Step indices 0, 1 and 2 each have their own rule chain. Every chain returns at its first
        // failure, so at most one new error is written per call.
        when (step) {
            0 -> {
                // The first name is checked for emptiness before format, so an empty field gets
                // the empty message rather than the invalid one.
                if (formState.value.firstName.text.isEmpty()) {
                    mutableFormState.value =
                        formState.value.copy(
                            firstName = formState.value.firstName.copyWithError(R.string.validation_name_empty)
                        )
                    return false
                } else if (!formState.value.firstName.text.isSingleNameValid()) {
                    mutableFormState.value =
                        formState.value.copy(
                            firstName = formState.value.firstName.copyWithError(R.string.validation_name_invalid)
                        )
                    return false
                } else if (formState.value.middleName.text.isNotEmpty() && !formState.value.middleName.text.isSingleNameValid()) {
                    mutableFormState.value =
                        formState.value.copy(
                            middleName = formState.value.middleName.copyWithError(R.string.validation_name_invalid)
                        )
                    return false
                } else if (formState.value.lastName.text.isEmpty()) {
                    mutableFormState.value =
                        formState.value.copy(
                            lastName = formState.value.lastName.copyWithError(R.string.validation_name_empty)
                        )
                    return false
                } else if (!formState.value.lastName.text.isSingleNameValid()) {
                    mutableFormState.value =
                        formState.value.copy(
                            lastName = formState.value.lastName.copyWithError(R.string.validation_name_invalid)
                        )
                    return false
                } else if (formState.value.gender.text.isEmpty()) {
                    mutableFormState.value =
                        formState.value.copy(
                            gender = formState.value.gender.copyWithError(R.string.validation_gender_empty)
                        )
                    return false
                } else if (formState.value.dob.text.isEmpty()) {
                    mutableFormState.value =
                        formState.value.copy(
                            dob = formState.value.dob.copyWithError(R.string.validation_dob_empty)
                        )
                    return false
                } else if (!isValidDate(formState.value.dob.text)) {
                    mutableFormState.value =
                        formState.value.copy(
                            dob = formState.value.dob.copyWithError(R.string.validation_dob_invalid)
                        )
                    return false
                } else if (userType is Profession.Salaried) {
                    if (getAge(formState.value.dob.text) < useCase.getMinimumAge()) {
                        mutableFormState.value =
                            formState.value.copy(
                                dob = formState.value.dob.copyWithError(R.string.validation_min_age)
                            )
                        return false
                    } else if (!checkMaxAge(
                            formState.value.dob.text,
                            useCase.getMaximumAge()
                        )
                    ) {
                        mutableFormState.value =
                            formState.value.copy(
                                dob = formState.value.dob.copyWithError(R.string.validation_max_age_student)
                            )
                        return false
                    }
                } else {
                    if (getAge(formState.value.dob.text) < useCase.getMinimumAge()) {
                        mutableFormState.value =
                            formState.value.copy(
                                dob = formState.value.dob.copyWithError(R.string.validation_min_age)
                            )
                        return false
                    } else if (!checkMaxAge(
                            formState.value.dob.text,
                            useCase.getMaximumAge()
                        )
                    ) {
                        mutableFormState.value =
                            formState.value.copy(
                                dob = formState.value.dob.copyWithError(R.string.validation_max_age_salaried)
                            )
                        return false
                    }
                }

                // This new if chain starts after the date of birth checks, so it is reached only
                // when every earlier field in this step has passed.
                if (formState.value.maritalStatus.text.isEmpty()) {
                    mutableFormState.value =
                        formState.value.copy(
                            maritalStatus = formState.value.maritalStatus.copyWithError(R.string.validation_marital_status_empty)
                        )
                    return false
                } else if (userType !is Profession.Salaried && formState.value.highestQualification.text.isEmpty()) {
                    mutableFormState.value =
                        formState.value.copy(
                            highestQualification = formState.value.highestQualification.copyWithError(
                                R.string.validation_highest_qualification_empty
                            )
                        )
                    return false
                } else if (formState.value.fatherName.text.isEmpty()) {
                    mutableFormState.value =
                        formState.value.copy(
                            fatherName = formState.value.fatherName.copyWithError(R.string.validation_name_empty)
                        )
                    return false
                } else if (formState.value.fatherName.text.trim().split(" ").size != 2) {
                    mutableFormState.value =
                        formState.value.copy(
                            fatherName = formState.value.fatherName.copyWithError(R.string.validation_enter_full_name)
                        )
                    return false
                } else if (!formState.value.fatherName.text.isFullNameValid()) {
                    mutableFormState.value =
                        formState.value.copy(
                            fatherName = formState.value.fatherName.copyWithError(R.string.validation_name_invalid)
                        )
                    return false
                } else if (formState.value.motherName.text.isEmpty()) {
                    mutableFormState.value =
                        formState.value.copy(
                            motherName = formState.value.motherName.copyWithError(R.string.validation_name_empty)
                        )
                    return false
                } else if (formState.value.motherName.text.trim().split(" ").size != 2) {
                    mutableFormState.value =
                        formState.value.copy(
                            motherName = formState.value.motherName.copyWithError(R.string.validation_enter_full_name)
                        )
                    return false
                } else if (!formState.value.motherName.text.isFullNameValid()) {
                    mutableFormState.value =
                        formState.value.copy(
                            motherName = formState.value.motherName.copyWithError(R.string.validation_name_invalid)
                        )
                    return false
                }

                return true
            }

            1 -> {
                // An unanswered choice is reported through otherContactSelectionError, not through
                // copyWithError on an input field. It has no field of its own to mark.
                if (formState.value.isRegisteredNumberWhatsapp == null) {
                    mutableFormState.value =
                        formState.value.copy(
                            otherContactSelectionError = R.string.validation_option_empty
                        )
                    return false
                } else if (formState.value.isRegisteredNumberWhatsapp == true) {
                    if (formState.value.alternateNumber.text.isEmpty()) {
                        mutableFormState.value =
                            formState.value.copy(
                                alternateNumber = formState.value.alternateNumber.copyWithError(R.string.validation_mobile_number_empty)
                            )
                        return false
                    } else if (!formState.value.alternateNumber.text.isValidPhoneNumber()) {
                        mutableFormState.value =
                            formState.value.copy(
                                alternateNumber = formState.value.alternateNumber.copyWithError(R.string.validation_mobile_number_invalid)
                            )
                        return false
                    } else if (formState.value.alternateNumber.text == registeredMobileNumber) {
                        mutableFormState.value =
                            formState.value.copy(
                                alternateNumber = formState.value.alternateNumber.copyWithError(R.string.validation_mobile_number_same)
                            )
                        return false
                    }
                }

                // This is a separate if rather than an else branch. When the answer is true and
                // the alternate number passed, this condition is false, so the step returns true.
                if (formState.value.isRegisteredNumberWhatsapp == false) {
                    // When the answer is false, the WhatsApp number goes through the same three
                    // checks, in the same order, that the alternate number gets.
                    if (formState.value.whatsappNumber.text.isEmpty()) {
                        mutableFormState.value =
                            formState.value.copy(
                                whatsappNumber = formState.value.whatsappNumber.copyWithError(R.string.validation_mobile_number_empty)
                            )
                        return false
                    } else if (!formState.value.whatsappNumber.text.isValidPhoneNumber()) {
                        mutableFormState.value =
                            formState.value.copy(
                                whatsappNumber = formState.value.whatsappNumber.copyWithError(R.string.validation_mobile_number_invalid)
                            )
                        return false
                    } else if (formState.value.whatsappNumber.text == registeredMobileNumber) {
                        mutableFormState.value =
                            formState.value.copy(
                                whatsappNumber = formState.value.whatsappNumber.copyWithError(R.string.validation_mobile_number_same)
                            )
                        return false
                    }
                }

                return true
            }

            2 -> {
                // Residence status is required only for Salaried users, matching the loader
                // started for that type in init.
                if (userType is Profession.Salaried) {
                    if (formState.value.residenceStatusType.text.isEmpty()) {
                        mutableFormState.value =
                            formState.value.copy(
                                residenceStatusType = formState.value.residenceStatusType.copyWithError(
                                    R.string.validation_residence_status_empty
                                )
                            )
                        return false
                    }
                }

                // Empty, length and word count are all measured on the trimmed text, so leading
                // and trailing spaces never count. An address of only spaces counts as empty.
                if (formState.value.permanentAddress.text.trim().isEmpty()) {
                    mutableFormState.value =
                        formState.value.copy(
                            permanentAddress = formState.value.permanentAddress.copyWithError(R.string.validation_address_empty)
                        )
                    return false
                } else if (formState.value.permanentAddress.text.trim().length < 10) {
                    mutableFormState.value =
                        formState.value.copy(
                            permanentAddress = formState.value.permanentAddress.copyWithError(R.string.validation_address_less_than_ten)
                        )
                    return false
                } else if (formState.value.permanentAddress.text.trim().length > 500) {
                    mutableFormState.value =
                        formState.value.copy(
                            permanentAddress = formState.value.permanentAddress.copyWithError(R.string.validation_address_more_than_500)
                        )
                    return false
                } else if (formState.value.permanentAddress.text.trim().split(" ").size < 2) {
                    mutableFormState.value =
                        formState.value.copy(
                            permanentAddress = formState.value.permanentAddress.copyWithError(R.string.validation_address_min_words)
                        )
                    return false
                } else if (!formState.value.permanentAddress.text.isAddressValid()) {
                    mutableFormState.value =
                        formState.value.copy(
                            permanentAddress = formState.value.permanentAddress.copyWithError(R.string.validation_address_invalid)
                        )
                    return false
                } else if (formState.value.permanentPincode.text.isEmpty()) {
                    mutableFormState.value =
                        formState.value.copy(
                            permanentPincode = formState.value.permanentPincode.copyWithError(R.string.validation_pincode_empty)
                        )
                    return false
                } else if (formState.value.permanentPincode.text.length != 6 || formState.value.permanentCity.isEmpty()) {
                    mutableFormState.value =
                        formState.value.copy(
                            permanentPincode = formState.value.permanentPincode.copyWithError(R.string.validation_pincode_invalid)
                        )
                    return false
                }

                // The current address is checked only after the whole permanent address block
                // passes. It follows the same rules and order: address text first, then the
                // pincode and city pair.
                if (formState.value.currentAddress.text.trim().isEmpty()) {
                    mutableFormState.value =
                        formState.value.copy(
                            currentAddress = formState.value.currentAddress.copyWithError(R.string.validation_address_empty)
                        )
                    return false
                } else if (formState.value.currentAddress.text.trim().length < 10) {
                    mutableFormState.value =
                        formState.value.copy(
                            currentAddress = formState.value.currentAddress.copyWithError(R.string.validation_address_less_than_ten)
                        )
                    return false
                } else if (formState.value.currentAddress.text.trim().length > 500) {
                    mutableFormState.value =
                        formState.value.copy(
                            currentAddress = formState.value.currentAddress.copyWithError(R.string.validation_address_more_than_500)
                        )
                    return false
                } else if (formState.value.currentAddress.text.trim().split(" ").size < 2) {
                    mutableFormState.value =
                        formState.value.copy(
                            currentAddress = formState.value.currentAddress.copyWithError(R.string.validation_address_min_words)
                        )
                    return false
                } else if (!formState.value.currentAddress.text.isAddressValid()) {
                    mutableFormState.value =
                        formState.value.copy(
                            currentAddress = formState.value.currentAddress.copyWithError(R.string.validation_address_invalid)
                        )
                    return false
                } else if (formState.value.currentPincode.text.isEmpty()) {
                    mutableFormState.value =
                        formState.value.copy(
                            currentPincode = formState.value.currentPincode.copyWithError(R.string.validation_pincode_empty)
                        )
                    return false
                } else if (formState.value.currentPincode.text.length != 6 || formState.value.currentCity.isEmpty()) {
                    mutableFormState.value =
                        formState.value.copy(
                            currentPincode = formState.value.currentPincode.copyWithError(R.string.validation_pincode_invalid)
                        )
                    return false
                }

                return true
            }
        }
        // Any step index outside 0 to 2, such as 3 or -1, matches no branch. It falls through to
        // here and passes without any check.
        return true
    }
}
