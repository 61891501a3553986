/*
 * Handles the save result of the employment-proof step on AlveLinFragment, reached from
 * DocumentSubmitHandler. Success dismisses the loader, logs the outcome, records update-flow
 * analytics when isUpdateFlow is set, and tells stepListener the step is done. Errors branch by
 * code into logout, an already-approved toast with activity finish, or showing the server message
 * plus failure analytics. Every error is then logged.
 */
package app.salaried.employment

import app.analytics2.BankUpdateAnalytics
import app.analytics2.logAlveLin
import app.analytics2.logBankEmploymentDetails
import com.nordavex.app.R
import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.MessageResponse
import app.utils.LogoutHelper
import app.utils.showFragmentError
import app.utils.showToast

class ProofSaveHandler(private val fragment: AlveLinFragment) : (Resource<MessageResponse>) -> Unit {
    override fun invoke(response: Resource<MessageResponse>) {
        when (response.status) {
            ResultState.SUCCESS -> {
                fragment.loadingDialog?.dismiss()
                fragment.professionTypeId?.let {
                    logAlveLin(it, "Success")
                }
                // Update-flow analytics need the adapter. trackDetailsUpdate also needs
                // hostActivity and sends the details field text, while logBankEmploymentDetails
                // sends the adapter's item count.
                if (fragment.isUpdateFlow) {
                    fragment.adapter?.let {
                        val itemCount = it.itemCount
                        fragment.hostActivity?.let { activity ->
                            BankUpdateAnalytics.trackDetailsUpdate(
                                activity,
                                fragment.binding?.detailsEdit?.text.toString(),
                                "Success"
                            )
                        }
                        logBankEmploymentDetails("Success", itemCount)
                    }
                }
                // This is called after all logging, whether or not the update flow applied, and it
                // is the only place the step is reported complete.
                fragment.stepListener?.onStepCompleted()
            }

            ResultState.ERROR -> {
                fragment.loadingDialog?.dismiss()
                if (response.code != null && response.code == 403) {
                    LogoutHelper().logout(
                        fragment.hostActivity,
                        fragment.getString(R.string.sessionL_logout_error_message)
                    )
                } else if (response.code != null && response.code == 409) {
                    fragment.hostActivity?.let {
                        showToast(
                            it,
                            fragment.getString(R.string.salaried_profile_already_approved)
                        )
                    }
                    fragment.hostActivity?.finish()
                } else {
                    // message and error_message are shown independently, so a response carrying
                    // both reaches showFragmentError twice.
                    response.data?.message?.let {
                        fragment.showFragmentError(response.code, it)
                    }
                    response.data?.error_message?.let {
                        fragment.showFragmentError(response.code, it)
                    }
                    fragment.professionTypeId?.let {
                        logAlveLin(it, "Failure")
                    }
                    // Unlike in the success branch, the trackDetailsUpdate call here needs only
                    // hostActivity, not the adapter.
                    if (fragment.isUpdateFlow) {
                        fragment.hostActivity?.let { activity ->
                            BankUpdateAnalytics.trackDetailsUpdate(
                                activity,
                                fragment.binding?.detailsEdit?.text.toString(),
                                "Failure"
                            )
                        }
                        fragment.adapter?.let {
                            logBankEmploymentDetails("Failure", it.itemCount)
                        }
                    }
                }

                // This runs for every error code, including the 403 and 409 branches.
                AlveLinFragment.logEvent(fragment, response.toString())
            }

            else -> {
                // Do nothing
            }
        }
    }
}
