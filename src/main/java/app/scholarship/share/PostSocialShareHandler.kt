/*
 * Maps each state of the social share post request onto the fragment's UI. Loading opens the
 * progress dialog, success hides it and relabels the upload text as uploaded, and error hides it
 * and reports the error code and the server's error message.
 */
package app.scholarship.share

import com.nordavex.app.R
import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.MessageResponse
import app.utils.showFragmentError

class PostSocialShareHandler(private val fragment: InstagramShareFragment) :
    (Resource<MessageResponse>) -> Unit {

    override fun invoke(postSocialShare: Resource<MessageResponse>) {
        when (postSocialShare.status) {
            ResultState.SUCCESS -> {
                fragment.hideProgress()
                // This label change is what marks the post as done in the UI.
                fragment.binding.uploadFbText.text =
                    fragment.getString(R.string.social_uploaded)
            }
            ResultState.ERROR -> {
                fragment.hideProgress()
                showFragmentError(
                    fragment,
                    code = postSocialShare.errorCode,
                    msg = postSocialShare.data?.error_message,
                )
            }
            ResultState.LOADING -> {
                // The isShowing check keeps repeated loading emissions from calling show on a
                // dialog that is already visible.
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
