/*
 * Follows the contract-URL request for one loan and switches UserProfileActivity's progress
 * indicator to match its state. Loading shows progress. Success hides progress and, if the nested
 * payload is present, adds an AgreeTermsDialog filled from that payload, from the activity's loan
 * fields and from loanId. An error hides progress and shows the error code with the response
 * message.
 */
package app.userprofile.callbacks

import app.core.resource.Resource
import app.core.resource.ResultState
import app.dialog2.AgreeTermsDialog
import app.loan.ContractUrlResponse
import app.utils.showError
import com.nordavex.app.userprofile.ui.UserProfileActivity

class ContractFragmentObserver(private val activity: UserProfileActivity, private val loanId: String) : (Resource<ContractUrlResponse>?) -> Unit {
    override fun invoke(result: Resource<ContractUrlResponse>?) {
        // A null result is ignored, so the progress indicator keeps whatever state the previous
        // result left it in.
        if (result == null) return
        when (result.status) {
            ResultState.LOADING -> UserProfileActivity.showProgress(activity)

            ResultState.SUCCESS -> {
                UserProfileActivity.hideProgress(activity)
                // If either data level is null, progress is hidden and no dialog is shown.
                result.data?.data?.apply {
                    activity.supportFragmentManager.beginTransaction()
                            .run {
                                val agreeTermsDialog = AgreeTermsDialog().apply {
                                    titleText = contractUrl
                                    cancelText = loanAmount
                                    termsText = this@ContractFragmentObserver.activity.loanType
                                    agreeText = this@ContractFragmentObserver.activity.loanTenure
                                    mobileText = loanAmount
                                    mobileNumberChange = true
                                    confirmText = loanId
                                }
                                add(agreeTermsDialog, "")
                                commit()
                            }
                }
            }

            ResultState.ERROR -> {
                UserProfileActivity.hideProgress(activity)
                showError(activity, result.errorCode, result.data?.message)
            }
        }
    }
}
