/*
 * Maps each Resource<DocumentModel> state onto the upload fragment's UI. Loading shows both the
 * adapter and dialog spinners, success hides them and appends a document, and error hides them and
 * reports the failure.
 */
package app.scholarship.share

import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.DocumentModel
import app.error.model.MessageResponse
import app.kyc2.DocData
import app.utils.showFragmentError

class ShareResultObserver(
  private val fragment: FacebookUploadFragment
) : (Resource<DocumentModel>) -> Unit {

  override fun invoke(result: Resource<DocumentModel>) {
    when (result.status) {
      ResultState.SUCCESS -> {
        fragment.hideLoading()
        fragment.adapter.hideLoading()
        // Remaining DocData fields keep their defaults
        val addedDoc = DocData(
          "image/*",
          result.data?.data?.actualPath,
          result.data?.data?.mediaPath
        )
        fragment.adapter.addDocument( addedDoc )
      }
      ResultState.ERROR -> {
        fragment.hideLoading()
        fragment.adapter.hideLoading()
        // The message is taken only when the error data is a MessageResponse; otherwise null is
        // passed.
        fragment.showFragmentError( result.errorCode, (result.data as? MessageResponse)?.error_message )
      }
      ResultState.LOADING -> {
        with( fragment ) {
          adapter.showLoading()
          // The dialog is shown only when it exists and isn't already visible, so repeated loading
          // states don't call show again.
          loadingDialog?.also { progress -> if (!progress.isShowing) progress.show() }
        }
      }

      else -> { }
    }
  }
}
