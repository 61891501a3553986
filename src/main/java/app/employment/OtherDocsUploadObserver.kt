/*
 * Handles the result of the employment-proof submission that SicUploadResultObserver starts.
 * Loading and errors drive the fragment's dialog, session and toasts. On success, a
 * selectedProofTypeId of 13 sends a second upload of the listed files with a typed description,
 * and SicAlveLinObserver watches its result. Any other type logs success and moves the KYC flow
 * on.
 */
package app.employment

import app.analytics2.logAlveLin
import app.analytics2.logEvent
import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.MessageResponse
import app.employment2.OtherDocsRequest
import app.kyc2.DocData
import app.network.StgApiHolder
import app.utils.LogoutHelper
import app.utils.showToast
import com.nordavex.app.R
import app.network.ResponseCallback

class OtherDocsUploadObserver(private val fragment: ObreRiaProofFragment) :
    (Resource<out MessageResponse?>) -> Unit {
    override fun invoke(result: Resource<out MessageResponse?>) {
        when (result.status) {
            ResultState.LOADING -> {
                fragment.dialogHelper?.show()
            }
            ResultState.ERROR -> {
                fragment.dialogHelper?.dismiss()
                // 403 logs the user out, and 409 shows a toast and closes the activity. Every
                // other code shows message and error_message, which can mean two toasts, and logs
                // the failure through two separate analytics calls.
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
                        result?.data?.message?.let { fragment.activity?.showToast(it) }
                        result.data?.error_message?.let {
                            fragment.activity?.showToast(it)
                        }
                        if (fragment.professionTypeId != null) {
                            logAlveLin(
                                fragment.professionTypeId!!,
                                "Failure"
                            )
                        }
                        if (fragment.professionTypeId != null) {
                            logEvent(
                                fragment.professionTypeId!!,
                                "Failure", "SIC_Employment_Proof"
                            )
                        }
                    }
                }

                // This runs for every error code, including the 403 and 409 cases.
                fragment.logMessage(result.toString())
            }
            ResultState.SUCCESS -> {
                fragment.dialogHelper?.dismiss()
                // A null selectedProofTypeId falls through to the success branch below.
                if (fragment.selectedProofTypeId != null && fragment.selectedProofTypeId!! == 13) {
                    // If the view model is null, nothing happens for this type: no upload, no
                    // logging and no progress callback.
                    fragment.viewModel?.let { viewModel ->
                        val fileNames = ArrayList<String>()
                        // Only documents with a non-null actualPath are sent; a null adapter list
                        // sends an empty list.
                        fragment.adapter?.dataList?.let { dataList ->
                            for (doc: DocData? in dataList) {
                                doc?.actualPath?.let { fileNames.add(it) }
                            }
                        }
                        val otherDocsRequest =
                            if (fragment.selectedProofTypeId != 13) {
                                OtherDocsRequest(
                                    fileNames,
                                    userId = fragment?.sessionManager?.userId
                                )
                            } else {
                                // The free-text description comes from etProof. If the
                                // text is null, toString() sends the string "null".
                                OtherDocsRequest(
                                    fileNames,
                                    fragment?.binding?.etProof?.text.toString(),
                                    fragment?.sessionManager?.userId
                                )
                            }
                        // LOADING is set before re-subscribing, so the new observer first sees
                        // this loading state as the current value once the fragment is active.
                        viewModel.bankDetailsSecondary.value =
                            Resource(ResultState.LOADING, null, null)
                        val repository = viewModel.repository
                        // The call reuses the repository's shared callback, cast to the MessageResponse
                        // callback type that uploadOtherEmploymentDocsProof answers with.
                        val callback = repository.callback as ResponseCallback.ResponseListener<MessageResponse>
                        val call = StgApiHolder.getStgApi().uploadOtherEmploymentDocsProof(
                            otherDocsRequest
                        )
                        // The request runs asynchronously; its answer arrives through the
                        // repository's callback, not through this method.
                        call.enqueue(ResponseCallback(178, callback))
                        // The old observers are removed first, so repeated successes do not stack
                        // several SicAlveLinObserver instances on bankDetailsSecondary.
                        viewModel.bankDetailsSecondary.removeObservers(fragment)
                        viewModel.bankDetailsSecondary.observe(
                            fragment,
                            FunctionObserver(SicAlveLinObserver(fragment))
                        )
                    }
                } else {

                    // Both analytics calls are skipped when professionTypeId is null, but the
                    // progress steps below still run.
                    if (fragment.professionTypeId != null) {
                        logAlveLin(
                            fragment.professionTypeId!!,
                            "Success"
                        )
                    }
                    if (fragment.professionTypeId != null) {
                        logEvent(
                            fragment.professionTypeId!!,
                            "Success", "SIC_Employment_Proof"
                        )
                    }
                    fragment.uploadHelper?.trackEmploymentInfoFill(50)
                    fragment.kycProgressListener?.onLoadStart()
                }
            }
            else -> {
            }
        }
    }
}
