/*
 * Handles the referral-share request on the user profile screen. On success with a referral status
 * of NA (in any case), it first generates a referral link. Any other status shares the referral at
 * once and tracks the share when a profession type id is known. Progress is shown on loading and
 * hidden on success and error, and errors are passed to showError.
 */
package app.userprofile.callbacks

import app.analytics2.OnboardingEventTracker
import app.core.resource.Resource
import app.core.resource.ResultState
import app.referral.generateReferralLink
import app.referral2.ReferralShareResponse
import app.utils.showError
import com.nordavex.app.userprofile.ui.UserProfileActivity

class ProfileFetchObserver(private val activity: UserProfileActivity) :
    Function1<Resource<ReferralShareResponse>, Unit> {

    /**
     * Receives the generated link, stores it, sets shareOnResume and starts another referral fetch
     * instead of sharing directly.
     */
    class ProfileFetchCallback(private val activity: UserProfileActivity) : Function1<String, Unit> {
        override fun invoke(it: String) {
            activity.referralLink = it
            activity.shareOnResume = true
            activity.fetchReferralData()
        }
    }

    override fun invoke(result: Resource<ReferralShareResponse>) {
        when (result.status) {
            ResultState.SUCCESS -> {
                if ("NA".equals(activity.referralStatus, ignoreCase = true)) {
                    activity.generateReferralLink(
                        activity.referralCode,
                        ProfileFetchCallback(activity)
                    )
                } else {
                    UserProfileActivity.shareReferral(activity)
                    // Without a profession type id the share still happens, but no event is
                    // tracked.
                    activity.userSession?.loginData?.fkProfessionTypeId?.let {
                        OnboardingEventTracker.trackReferralCodeShared(
                            activity,
                            "User Profile",
                            "Intent",
                            it
                        )
                    }
                }
                UserProfileActivity.hideProgress(activity)
            }

            ResultState.ERROR -> {
                UserProfileActivity.hideProgress(activity)
                showError(activity, result.errorCode, result.data?.raws?.error_message)
            }

            ResultState.LOADING -> UserProfileActivity.showProgress(activity)
            else -> {}
        }
    }
}
