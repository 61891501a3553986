/*
 * Handles two clicks on the employment form in the cash-work fragment. Action 0 checks the fields
 * in a fixed order and stops at the first failure, showing one inline error or toast. Only when
 * every check passes does it build an EmployerStep1DataRequest, send it through the view model and
 * observe the result. Any other action selects femaleRadio and sets work type "P".
 */
package app.employment

import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import app.employment2.EmployerStep1DataRequest
import app.utils.isNumericText
import app.utils.showToast
import com.nordavex.app.R

class EmploymentFormClickListener(private val owner: SalariedEmpCashWorkFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // proceed stays false unless every branch of the else-if chain is passed, so each
                // click shows at most one error.
                var proceed = false
                // cityInput is checked with the company-name message, and its text is sent as
                // companyName.
                if (TextUtils.isEmpty(owner.binding?.cityInput?.text.toString())) {
                    owner.binding?.cityLayout?.error = owner.getString(R.string.enter_company_name)
                    owner.binding?.cityLayout?.isErrorEnabled = true
                } else if (TextUtils.isEmpty(owner.binding?.addressInput?.text)) {
                    owner.binding?.addressLayout?.isErrorEnabled = true
                    owner.binding?.addressLayout?.error = owner.getString(R.string.enter_office_address)
                } else if (owner.binding?.addressInput != null && owner.binding?.addressInput!!.isNumericText()) {
                    owner.binding?.addressLayout?.isErrorEnabled = true
                    owner.binding?.addressLayout?.error = owner.getString(R.string.enter_valid_address)
                } else if (TextUtils.isEmpty(owner.binding?.occupationInput?.text)) {
                    owner.binding?.pincodeLayout?.isErrorEnabled = true
                    owner.binding?.pincodeLayout?.error = owner.getString(R.string.enter_pincode)
                } else if (owner.officeCity == null || owner.officeState == null) {
                    owner.binding?.pincodeLayout?.isErrorEnabled = true
                    owner.binding?.pincodeLayout?.error = owner.getString(R.string.select_valid_pincode)
                } else if (owner.binding?.genderGroup != null && owner.binding?.genderGroup!!.checkedRadioButtonId == -1) {
                    owner.activity?.showToast(owner.getString(R.string.select_type_of_work))
                } else if (owner.binding?.stateInput != null && (owner.binding?.stateInput?.text)?.trim()?.length == 0) {
                    owner.binding?.occupationLayout?.error = owner.getString(R.string.please_enter_your_occupation)
                    owner.binding?.occupationLayout?.isErrorEnabled = true
                } else if (owner.binding?.stateInput?.text?.length!! < 3) {
                    owner.binding?.occupationLayout?.error = owner.getString(R.string.minimum_three_character)
                    owner.binding?.occupationLayout?.isErrorEnabled = true
                } else if (owner.selectedYearId == null) {
                    owner.binding?.emailLayout?.isErrorEnabled = true
                    owner.binding?.emailLayout?.error = owner.getString(R.string.select_work_experience)
                } else {
                    proceed = true
                }
                if (proceed) {
                    // The request's first parameter keeps its default value
                    owner.viewModel?.uploadEmployerStep1Data(
                        EmployerStep1DataRequest(
                            companyId = owner.selectedCompany?.id,
                            companyName = owner.binding?.cityInput?.text.toString(),
                            industryTypeId = owner.industryId,
                            officeAddress = owner.binding?.addressInput?.text.toString(),
                            officeCity = owner.officeCity,
                            officeState = owner.officeState,
                            officeZipcode = owner.binding?.occupationInput?.text.toString(),
                            userId = owner.loginManager?.userId,
                            yearsOfExperience = owner.selectedYearId,
                            typeOfWork = owner.workType,
                            natureOfEmployment = owner.binding?.stateInput?.text.toString().trim()
                        )
                    )
                    // Existing observers tied to viewLifecycleOwner are removed before a new one
                    // is added. Without this, repeated submits would stack observers, and each
                    // result would reach ProfileUpdateObserver several times.
                    owner.viewModel?.employerStep1Result?.removeObservers(owner.viewLifecycleOwner)
                    owner.viewModel?.employerStep1Result?.observe(owner.viewLifecycleOwner, ProfileUpdateObserver(owner)::invoke)
                }
            }
            else -> {
                // This branch stores "P" as workType, and the request sends that value as
                // typeOfWork.
                val button: RadioButton? = owner.binding?.femaleRadio
                button?.isChecked = true
                owner.workType = "P"
            }
        }
    }
}
