/*
 * Builds the callback EmploymentDetailsFragment uses for a Resource result: loading shows the
 * loader, success closes it, signals onLoadStart and logs success, and error closes it and reacts
 * by code. Other statuses are ignored.
 */
package app.salaried.employment

import app.analytics2.BankUpdateAnalytics
import app.analytics2.endTimer
import app.analytics2.logBankCompanyDetails
import app.analytics2.logEmploymentDetails
import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.MessageResponse
import app.utils.showFragmentError
import app.utils.showToast
import com.nordavex.app.R

fun <ElementType> EmploymentDetailsFragment.onResourceResult(): (Resource<ElementType>) -> Unit where ElementType : MessageResponse? {
        return {
            when (it.status) {
                ResultState.SUCCESS -> {
                    loader?.dismiss()
                    progressListener?.onLoadStart()
                    endTimer("Salaried_Employment_Details_Timer")

                    // Employment analytics are sent only when the profession type is known.
                    professionTypeId?.let { logEmploymentDetails(it, "Success") }

                    // Bank analytics fire only during a bank statement update.
                    if (bankStatementUpdate) {
                        logBankCompanyDetails("Success", false)
                        activity?.let {
                            BankUpdateAnalytics.trackCompanyInfo(it, false, "Success")
                        }
                    }
                }
                ResultState.ERROR -> {
                    loader?.dismiss()
                    // 403 shows the error with an empty message; 409 shows the already-approved
                    // message and closes the activity; any other code logs failure and shows a
                    // toast.
                    if (it.errorCode == 403) showFragmentError(it.errorCode, "")
                    else if (it.errorCode == 409) {
                        showFragmentError(
                            it.errorCode,
                            getString(R.string.salaried_profile_already_approved)
                        )
                        activity?.finish()
                    } else {
                        if (bankStatementUpdate) {
                            logBankCompanyDetails("Failure", false)
                            activity?.let { BankUpdateAnalytics.trackCompanyInfo(it, false, "Failure") }
                        }
                        professionTypeId?.let { logEmploymentDetails(it, "Failure") }
                        activity?.showToast(getString(R.string.update_unable_error))
                    }
                    // Reached on every error branch, including 409 after finish.
                    logEvent(it.toString())
                }
                ResultState.LOADING -> {
                    loader?.show()
                }
                else -> {}
            }
        }
    }
