/*
 * Handles one profile icon tap, chosen by the action code given at construction. 0 starts the
 * referral share, 1 opens the change-email flow, and any other value opens loan listing for
 * approved users or defers to verifyAndProceed.
 */
package app.userprofile.callbacks

import android.content.Intent
import android.view.View
import app.analytics2.OnboardingEventTracker
import com.nordavex.app.norravia.ui.loanlisting.LoanListingActivity
import com.nordavex.app.userprofile.ui.ChangeEmailActivity
import com.nordavex.app.userprofile.ui.UserProfileActivity

/**
 * Listener class that performs the actions performed on the icons at the user profile
 * page. This will handle the share of referral code, the loan listing and the change
 * email address functionality.
 */
class UserProfileActionListener(
    private val activity: UserProfileActivity,
    private val action: Int
) : View.OnClickListener {

    /**
     * Records whether this listener instance has already attached the referral observer.
     */
    private var referralObserved = false

    override fun onClick(p0: View?) {
        when (action) {
            0 -> {
                // The event is sent only when a profession type id is present.
                activity.userSession?.loginData?.fkProfessionTypeId?.let {
                    OnboardingEventTracker.trackReferralInitiated(
                        activity, "User Profile",
                        it
                    )
                }
                activity.referralViewModel?.fetchSharedReferral()
                // The fetch runs on every tap, but the observer is attached only on the first one,
                // so repeated taps don't stack observers that would each handle the same result.
                if (!referralObserved) {
                    referralObserved = true
                    activity.referralViewModel?.sharedReferralState
                        ?.observe(activity, FunctionObserver(ProfileFetchObserver(activity) as Function1<Any?, Unit>, 0))
                }
            }

            1 -> {
                val intent = Intent(activity, ChangeEmailActivity::class.java)
                // Request code 11 lets the activity tell this result apart from the password
                // change, which UserProfileMenuListener launches with 12.
                activity.launchChangeMobile(
                    activity.mobileNumber,
                    activity.emailId, intent,
                    11
                )
            }

            else -> {
                activity.verificationTarget = "activity"
                // An empty status, or any value other than "1" (case ignored), goes to
                // verifyAndProceed with verificationTarget already set to "activity".
                if (activity.isApprovedStatus != "" && activity.isApprovedStatus.equals(
                        "1",
                        ignoreCase = true
                    )
                ) {
                    activity.startActivity(
                        Intent(
                            activity,
                            LoanListingActivity::class.java
                        )
                    )
                } else {
                    activity.verifyAndProceed()
                }
            }
        }
    }
}
