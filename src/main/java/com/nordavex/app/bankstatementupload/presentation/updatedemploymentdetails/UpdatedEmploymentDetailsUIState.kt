package com.nordavex.app.bankstatementupload.presentation.updatedemploymentdetails

import androidx.annotation.Keep
import com.nordavex.app.R.string as AppResources
import app.pincode.PinCodeDetail as PinCodeOption
import com.nordavex.core.ui.components.textfield.CouponTextFieldUIState
import com.nordavex.core.ui.components.textfield.UiText
import app.utils.ValidationUtils

@Keep
data class UpdatedEmploymentDetailsUIState(
    val monthlyTakeHomeSalary: CouponTextFieldUIState = CouponTextFieldUIState(),
    val companyAddress: CouponTextFieldUIState = CouponTextFieldUIState(),
    val designation: CouponTextFieldUIState = CouponTextFieldUIState(),
    val pinCode: CouponTextFieldUIState = CouponTextFieldUIState(),
    val selectedPinCode: PinCodeOption? = null,
    val pinCodeMasterData: List<PinCodeOption> = emptyList(),
    val companyName: CouponTextFieldUIState = CouponTextFieldUIState(),
    val selectedCompany: CompanyInformationUIState? = null,
    val companyMasterData: List<CompanyInformationUIState> = emptyList(),
    val error: UiText? = null,
    val showConfirmationBottomSheet: Boolean = false,
) {
    /**
     * Indicates whether the continue button should be enabled.
     *
     * The button is enabled when all fields have non-empty text and
     * no validation errors.
     */
    fun isContinueButtonEnabled(): Boolean {
        val fields = listOf(
            monthlyTakeHomeSalary,
            companyAddress,
            designation,
            pinCode,
            companyName
        )
        // The validators return null for empty text, so an empty field has no error; the
        // isNotEmpty check is what keeps the button off until every field has text.
        return fields.all {
            it.text.isNotEmpty() && it.error == null
        }
    }

    /**
     * Returns [oldText] carrying the text of [savedText] when data population is requested
     * and a saved text exists; otherwise an empty field state.
     */
    fun restoreText(
        oldText: CouponTextFieldUIState?,
        savedText: CouponTextFieldUIState?,
        dataPopulationFlag: Boolean,
        isEditable: Boolean = false,
    ): CouponTextFieldUIState {
        // A null oldText drops the saved text and yields an empty field. isEditable defaults to
        // false, so restored fields come back locked.
        if ((dataPopulationFlag) && savedText != null && savedText.text.isNotEmpty()) {
            return oldText?.copy(
                text = savedText.text, isEditable = isEditable
            ) ?: CouponTextFieldUIState()
        } else {
            return CouponTextFieldUIState()
        }
    }

    /**
     * Validates company address input.
     *
     * @param address Address text to validate.
     * @return [UiText] error if invalid, otherwise `null`.
     */
    fun validateCompanyAddress(address: String): UiText? {
        return when {
            address.isNotEmpty() && !ValidationUtils.isCompanyAddressValid(address) -> UiText.StringResource(AppResources.enter_valid_address)
            else -> null
        }
    }

    /**
     * Validates that a PIN code has been selected when input is present.
     *
     * @param pinCode Entered PIN code text.
     * @return [UiText] error if no valid PIN code is selected, otherwise `null`.
     */
    fun validatePinCode(pinCode: String): UiText? {
        return when {
            // Typed text alone is not enough; a PinCodeOption must be selected. Empty input gives
            // no error here.
            pinCode.isNotEmpty() && selectedPinCode == null -> UiText.StringResource(AppResources.validation_select_pincode)
            else -> null
        }
    }

    /**
     * Validates the provided salary value.
     *
     * @param salary The salary value entered by the user.
     * @return A validation error [UiText] if the salary is below the allowed limit,
     *         or `null` if the input is valid.
     */
    fun validateSalary(salary: String): UiText? {
        // toIntOrNull gives null for blank text, non-digits or values beyond Int range, and then
        // no error is returned.
        val amount = salary.toIntOrNull()
        // 8999 is rejected and 9000 passes; the same 9000 fills the message placeholder.
        return if (amount != null && amount < 9000) {
            UiText.StringResource(
                AppResources.minimum_salary_limit_salary,
                arrayOf<Any>(9000),
            )
        } else {
            null
        }
    }
}
