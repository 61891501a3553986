/*
 * Observer for the social share post result, called with each Resource update. Loading shows the
 * fragment's progress dialog unless it is already visible. Success hides the dialog and sets the
 * upload text. Error hides the dialog and passes the error code and message to the shared error
 * display.
 */
package app.scholarship.share

import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.MessageResponse
import app.utils.showFragmentError
import com.nordavex.app.R

class SocialShareResultHandler(private val fragment: TwitterShareFragment): (Resource<MessageResponse>) -> Unit {
    override fun invoke(postSocialShare: Resource<MessageResponse>) {
        when (postSocialShare.status) {
            ResultState.SUCCESS -> {
                fragment.dismissProgress()
                fragment.binding.uploadFbText.text = fragment.getString(R.string.social_uploaded)
            }
            ResultState.ERROR -> {
                fragment.dismissProgress()
                // The message comes from the response body, so it is null when the error carries
                // no data.
                showFragmentError(fragment,
                    postSocialShare.errorCode,
                    postSocialShare.data?.error_message)
            }
            ResultState.LOADING -> {
                fragment.progressDialog?.let {
                    if (!it.isShowing) {
                        it.show()
                    }
                }
            }
            else -> {
                // do nothing
            }
        }
    }
}
