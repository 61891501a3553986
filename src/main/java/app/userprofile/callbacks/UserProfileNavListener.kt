/*
 * Dispatches a profile page tap by its action code. 0 opens ChangeMobileNumberActivity for a
 * result, and 1 opens the friends account screen for approved users or otherwise calls
 * verifyAndProceed. Any other value calls the activity's onResume directly to refresh it.
 */
package app.userprofile.callbacks

import android.content.Intent
import android.view.View
import com.nordavex.app.accounts.ui.AccountsActivity
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.userprofile.ui.ChangeMobileNumberActivity
import com.nordavex.app.userprofile.ui.UserProfileActivity

/**
 * Listener that handles the change mobile number, friends accounts and
 * refresh actions on the user profile page.
 */
class UserProfileNavListener(
    private val activity: UserProfileActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (action) {
            0 -> {
                // A null mobile number or email is sent as an empty string, so these two extras
                // are never null.
                val mobileNumber: String = activity.mobileNumber ?: ""
                val emailId: String = activity.emailId ?: ""
                val intent = Intent(activity, ChangeMobileNumberActivity::class.java)
                intent.putExtra("KEY_LAUNCHED_FROM", "FROM_PROFILE_UPDATE")
                intent.putExtra("mobile", mobileNumber)
                intent.putExtra("emailId", emailId)
                // The KYC transaction id key is present with a null value and the linked number is
                // empty; request code 10 marks the result.
                intent.putExtra("KEY_KYC_TRANSACTION_ID", null as String?)
                intent.putExtra("linked_mobile_number", "")
                activity.startActivityForResult(intent, 10)
            }

            1 -> {
                activity.verificationTarget = "friends"
                if (activity.isApprovedStatus != "" && activity.isApprovedStatus.equals(
                        "1",
                        ignoreCase = true
                    )
                ) {
                    val intent = Intent(activity, AccountsActivity::class.java)
                    intent.putExtra("account", Constant.FRIENDS_ACCOUNT)
                    activity.startActivity(intent)
                } else {
                    activity.verifyAndProceed()
                }
            }

            else -> {
                // This runs the activity's onResume code again with no real lifecycle change.
                activity.onResume()
            }
        }
    }
}
