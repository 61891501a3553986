/*
 * Applies each upload state to the Instagram share fragment. Loading shows the adapter's loading
 * indicator and the progress dialog; success and error both hide them, with success appending the
 * uploaded document and error reporting the code and server message.
 */
package app.scholarship.share

import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.DocumentModel
import app.kyc2.DocData
import app.utils.showFragmentError

class UploadResultHandler(private val fragment: InstagramShareFragment) :
    (Resource<DocumentModel>) -> Unit {

    override fun invoke(resource: Resource<DocumentModel>) {
        when (resource.status) {
            ResultState.SUCCESS -> {
                fragment.hideProgress()
                fragment.adapter.hideLoading()
                fragment.adapter.addDocument(
                    DocData(
                        fileType = "image/*",
                        actualPath = resource.data?.data?.actualPath,
                        mediaPath = resource.data?.data?.mediaPath
                    )
                )
            }
            ResultState.ERROR -> {
                fragment.hideProgress()
                fragment.adapter.hideLoading()
                showFragmentError(
                    fragment,
                    code = resource.errorCode,
                    msg = resource.data?.error_message,
                )
            }
            ResultState.LOADING -> {
                fragment.adapter.showLoading()
                // The dialog is shown only when not already visible, so repeated loading states do
                // not reopen it.
                fragment.progressDialog?.let {
                    if (!it.isShowing) {
                        it.show()
                    }
                }
            }
            else -> Unit
        }
    }
}
