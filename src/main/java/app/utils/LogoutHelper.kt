/*
 * Ends the signed-in session when a stored passkey exists: it clears login data, logs out the
 * analytics controller if an SDK instance is set, resets onboarding flags, restarts
 * LoginAndSignUpFlowActivity in a fresh task and shows a session-out popup with the caller's
 * message. Without a passkey it shows a generic error popup instead. A null activity does nothing,
 * and any Throwable is printed and swallowed.
 */
package app.utils

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import app.dialog2.ErrorPopupHelper
import com.nordavex.app.R
import com.nordavex.app.loginandregistration.presentation.ui.activities.LoginAndSignUpFlowActivity
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import session.SessionPrefs

class LogoutHelper {
    fun logout(activity: Activity?, message: String?)
    {
        try
        {
            if(activity!=null)
            {
                val sessionPrefs = SessionPrefs.getInstance(activity)
                // A null or an empty passkey both take the generic-error branch.
                if(sessionPrefs.loginData.passkey!=null && !TextUtils.isEmpty(sessionPrefs.loginData.passkey))
                {
                    sessionPrefs.resetLoginData()
                    val inst_ = AnalyticsHolder.sdkInstance
                    if (inst_ != null) {
                        val inst = AnalyticsTracker.getController(inst_)
                        inst.logout(activity)
                    }
                    sessionPrefs.setWalkThrough(false)
                    sessionPrefs.setPermissionScreenPassed(true)
                    val intent = Intent(activity, LoginAndSignUpFlowActivity::class.java)
                    // CLEAR_TASK with NEW_TASK removes the existing activities, so Back cannot
                    // return to the signed-in screens.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(intent)
                    ErrorPopupHelper().showErrorWithTitle(activity, message, activity.getString(R.string.session_out_title), true)
                    activity.finish()
                }
                else
                {
                    ErrorPopupHelper().showErrorWithTitle(
                        activity,
                        activity.getString(R.string.system_encountered_problem),
                        activity.getString(R.string.oops_something_went_wrong),
                        false
                    )
                }
            }
        }
        catch (e:Throwable){
            e.printStackTrace()
        }
    }
}
