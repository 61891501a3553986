/*
 * Routes a profile page tap by the action code fixed at construction. 1 opens the alternate number
 * screen and 0 opens settings. Any other value opens MCoin when the session's MCoin tab flag is
 * "1", and otherwise calls verifyAndProceed.
 */
package app.userprofile.callbacks

import android.content.Intent
import android.view.View
import app.analytics2.AnalyticsEventTracker
import com.nordavex.app.mcoin.mCoinActivity.MCoinActivity
import com.nordavex.app.settings.presentation.ui.activity.SettingsActivity
import com.nordavex.app.updatealternatenumber.UpdateVerifyAlternateNumberActivity
import com.nordavex.app.userprofile.ui.UserProfileActivity

/**
 * Listener that handles the various click actions performed on the user
 * profile page.
 */
class UserProfileClickListener(
    private val activity: UserProfileActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (action) {
            1 -> {

                val source = "Profile Section"
                // Which analytics event fires depends on whether the alternate number is already
                // verified; both send the same source and the profession type id, which may be
                // null.
                if (activity.alternateNumberVerified) {
                    AnalyticsEventTracker.trackAlternateNumberChangeInitiated(
                        activity, source,
                        activity.userSession?.loginData?.fkProfessionTypeId
                    )
                } else {
                    AnalyticsEventTracker.trackAlternateNumberVerificationInitiated(
                        activity, source,
                        activity.userSession?.loginData?.fkProfessionTypeId
                    )
                }

                val intent = Intent(activity, UpdateVerifyAlternateNumberActivity::class.java)
                intent.putExtra("alternate_mobile", activity.alternateMobileNumber)
                // The verified flag goes as "isVerify" together with the current alternate number
                // and the same source string used for the event.
                intent.putExtra("isVerify", activity.alternateNumberVerified)
                intent.putExtra("source", source)
                activity.startActivity(intent)
            }

            0 -> {
                activity.startActivity(Intent(activity, SettingsActivity::class.java))
            }

            else -> {
                // verificationTarget is set before the flag check. Calling equals on the "1"
                // literal makes a null flag count as off, so the tap goes to verifyAndProceed.
                activity.verificationTarget = "mcoins"
                // Start Activity if MCoin Status is 1
                if ("1".equals(activity.userSession?.getis_Mcoin_Tab(), ignoreCase = true))
                    activity.startActivity(Intent(activity, MCoinActivity::class.java))
                else
                    activity.verifyAndProceed()
            }
        }
    }

}
