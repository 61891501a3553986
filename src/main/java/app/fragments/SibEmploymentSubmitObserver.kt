/*
 * Reacts to each state of the salaried employment details submission for
 * SalariedInBankEmploymentFragment, showing the progress dialog while loading and dismissing it
 * otherwise. On success it updates the state holder and notifies the KYC progress listener. It
 * also ends the employment details timer and logs success analytics. Errors split by code: 403
 * logs out, 409 shows the already-approved message and finishes the activity, and any other code
 * logs failure analytics and shows the server's messages.
 */
package app.fragments

import app.analytics2.BankUpdateAnalytics
import app.analytics2.endTimer
import app.analytics2.logBankCompanyDetails
import app.analytics2.logEmploymentDetails
import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.MessageResponse
import app.utils.LogoutHelper
import app.utils.showToast
import com.nordavex.app.R

class SibEmploymentSubmitObserver(
    private val fragment: SalariedInBankEmploymentFragment,
) : Function1<Resource<MessageResponse?>, Unit> {

    override operator fun invoke(it: Resource<MessageResponse?>) {
        when (it.status) {
            ResultState.LOADING -> {
                fragment.progressDialog?.show()
            }
            ResultState.SUCCESS -> {
                fragment.progressDialog?.dismiss()
                fragment.stateHolder?.trackEmploymentInfoUpdated(25)
                fragment.kycProgressListener?.onLoadStart()
                endTimer("Salaried_Employment_Details_Timer")
                fragment.professionTypeId?.let { professionTypeId ->
                    logEmploymentDetails(
                        professionTypeId,
                        "Success"
                    )
                }
                // Bank company analytics are sent only when bankStatementUpdate is set, both here
                // and in the failure branch below.
                if (fragment.bankStatementUpdate) {
                    logBankCompanyDetails("Success", false)
                    fragment.activity?.let { activity ->
                        BankUpdateAnalytics.trackCompanyInfo(activity, false, "Success")
                    }
                }
            }
            ResultState.ERROR -> {
                fragment.progressDialog?.dismiss()
                when (it.errorCode) {
                    403 -> {
                        LogoutHelper().logout(
                            fragment.activity,
                            fragment.getString(R.string.sessionL_logout_error_message)
                        )
                    }

                    // No failure analytics are sent for 409 or 403; only the generic branch sends
                    // them.
                    409 -> {
                        fragment.activity
                            ?.showToast(fragment.getString(R.string.salaried_profile_already_approved))
                        fragment.activity?.finish()
                    }

                    else -> {
                        if (fragment.bankStatementUpdate) {
                            logBankCompanyDetails("Failure", false)
                            fragment.activity?.let { activity ->
                                BankUpdateAnalytics.trackCompanyInfo(activity, false, "Failure")
                            }
                        }
                        fragment.professionTypeId?.let { professionTypeId ->
                            logEmploymentDetails(
                                professionTypeId,
                                "Failure"
                            )
                        }
                        // When both error_message and message are present, each is shown as its
                        // own toast, in that order.
                        it.data?.error_message?.let { errorMessage ->
                            fragment.activity?.showToast(errorMessage)
                        }

                        it.data?.message?.let { errorMessage ->
                            fragment.activity?.showToast(errorMessage)
                        }
                    }
                }

                // This runs after every error branch, 403 and 409 included, so the raw resource is
                // logged even while the activity is finishing.
                fragment.logEvent(it.toString())

            }
            else -> {

            }
        }
    }
}
