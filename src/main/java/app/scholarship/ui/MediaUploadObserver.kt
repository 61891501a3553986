/*
 * Routes the states of a document upload to one of ExpenseDetailsFragment's two document adapters.
 * The adapter is chosen by currentDocType when each state arrives. Loading shows that adapter's
 * spinner. Success hides it and adds the uploaded paths as a document. An error hides it and shows
 * the error through showFragmentError.
 */
package app.scholarship.ui

import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.DocumentModel
import app.kyc2.DocData
import app.utils.showFragmentError

class MediaUploadObserver(private val fragment: ExpenseDetailsFragment) :
    (Resource<DocumentModel>?) -> Unit {
    override fun invoke(resource: Resource<DocumentModel>?) {
        if (resource == null) return
        when (resource.status) {
            ResultState.LOADING -> {
                // Only the exact value "tuition" selects the tuition adapter; anything else, null
                // included, goes to the yearly-expense adapter. The type must stay unchanged while
                // an upload runs, or loading and result reach different adapters.
                if (fragment.currentDocType == "tuition") {
                    fragment.tuitionAdapter.showLoading()
                } else {
                    fragment.yearlyExpenseAdapter.showLoading()
                }
            }
            ResultState.SUCCESS -> {
                if (fragment.currentDocType == "tuition") {
                    fragment.tuitionAdapter.hideLoading()
                    val docData =
                        DocData("image/*", resource.data?.data?.actualPath, resource.data?.data?.mediaPath)
                    fragment.tuitionAdapter.addDocument(docData)
                } else {
                    fragment.yearlyExpenseAdapter.hideLoading()
                    val docData =
                        DocData("image/*", resource.data?.data?.actualPath, resource.data?.data?.mediaPath)
                    fragment.yearlyExpenseAdapter.addDocument(docData)
                }
            }
            ResultState.ERROR -> {
                if (fragment.currentDocType == "tuition") {
                    fragment.tuitionAdapter.hideLoading()
                } else {
                    fragment.yearlyExpenseAdapter.hideLoading()
                }

                // The spinner is hidden before the error is shown, so the adapter does not keep
                // loading after a failure.
                showFragmentError(fragment, resource.errorCode, resource.data?.error_message)

            }
            else -> {

            }
        }
    }
}
