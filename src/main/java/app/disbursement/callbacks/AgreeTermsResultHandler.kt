/*
 * Reacts to each state of the loan request made from the terms screen. While loading it shows the
 * activity's presenter dialog, and on error it hides that dialog and shows the error. On success
 * it hides the dialog and branches on the returned approval flag: a flag of "0" opens an
 * under-review message, and any other value opens the terms dialog filled from both the response
 * and the activity's loanData. The handler writes unusedTextOne and unusedTextTwo into the
 * activity and then reads them back, so those fields keep the last response afterwards.
 */
package app.disbursement.callbacks

import com.nordavex.app.R
import app.analytics2.trackDisbursalTermsAgree
import app.core.resource.Resource
import app.core.resource.ResultState
import app.dialog2.AgreeTermsDialog
import app.dialog2.ErrorPopupHelper
import app.dialog2.UnderReviewDialog
import com.nordavex.app.disbursement.ui.AgreeTermsAndConditionActivity
import app.network.ApiErrorResponse
import app.loan.LoanRequestResponse
import app.utils.showError
import kotlin.jvm.functions.Function1

/**
 * A null resource does nothing; each non-null value is handled once, with no state kept here
 * beyond the activity reference.
 */
class AgreeTermsResultHandler(private val activity: AgreeTermsAndConditionActivity) : Function1<Resource<LoanRequestResponse>?, Unit> {
    override fun invoke(p1: Resource<LoanRequestResponse>?) {
        p1?.let { resource ->
            when (resource.status) {
                ResultState.SUCCESS -> {
                    // The presenter may be absent or already hidden, and takeIf skips the dismiss
                    // in that case.
                    this.activity.presenter?.takeIf { it.isShowing }?.dismiss()
                    val loanRequestData = resource.data?.data
                    if (loanRequestData != null) {
                        activity.unusedTextOne = loanRequestData.isLoanApproved
                        this.activity.unusedTextTwo = loanRequestData.message

                        val loanId = loanRequestData.loanId
                        val isLoanApproved = this.activity.unusedTextOne
                        // Only the exact text "0" counts as not yet approved; any other value,
                        // such as "1", takes the terms-dialog branch.
                        if (isLoanApproved.equals("0", ignoreCase = false)) {
                            // With an empty message the fixed under-review text is shown alone;
                            // otherwise the message follows after a space, so a message of
                            // "Pending" gives the fixed text, a space, then "Pending".
                            if (this.activity.unusedTextTwo.equals("", ignoreCase = false)) {
                                val underReviewDialog = UnderReviewDialog()
                                val supportFragmentManager = activity.supportFragmentManager
                                val message = activity.getString(R.string.terms_condition_under_review_pop_up_text)
                                underReviewDialog.showMessage(supportFragmentManager, message)
                            } else {
                                val underReviewDialog = UnderReviewDialog()
                                val supportFragmentManager = activity.supportFragmentManager
                                val message = activity.getString(R.string.terms_condition_under_review_pop_up_text) + " " + this@AgreeTermsResultHandler.activity.unusedTextTwo
                                underReviewDialog.showMessage(supportFragmentManager, message)
                            }
                        } else {
                            val contractUrl = loanRequestData.contractUrl
                            val loanAmount = loanRequestData.amount

                            val agreeTermsDialog = AgreeTermsDialog()
                            val fragmentTransaction = this.activity.supportFragmentManager.beginTransaction()
                            val tag = ""
                            // Fields are assigned after add but before commit() is called on the
                            // transaction.
                            fragmentTransaction.add(agreeTermsDialog, tag)

                            val selectedAddonValue =this.activity.loanData?.type
                            // Kotlin's toString on a null receiver yields the text "null", so a
                            // missing loanData still passes a non-null string here.
                            val tenureInText = this.activity.loanData?.tenure.toString()
                            val totalLoanAmount = this.activity.loanData?.amount

                            // Set the fields in the agreeTermsDialog using the provided data
                            agreeTermsDialog.termsText = loanId
                            agreeTermsDialog.agreeText = contractUrl
                            agreeTermsDialog.cancelText = loanAmount
                            agreeTermsDialog.mobileNumberChange = false

                            agreeTermsDialog.confirmText = selectedAddonValue
                            agreeTermsDialog.mobileText = tenureInText
                            agreeTermsDialog.titleText = totalLoanAmount
                            fragmentTransaction.commit()
                        }

                    // The agreement is tracked as successful only when the response carried data,
                    // whichever dialog was opened.
                    val journeyType = this.activity.loanData?.preference
                    trackDisbursalTermsAgree(this.activity, true, journeyType, this.activity.loanData?.isInsuranceSelected)
                } else {
                    val journeyType = this.activity.loanData?.preference
                    trackDisbursalTermsAgree(this.activity, false, journeyType, this.activity.loanData?.isInsuranceSelected)
                    ErrorPopupHelper().showErrorWithTitle(this.activity,
                        this.activity.getString(R.string.something_went_wrong), "Oops!", false)
                }
            }
            // Showing only when hidden keeps repeated loading states from reopening the same
            // dialog.
            ResultState.LOADING -> {
               val dialog = this.activity.presenter
                if (dialog != null && !dialog.isShowing) {
                    dialog.show()

                }
            }
            ResultState.ERROR -> {
                val dialog = this.activity.presenter
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
                // Both the error code and the message read from the resource's data as an
                // ApiErrorResponse go to showError.
                showError(this.activity, resource.errorCode, (resource.data as ApiErrorResponse?)?.message)
            }
            else -> { }
        }
        }
    }
}
