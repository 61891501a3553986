/*
 * Handles the result of saving employment info, read through an AlveLinFragment, by closing the
 * upload dialog, logging analytics and then moving on or handling the error. On SUCCESS it logs
 * success, adds bank-statement analytics when bankStatementUpdated is set, then tells
 * progressListener to start loading. On ERROR it logs the user out for 403, finishes the activity
 * for 409, and otherwise shows the server's messages and logs failure analytics. Any other status
 * is ignored. All the state it reads comes from the fragment's fields, so these must already be
 * set when a result arrives.
 */
package app.fragments

import app.analytics2.logAlveLin
import app.analytics2.logBankEmploymentDetails
import app.utils.LogoutHelper
import app.utils.showToast
import com.nordavex.app.R

/**
 * Implements Function1 so that EmploymentInfoSubmitObserver can wrap it in ObserverWrapper and
 * observe the upload result with it.
 */
class EmploymentInfoSaveObserver(private val presenter: alvelin.AlveLinFragment) :
    kotlin.jvm.functions.Function1<app.core.resource.Resource<app.error.model.MessageResponse>, kotlin.Unit> {
    override fun invoke(response: app.core.resource.Resource<app.error.model.MessageResponse>) {
        when (response.status) {
            app.core.resource.ResultState.SUCCESS -> {
                // The upload dialog is dismissed first in both SUCCESS and ERROR, so it closes
                // whichever branch follows.
                presenter.uploadHelper?.dismiss()
                presenter.professionTypeId?.let { professionTypeId ->
                    logAlveLin(
                        professionTypeId,
                        "Success"
                    )
                }
                if (presenter.bankStatementUpdated) {
                    // The adapter's item count is sent as the number of updated documents; if the
                    // adapter is null, neither the bank analytics event nor the document-count log
                    // runs.
                    presenter.adapter?.itemCount?.let { updatedDoc ->
                        presenter.parentActivity?.let { activity ->
                            app.analytics2.BankUpdateAnalytics.trackAlveLin(
                                activity,
                                presenter.binding.proofEdit?.text.toString(),
                                "Success"
                            )
                        }
                        logBankEmploymentDetails(
                            "Success", updatedDoc
                        )
                    }
                }
                presenter.salariedInBankAnalyticsUseCase.trackEmploymentInfoUpdated(50)
                presenter.progressListener?.onLoadStart()
            }
            app.core.resource.ResultState.ERROR -> {
                presenter.uploadHelper?.dismiss()
                // errorCode selects the reaction, and only the else branch shows messages and logs
                // failure analytics.
                when (response.errorCode) {
                    403 -> {
                        LogoutHelper().logout(
                            presenter.parentActivity,
                            presenter.getString(R.string.sessionL_logout_error_message)
                        )
                    }
                    409 -> {
                        presenter.parentActivity?.showToast(
                            presenter.getString(R.string.salaried_profile_already_approved)
                        )
                        presenter.parentActivity?.finish()
                    }
                    else -> {
                        // Both fields are checked on their own, so a response carrying both
                        // error_message and message shows two toasts in turn.
                        response.data?.error_message?.let {
                            presenter.parentActivity?.showToast(it)
                        }
                        response.data?.message?.let {
                            presenter.parentActivity?.showToast(it)
                        }
                        presenter.professionTypeId?.let { professionTypeId ->
                            logAlveLin(
                                professionTypeId,
                                "Failure"
                            )
                        }
                        // Unlike the success path, the bank analytics event here fires even when
                        // the adapter is null; only the document-count log needs it.
                        if (presenter.bankStatementUpdated) {
                            presenter.parentActivity?.let { activity ->
                                app.analytics2.BankUpdateAnalytics.trackAlveLin(
                                    activity,
                                    presenter.binding.proofEdit?.text.toString(),
                                    "Failure"
                                )
                            }
                            presenter.adapter?.itemCount?.let { updatedDoc ->
                                logBankEmploymentDetails(
                                    "Failure", updatedDoc
                                )
                            }
                        }
                    }
                }
                // Every ERROR, whatever its code, is also logged with the full response text after
                // the code-specific handling.
                alvelin.AlveLinFragment.logEvent(
                    presenter,
                    response.toString()
                )
            }
            else -> {
            }
        }
    }
}
