package app.scholarship.share

import com.nordavex.app.R
import app.error.model.MessageResponse
import resource.Resource
import resource.ResourceStatus
import app.utils.showFragmentError

/**
 * Maps upload state to the UI. The dialog is shown once while loading and dismissed on success or
 * error.
 */
class PostShareStateHandler(private val facebookFragment: FacebookUploadFragment) : (Resource<out MessageResponse>) -> Unit {

    override fun invoke(postSocialShare: Resource<out MessageResponse>) {
        when (postSocialShare.status) {
            ResourceStatus.SUCCESS -> {
                facebookFragment.hideLoading()
                facebookFragment.binding.uploadFbText.text = facebookFragment.getString(R.string.social_uploaded)
            }
            ResourceStatus.ERROR -> {
                facebookFragment.hideLoading()
                // Passes the server's error message when the response body carries one.
                showFragmentError(facebookFragment, postSocialShare.errorCode, postSocialShare.data?.error_message)
            }
            ResourceStatus.LOADING -> {
                facebookFragment.loadingDialog?.takeIf { it.isShowing.not() }?.run { show() }
            }
            else -> {}
        }
    }

}
