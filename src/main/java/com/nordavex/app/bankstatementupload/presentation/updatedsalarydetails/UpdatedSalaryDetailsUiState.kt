/*
 * Holds the form state for a salary and business details screen and works out whether the continue
 * button is enabled. The enabled check depends on the selected category's requiresBusinessInfo
 * flag. When that flag is set, business name, address and pin code must also be non-empty and free
 * of errors. The validation helpers return a UiText message or null, using selectedPinCode and
 * MIN_SALARY from this state.
 */
package com.nordavex.app.bankstatementupload.presentation.updatedsalarydetails

import androidx.annotation.Keep
import com.nordavex.app.R.string as AppResources
import app.pincode.PinCodeDetail as PinCodeOption
import com.nordavex.app.onboarding.presentation.screens.employment.selfemployed.BusinessCategoryOption
import com.nordavex.core.ui.components.textfield.CouponTextFieldUIState
import com.nordavex.core.ui.components.textfield.DropdownState
import com.nordavex.core.ui.components.textfield.UiText

/**
 * UI state for the salary details screen
 */
@Keep
data class UpdatedSalaryDetailsUiState(
  val businessName: CouponTextFieldUIState = CouponTextFieldUIState(),
  val businessAddress: CouponTextFieldUIState = CouponTextFieldUIState(),
  val pinCode: CouponTextFieldUIState = CouponTextFieldUIState(),
  val selectedPinCode: PinCodeOption? = null,
  val pinCodeStateOptions: List<PinCodeOption> = emptyList(),
  val businessCategory: DropdownState<BusinessCategoryOption> = DropdownState(),
  val businessTypeOptions: List<BusinessCategoryOption> = emptyList(),
  val monthlyTakeHomeSalary: CouponTextFieldUIState = CouponTextFieldUIState(),
  val isFormEditable: Boolean = true,
  val error: UiText? = null,
  val showConfirmationBottomSheet: Boolean = false
) {
  /**
   * Check if the continue button should be enabled
   */
  val isContinueButtonEnabled: Boolean
    get() {
      val isBusinessTypeSelected = businessCategory.selected != null
      val isSalaryFilled = monthlyTakeHomeSalary.text.isNotEmpty()
      // Only errors already stored on the field states count here, so results from validatePinCode
      // or validateSalary matter only once they are written back into those fields.
      val isFormValid =
        businessCategory.error == null && monthlyTakeHomeSalary.error == null

      // If business type requires business info, check if it's filled
      return if (isBusinessTypeSelected && businessCategory.selected?.requiresBusinessInfo == true) {
        // A true requiresBusinessInfo already means a category is selected, so this branch does
        // not check it again.
        isSalaryFilled && isBusinessInfoValid() && isFormValid
      } else {
        // Otherwise, just enable the button if both required fields are filled
        isBusinessTypeSelected && isSalaryFilled && isFormValid
      }
    }

  /**
   * Check if business details section is required
   */
  val isBusinessInfoRequired: Boolean
    get() = businessCategory.selected?.requiresBusinessInfo == true

  companion object {
    const val MIN_SALARY = 9000
  }

  /**
   * Each of the three fields needs text and no stored error, but whether selectedPinCode is set is
   * not checked here.
   */
  private fun isBusinessInfoValid(): Boolean {
    return listOf(businessName, businessAddress, pinCode).all {
      it.text.isNotEmpty() && it.error == null
    }
  }

  fun validatePinCode(pinCode: String): UiText? {
    // Empty input gives no error, so only typed text with no option chosen is flagged.
    return if (pinCode.isNotEmpty() && selectedPinCode == null) {
      UiText.Message(AppResources.validation_select_pincode)
    } else null
  }

  fun validateSalary(salary: String): UiText? {
    val salaryValue = salary.toIntOrNull()
    // Empty or non-numeric input returns null, so "8500" gets the minimum message while "9000" and
    // "abc" pass.
    return if (salary.isNotEmpty() && salaryValue != null && salaryValue < MIN_SALARY) {
      UiText.Message(AppResources.minimum_salary_limit_salary, MIN_SALARY)
    } else null
  }
}
