/*
 * Turns each social share Resource into UI changes on ScholarshipSocialUploadActivity. LOADING
 * shows the activity's flowTracker, and SUCCESS or ERROR dismiss it when it is showing. On SUCCESS
 * it builds a fresh pager adapter with Facebook, Instagram and Twitter share fragments, stores it
 * on the activity and sets it on the view pager. On ERROR it reports through showError.
 */
package app.scholarship.observer

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.adapter.TabPagerAdapter
import app.core.resource.Resource
import app.core.resource.ResultState
import app.pincode.model.ApiMessages
import com.nordavex.app.scholarship.model.social.ScholarshipSocialShareModel
import app.scholarship.share.FacebookUploadFragment
import app.scholarship.share.InstagramShareFragment
import app.scholarship.share.TwitterShareFragment
import com.nordavex.app.scholarship.ui.activity.ScholarshipSocialUploadActivity
import app.utils.showError

class SocialShareResultHandler(private val activity: ScholarshipSocialUploadActivity) :
    (Resource<ScholarshipSocialShareModel?>) -> Unit {
    override fun invoke(socialShare: Resource<ScholarshipSocialShareModel?>) {
        when (socialShare.status) {
            ResultState.SUCCESS -> {
                if (activity.flowTracker?.isShowing == true) {
                    activity.flowTracker?.dismiss()
                }

                val data = socialShare.data?.data
                // If the binding or view pager is null, no adapter is built, though flowTracker
                // has already been dismissed.
                activity.binding?.viewPager?.let {
                    val adapter =
                        TabPagerAdapter(activity.supportFragmentManager, activity.lifecycle)

                    // Fragments are added Facebook, then Instagram, then Twitter. Each gets the
                    // same document mediaPath but its own platform's share text, and null data
                    // just passes nulls.
                    adapter.addFragment(
                        FacebookUploadFragment.newInstance(
                            facebook = data?.socialShare?.facebook,
                            scholarshipDocument = data?.scholarshipDocument?.mediaPath,
                            shareText = data?.socialShare?.facebook?.shareText
                        )
                    )

                    adapter.addFragment(
                        InstagramShareFragment.newInstance(
                            instagram = data?.socialShare?.instagram,
                            scholarshipDocument = data?.scholarshipDocument?.mediaPath,
                            shareText = data?.socialShare?.instagram?.shareText
                        )
                    )

                    adapter.addFragment(
                        TwitterShareFragment.newInstance(
                            twitter = data?.socialShare?.twitter,
                            scholarshipDocument = data?.scholarshipDocument?.mediaPath,
                            shareText = data?.socialShare?.twitter?.shareText
                        )
                    )
                    activity.pagerAdapter = adapter
                    it.adapter = adapter
                }
            }
            ResultState.ERROR -> {
                if (activity.flowTracker?.isShowing == true) {
                    activity.flowTracker?.dismiss()
                }
                // The message is read only when data is an ApiMessages; otherwise showError gets
                // null.
                showError(
                    activity,
                    socialShare.errorCode,
                    (socialShare.data as? ApiMessages)?.error_message
                )
            }

            ResultState.LOADING -> {
                // A null flowTracker makes this comparison false, so nothing is shown, and one
                // that is already visible is not shown twice.
                if (activity.flowTracker?.isShowing == false) {
                    activity.flowTracker?.show()
                }
            }
        }
    }
}
