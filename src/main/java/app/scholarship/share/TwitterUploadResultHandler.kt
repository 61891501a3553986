/*
 * Observer for document upload results that keeps the fragment's progress dialog and its adapter's
 * loading row in step with the request. Loading turns both on. Success and error turn both off. On
 * success the uploaded document is added to the adapter as an image entry; on error the error is
 * shown.
 */
package app.scholarship.share

import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.DocumentModel
import app.kyc2.DocData
import app.utils.showFragmentError

class TwitterUploadResultHandler(private val fragment: TwitterShareFragment) : (Resource<DocumentModel>) -> Unit {
    override fun invoke(it: Resource<DocumentModel>) {
        when (it.status) {
            ResultState.SUCCESS -> {
                fragment.dismissProgress()
                fragment.adapter.hideLoading()
                // Both paths are null when the response has no data, and they are passed through
                // unchanged.
                fragment.adapter.addDocument(
                    DocData(
                        "image/*",
                        it.data?.data?.actualPath,
                        it.data?.data?.mediaPath
                    )
                )
            }
            ResultState.ERROR -> {
                fragment.dismissProgress()
                fragment.adapter.hideLoading()
                showFragmentError(fragment, it.errorCode, it.data?.error_message)
            }
            ResultState.LOADING -> {
                fragment.adapter.showLoading()
                fragment.progressDialog?.let { progress ->
                    if (!progress.isShowing) {
                        progress.show()
                    }
                }
            }
            else -> {
                // do nothing
            }
        }
    }
}
