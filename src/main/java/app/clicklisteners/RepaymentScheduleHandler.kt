/*
 * Handles repayment-schedule results for GetCashFragment. A success fills the footer with the
 * schedule's principal, deductions, interest, payable total, installments, discount, fees and
 * insurance, then decides whether to show the career accelerator offer. An error shows popups
 * chosen by status code and a tenure-blocked flag. Because the class is a function type, it can be
 * passed wherever a (Resource?) -> Unit observer is expected. All its state goes through the
 * fragment: it writes dataFactory and loanData and reads insuranceData, session data and the
 * binding.
 */
package app.clicklisteners

import android.view.View
import androidx.core.content.ContextCompat
import app.analytics2.FirebaseEventLogger
import app.clicks2.ClickHandler
import app.core.resource.Resource
import app.core.resource.ResultState
import app.dialog2.ErrorPopupHelper
import app.loan.CareerAccelerator2
import app.loan.RepaymentSchedule
import app.loan.RepaymentScheduleResponse
import app.utils.setViewsVisibility
import app.utils.showFragmentError
import aadhar.dialog.DispatchingClickListener
import com.nordavex.app.R
import com.nordavex.app.home.getcash.ui.GetCashFragment
import app.adapters.InstallmentAdapter

class RepaymentScheduleHandler(private val fragment: GetCashFragment) : (Resource<RepaymentScheduleResponse>?) -> Unit {

    override fun invoke(resource: Resource<RepaymentScheduleResponse>?) {
        // A null resource is ignored, and any status other than SUCCESS or ERROR changes nothing.
        if (resource == null) return
        when (resource.status) {
            ResultState.SUCCESS -> handleSuccess(resource.data)
            ResultState.ERROR -> handleError(resource)
            else -> {}
        }
    }

    private fun handleSuccess(data: RepaymentScheduleResponse?) {
        // A success with no nested data object returns before touching any view, so the footer
        // keeps whatever it showed before.
        val scheduleData = data?.data ?: return

        // This is stored first because the let below binds from fragment.dataFactory. If
        // repaymentSchedule is null, binding is skipped, but the row and button below are still
        // enabled and the accelerator check runs with null.
        fragment.dataFactory = scheduleData.repaymentSchedule
        fragment.binding.includedFooter.valueSix.text = scheduleData.repaymentSchedule?.fineDescription
        fragment.binding.includedFooter.rowTen.visibility = View.VISIBLE
        fragment.binding.includedFooter.hintTwo.setBackgroundResource(R.drawable.btn_border_get_started)
        fragment.binding.includedFooter.hintTwo.isEnabled = true

        fragment.dataFactory?.let { dataFactory ->
            bindRepaymentData(dataFactory)
        }

        // Every success logs the tenure as not blocked, matching the false branch in handleError.
        fragment.trackBlockTenureSelect("Tenure", false)
        handleCareerAccelerator(scheduleData.repaymentSchedule?.careerAccelerator)
    }

    private fun bindRepaymentData(data: RepaymentSchedule) {
        with(fragment.binding.includedFooter) {
            val context = fragment.requireContext()

            // Each section follows one rule: a non-null field shows its views and a null field
            // hides them, so values from an earlier schedule never stay visible.
            if (data.principal != null) {
                noteText.text = data.principal
                setViewsVisibility(true, valueThree, valueFour, noteText, dividerOne)
            } else {
                setViewsVisibility(false, valueThree, valueFour, noteText, dividerOne)
            }

            if (data.totalDeduction != null) {
                setViewsVisibility(true, rowThree, dividerTwo)
                labelThree.text = data.totalDeduction
                // The detail row starts collapsed, with the down-arrow icon. Tapping rowThree goes
                // through DispatchingClickListener with code 15.
                rowFour.visibility = View.GONE
                iconOne.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.down_arrow_hide))
                rowThree.setOnClickListener(DispatchingClickListener(this, fragment, 15))
            } else {
                setViewsVisibility(false, rowThree, dividerTwo, rowFour)
            }

