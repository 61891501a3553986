/*
 * Reacts to autopay eligibility results and writes the outcome to the loan detail activity. On
 * error it hides the details and turns autopay off. On success it starts from mandate eligibility,
 * clears autopay if the checkbox for the loan's own payment type is unchecked, and then sets
 * either the interest text or the labels. Both outcomes make the loan details container visible,
 * while a null state or any other status leaves the screen unchanged.
 */
package app.loandetail.ui

import androidx.core.view.isVisible
import com.nordavex.app.norravia.ui.loandetails.LoanDetailActivity
import autopay.AutoPayEligibilityResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.payment.type.PaymentMethod
import kotlin.jvm.internal.Lambda

/**
 * The Lambda arity of 1 matches the single Resource parameter, so an instance can be passed
 * wherever a (Resource<AutoPayEligibilityResponse>?) -> Unit is expected.
 */
class StateObserver(val activity: LoanDetailActivity) :
    Lambda<Unit>(1), (Resource<AutoPayEligibilityResponse>?) -> Unit {

    override fun invoke(state: Resource<AutoPayEligibilityResponse>?) {
        state?.let {
            when (it.status) {
                ResultState.ERROR -> {
                    activity.loanDetailBinding.showDetails = false
                    activity.autopay = false
                    activity.loanDetailBinding.clLoanDetails.isVisible = true
                }
                ResultState.SUCCESS -> {
                    activity.loanDetailBinding.showDetails =
                        state.data?.data?.isMandateEligible == true
                    activity.autopay = state.data?.data?.isMandateEligible == true
                    // Not eligible when the option matching the loan's own type is unchecked
                    when {
                        // For example, an eligible EMI loan with the first box unchecked ends with
                        // showDetails true but autopay false, so updateLabels receives false.
                        !activity.loanDetailBinding.firstItemView.checkBox.isChecked && activity.loanData?.loanType == PaymentMethod.EMI.value -> {
                            activity.autopay = false
                        }
                        !activity.loanDetailBinding.secondItemView.checkBox.isChecked && activity.loanData?.loanType == PaymentMethod.BULLET.value -> {
                            activity.autopay = false
                        }
                    }
                    // A lookup label replaces the interest text and skips updateLabels.
                    // Otherwise the loan type is applied with the eligibility settled above, so
                    // this must come after those checks.
                    activity.loanData?.lookUp?.lookUpLabel?.let {
                        activity.loanDetailBinding.interestText.text = activity.loanData?.lookUp?.lookUpLabel
                    } ?: kotlin.run {
                        // When the loan type is null, neither the labels nor the interest text are
                        // set here.
                        activity.loanData?.loanType?.let { loanType -> activity.updateLabels(activity.autopay, loanType) }
                    }
                    activity.loanDetailBinding.clLoanDetails.isVisible = true

                }
                else -> {
                }
            }
        }

    }

}
