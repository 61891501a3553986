/*
 * Maps each state of the Facebook upload result to the UI. LOADING shows the fragment's loading
 * dialog, while SUCCESS and ERROR hide it. SUCCESS also relabels the upload button, and ERROR
 * passes the error code and message to showFragmentError.
 */
package app.scholarship.share

import com.nordavex.app.R
import app.error.model.MessageResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showFragmentError

class PostShareStateHandler(private val facebookFragment: FacebookUploadFragment) : (Resource<out MessageResponse?>) -> Unit {

    override fun invoke(postSocialShare: Resource<out MessageResponse?>) {
        when (postSocialShare.status) {
            ResultState.SUCCESS -> {
                facebookFragment.hideLoading()
                facebookFragment.binding.uploadFbText.text = facebookFragment.getString(R.string.social_uploaded)
            }
            ResultState.ERROR -> {
                facebookFragment.hideLoading()
                showFragmentError(facebookFragment, postSocialShare.errorCode, postSocialShare.data?.error_message)
            }
            ResultState.LOADING -> {
                // takeIf stops a repeated LOADING from calling show on a dialog that is already
                // visible.
                facebookFragment.loadingDialog?.takeIf { it.isShowing.not() }?.run { show() }
            }
            else -> {}
        }
    }

}