            if (data.interest != null) {
                setViewsVisibility(true, labelSeven, labelEight, dividerThree)
                labelSeven.text = context.resources.getString(R.string.rupees, data.interest)
                if (data.interestPercent != null) {
                    valueOne.visibility = View.VISIBLE
                    valueOne.text = context.resources.getString(R.string.interest_per_annum, data.interestPercent)
                } else {
                    valueOne.visibility = View.GONE
                }
            } else {
                setViewsVisibility(false, dividerThree, labelSeven, labelEight, valueOne)
            }

            if (data.totalAmountPayable != null) {
                rowFourteen.visibility = View.VISIBLE
                rowFifteen.visibility = View.GONE
                iconSix.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.down_arrow_hide))
                amountText.text = data.totalAmountPayable
                // Like the deduction section, the payable total starts collapsed, with rowFifteen
                // hidden and ToggleSectionClickListener given code 0.
                rowFourteen.setOnClickListener(ToggleSectionClickListener(this, fragment, 0))
            } else {
                setViewsVisibility(false, rowFourteen, rowFifteen)
            }

            val installments = data.emis?.installments
            if (installments != null) {
                listTwo.visibility = View.VISIBLE
                listTwo.adapter = InstallmentAdapter(installments)
                // The count label appears only for more than one installment. For example, 3
                // installments show labelFive with 3, while a single one hides it. An empty list
                // still shows listTwo.
                if (installments.size > 1) {
                    labelFive.visibility = View.VISIBLE
                    labelFive.text = fragment.resources.getString(R.string.installment_count, installments.size)
                } else {
                    labelFive.visibility = View.GONE
                }
            } else {
                listTwo.visibility = View.GONE
                labelFive.visibility = View.GONE
            }

            data.mcoinDiscount?.let { discount ->
                val amount = discount.toInt()
                rowSeven.visibility = View.VISIBLE
                // A positive amount is shown with a leading minus, so 50 becomes "-50". Zero or a
                // negative amount is shown as is.
                labelFour.text = if (amount > 0) "-$amount" else amount.toString()
            } ?: run {
                rowSeven.visibility = View.GONE
            }

            data.fees?.let { fee ->
                if (fee.amount != null) {
                    fragment.binding.includedFooter.rowEleven.visibility = View.VISIBLE
                    fragment.binding.includedFooter.valueSeven.text = fee.amount
                    fragment.binding.includedFooter.valueEight.text = fee.tax
                    // The disbursement amount and autopay row are updated only when the fee amount
                    // is present.
                    fragment.binding.includedFooter.titleOne.text = data.disbursementAmount

                    fee.autopay_charge?.let { autopayCharge ->
                        fragment.binding.includedFooter.rowTwo.visibility = View.VISIBLE
                        fragment.binding.includedFooter.titleTwo.text = autopayCharge
                    } ?: run {
                        fragment.binding.includedFooter.rowTwo.visibility = View.GONE
                    }
                } else {
                    fragment.binding.includedFooter.rowEleven.visibility = View.GONE
                }
            } ?: run {
                fragment.binding.includedFooter.rowEleven.visibility = View.GONE
            }

            // These two hints are set on every bind, outside the null checks used by the other
            // sections.
            hintOne.text = data.interestOfSecondInstallment.toString()
            hintFour.text = data.dueDateOfSecondInstallment

            data.fees?.insurance?.let { insurance ->
                fragment.loanData.preference = insurance.preference
                if (insurance.premium != null) {
                    labelSix.text = insurance.premium
                    // isInsuranceSelected is 1 only when a premium is present; otherwise the premium
                    // label falls back to "0".
                    fragment.loanData.isInsuranceSelected = 1
                } else {
                    labelSix.text = "0"
                    fragment.loanData.isInsuranceSelected = 0
                }
                rowNine.visibility = View.VISIBLE
                iconFive.setOnClickListener(ClickHandler(fragment, insurance, 14))
            } ?: run {
                labelSix.text = "0"
                fragment.loanData.isInsuranceSelected = 0
                rowNine.visibility = View.GONE
            }

            // After all sections are bound, the view scrolls so rowFive is at the top.
            fragment.binding.scrollView.smoothScrollTo(0, rowFive.top)
        }
    }

    private fun handleCareerAccelerator(careerAccelerator: CareerAccelerator2?) {
        careerAccelerator?.let { accelerator ->
            if (accelerator.subscribed == false) {
                fragment.hideOptionalViews()
                return
            }

            fragment.activity?.let { FirebaseEventLogger.getInstance(it).trackScreen("Tenure") }

            val config = fragment.insuranceData
            val isEnabled = config?.data?.isEnabled == true
            val isLoanTypeValid = config?.data?.loanType?.let {
                it.contains(fragment.loanData.type)
            } ?: false

            val isApprovalValid = config?.data?.approvalStatus?.contains(
                fragment.viewModel.sessionManager.getisApproved()
            ) == true

            // All three checks must pass. A missing config or list makes the matching check false,
            // so the optional views are hidden.
            if (!(isEnabled && isLoanTypeValid && isApprovalValid)) {
                fragment.hideOptionalViews()
                return
            }

            // Show the offer when the user's profession (and cash mode for profession 2) matches a configured one
            config?.data?.professionId?.forEach { profId ->
                val professionId = profId.toInt()
                val userProfId = fragment.viewModel.sessionManager.loginData.fkProfessionTypeId?.toInt()

                // An id of 1 matches profession 1. Profession 2 with cash mode "0" needs id 2, and
                // with cash mode "1" needs id 3. If no id matches, nothing is bound and the
                // optional views are not hidden. If the list holds duplicate ids,
                // bindProductDetails runs once per matching entry.
                if (userProfId == 1 && professionId == userProfId) {
                    fragment.bindProductDetails(accelerator)
                } else if (userProfId == 2 &&
                    professionId == 2 &&
                    fragment.viewModel.sessionManager.loginData.isCashMode == "0"
                ) {
                    fragment.bindProductDetails(accelerator)
                } else if (userProfId == 2 &&
                    professionId == 3 &&
                    fragment.viewModel.sessionManager.loginData.isCashMode == "1"
                ) {
                    fragment.bindProductDetails(accelerator)
                }
            }
        }
    }

    private fun handleError(resource: Resource<RepaymentScheduleResponse>) {
        val errorCode = resource.errorCode
        // An error without a response body shows nothing.
        val data = resource.data ?: return

        // For 403 or any code from 500 to 599 (for example 503), both message and errorMessage are
        // shown, each only if present.
        if (errorCode == 403 || errorCode in 500..599) {
            data.message?.let { fragment.showFragmentError(resource.errorCode, it) }
            data.errorMessage?.let { fragment.showFragmentError(resource.errorCode, it) }
        } else {
            // For other codes, a popup is shown only when message is non-null.
            data.message?.let {
                // If keys repeat, toMap keeps the last value for each.
                val errors = data.errors?.map { it.key to it.value }?.toMap()

                if (errors?.containsKey("is_tenure_blocked") == true) {
                    // Only the exact string "true" counts as blocked. That case shows a plain
                    // popup, hides rowTen and logs the tenure as blocked. Any other value shows
                    // the titled popup and logs it as not blocked.
                    if (errors["is_tenure_blocked"].equals("true")) {
                        ErrorPopupHelper().showError(fragment.requireActivity(), data.message)
                        fragment.binding.includedFooter.rowTen.visibility = View.GONE
                        fragment.trackBlockTenureSelect("Tenure", true)
                    } else {
                        fragment.trackBlockTenureSelect("Tenure", false)
                        ErrorPopupHelper().showErrorWithTitle(fragment.requireActivity(), data.message, "Oops!", false)
                    }
                } else {
                    // Errors without the tenure flag get the same titled popup, with no tracking
                    // call.
                    ErrorPopupHelper().showErrorWithTitle(fragment.requireActivity(), data.message, "Oops!", false)
                }
            }
        }
    }
}
