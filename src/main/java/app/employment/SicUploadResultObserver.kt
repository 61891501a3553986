/*
 * Handles the first employment-proof upload result and chains the next request. Loading and error
 * handling mirror OtherDocsUploadObserver, except that failures go only to logEvent. On success
 * with a selected proof type, the listed file paths are submitted through
 * uploadEmploymentDocsProof2 and OtherDocsUploadObserver takes over employmentDocsProofResult.
 * With no proof type, the KYC flow moves straight on.
 */
package app.employment

import app.analytics2.logEvent
import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.MessageResponse
import app.employment2.EmploymentDocsProof
import app.kyc2.DocData
import app.utils.LogoutHelper
import app.utils.showToast
import com.nordavex.app.R

class SicUploadResultObserver(private val fragment: ObreRiaProofFragment) :
    (Resource<out MessageResponse?>) -> Unit {
    override fun invoke(result: Resource<out MessageResponse?>) {
        when (result.status) {
            ResultState.LOADING -> {
                fragment.dialogHelper?.show()
            }
            ResultState.ERROR -> {
                fragment.dialogHelper?.dismiss()
                when (result.errorCode) {
                    403 -> LogoutHelper().logout(
                        fragment.activity, fragment.getString(
                            R.string.sessionL_logout_error_message
                        )
                    )
                    409 -> {
                        fragment.activity?.showToast(
                            fragment.getString(R.string.salaried_profile_already_approved)
                        )
                        fragment.activity?.finish()
                    }
                    else -> {
                        if (fragment.professionTypeId != null) {
                            logEvent(
                                fragment.professionTypeId!!,
                                "Failure",
                                "SIC_Employment_Proof"
                            )
                        }
                        result.data?.message?.let {
                            fragment.activity?.showToast(it)
                        }
                        result.data?.error_message?.let {
                            fragment.activity?.showToast(it)
                        }

                    }
                }
                // This is logged for all error codes, after the logout or finish steps.
                fragment.logMessage(result.toString())
            }
            ResultState.SUCCESS -> {
                fragment.dialogHelper?.dismiss()
                // The check is only for null, so any proof type, including 13, takes the upload
                // path.
                when (fragment.selectedProofTypeId != null) {
                    true -> {


                        // Null entries and null paths are dropped; a null adapter list sends an
                        // empty list.
                        var fileNames: ArrayList<String> = ArrayList()
                        fragment.adapter?.dataList?.let { dataList ->
                            for (doc: DocData? in dataList) {
                                if (doc?.actualPath != null)
                                    fileNames.add(doc.actualPath!!)
                            }
                        }

                        // The user id comes from the login data of sessionManager and is null when
                        // either of them is null.
                        fragment.viewModel?.uploadEmploymentDocsProof2(
                            EmploymentDocsProof(

                                fileNames, fragment.selectedProofTypeId,
                                fragment.sessionManager?.loginData?.userId
                            )
                        )
                        // Observers are replaced, not added, so repeated successes do not stack
                        // OtherDocsUploadObserver instances. Although it is attached after the
                        // call, the observer still receives the latest value once the fragment is
                        // active.
                        fragment.viewModel?.employmentDocsProofResult?.removeObservers(fragment)
                        fragment.viewModel?.employmentDocsProofResult?.observe(
                            fragment,
                            FunctionObserver(OtherDocsUploadObserver(fragment))
                        )



                    }
                    false -> {
                        // With no proof type selected, no document upload is made.
                        fragment.kycProgressListener?.onLoadStart()

                    }
                }
            }
            else -> {
            }
        }
    }
}
