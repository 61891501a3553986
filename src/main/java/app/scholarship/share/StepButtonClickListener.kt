/*
 * Handles clicks on the Twitter share fragment's step buttons. The validation branch reads the
 * fragment's upload label and adapter list, and their state decides which step message appears
 * before the user can move to the next page.
 */
package app.scholarship.share

import android.content.Intent
import android.view.View
import com.nordavex.app.R
import com.nordavex.app.student.utils.VideoPlay
import app.utils.showToast

class StepButtonClickListener(
    private val fragment: TwitterShareFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // action 0 plays the sample video, any other value checks the steps before uploading
        when (action) {
            0 -> {
                val intent = Intent(fragment.activity, VideoPlay::class.java)
                // A null socialData or video puts a null path extra.
                intent.putExtra("path", fragment.socialData?.video?.videoUrl)
                fragment.startActivity(intent)
            }

            else -> {
                // Checks run in order and only the first failing one shows a message; video posts
                // have an extra leading step, so each step number is one higher when isVideo is
                // true, e.g. a disabled label gives Step 2 for video and Step 1 otherwise.
                when {
                    !fragment.binding.uploadFbText.isEnabled -> {
                        when {
                            fragment.socialData?.isVideo == true -> {
                                fragment.context?.showToast("Please perform Step 2 to proceed further")
                            }

                            else -> {
                                fragment.context?.showToast("Please perform Step 1 to proceed further")
                            }
                        }
                    }

                    // An empty adapter list means no document was added yet; with isVideo false
                    // this asks for Step 2.
                    fragment.adapter.dataList.isEmpty() -> {
                        when {
                            fragment.socialData?.isVideo == true -> {
                                fragment.context?.showToast("Please perform Step 3 to proceed further")
                            }

                            else -> {
                                fragment.context?.showToast("Please perform Step 2 to proceed further")
                            }
                        }
                    }

                    // While the label still equals the upload_fb string, the post is treated as
                    // not uploaded, and upload_error is formatted with "twitter".
                    fragment.binding.uploadFbText.text == fragment.getString(R.string.upload_fb) -> {
                        fragment.context?.showToast(
                            fragment.getString(
                                R.string.upload_error,
                                "twitter"
                            )
                        )
                    }

                    else -> {
                        // If uploadListener is null, a click that passes every check does nothing.
                        fragment.uploadListener?.goToNextPage()
                    }
                }
            }
        }
    }
}
