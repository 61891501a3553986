package app.scholarship.share

import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.DocumentModel
import app.error.model.MessageResponse
import app.kyc2.DocData
import com.nordavex.app.scholarship.ui.fragment.social.ScholarshipFacebookShareFragment
import app.utils.showFragmentError

/**
 * As a function type, this can be handed to anything expecting a Resource<DocumentModel> callback.
 */
class ShareResultObserver(
  private val fragment: ScholarshipFacebookShareFragment
) : (Resource<DocumentModel>) -> Unit {

  override fun invoke(result: Resource<DocumentModel>) {
    when (result.status) {
      ResultState.SUCCESS -> {
        fragment.dismissLoading()
        fragment.documentAdapter.hideLoading()
        // Remaining DocData fields keep their defaults
        val addedDoc = DocData(
          "image/*",
          result.data?.data?.actualPath,
          result.data?.data?.mediaPath
        )
        fragment.documentAdapter.addDocument( addedDoc )
      }
      ResultState.ERROR -> {
        fragment.dismissLoading()
        fragment.documentAdapter.hideLoading()
        // The error text is passed only when the payload is a MessageResponse; otherwise it is
        // null.
        fragment.showFragmentError( result.errorCode, (result.data as? MessageResponse)?.error_message )
      }
      ResultState.LOADING -> {
        with( fragment ) {
          documentAdapter.showLoading()
          // A dialog that is already visible is left alone on repeated LOADING results, and a null
          // dialog is skipped.
          loadingDialog?.also { progress -> if (!progress.isShowing) progress.show() }
        }
      }

      else -> { }
    }
  }
}
