/*
 * Maps the Resource status of the employment-details submission onto ObreRiaYesFragment. Loading
 * shows the loader; success dismisses it, tells the KYC progress listener a load is starting and
 * records success analytics. Errors dismiss the loader, then 403 shows the fragment error, 409
 * shows an already-approved message and finishes the activity, and other codes record failure
 * analytics and show a generic toast; every error is also logged.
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

class EmploymentResultObserver(private val owner: ObreRiaYesFragment) :
    (Resource<MessageResponse?>) -> Unit {
    override fun invoke(it: Resource<MessageResponse?>) {
        // The status is asserted non-null, so a Resource without a status throws here instead of
        // reaching the empty else branch.
        when (it.status!!) {
            ResultState.LOADING -> {
                owner.loader?.show()
            }

            ResultState.SUCCESS -> {
                owner.loader?.dismiss()
                owner.kycProgressListener?.onLoadStart()
                // Analytics
                endTimer("Salaried_Employment_Details_Timer")
                // Employment details are logged only when a profession type is set, and the
                // company-info event needs a context, so a detached fragment skips it.
                owner.professionTypeId?.let { logEmploymentDetails(it, "Success") }
                owner.context?.let { BankUpdateAnalytics.trackCompanyInfo(it, true, "Success") }
                logBankCompanyDetails("Success", true)
            }

            ResultState.ERROR -> {
                owner.loader?.dismiss()
                when (it.errorCode) {
                    403 -> {
                        showFragmentError(
                            owner,
                            it.errorCode,
                            ""
                        )
                    }

                    409 -> {
                        showFragmentError(
                            owner,
                            it.errorCode,
                            owner.getString(R.string.salaried_profile_already_approved)
                        )
                        owner.getActivity()?.finish()
                    }

                    else -> {
                        // Analytics
                        logBankCompanyDetails("Failure", true)
                        owner.professionTypeId?.let { logEmploymentDetails(it, "Failure") }
                        owner.context?.let { BankUpdateAnalytics.trackCompanyInfo(it, true, "Failure") }
                        owner.context?.let { context ->
                            context.showToast(owner.getString(R.string.update_unable_error))
                        }
                    }
                }
                owner.logMessage(it.toString())
            }

            else -> {}
        }
    }
}
