/*
 * Reacts to an account-existence check in the email flow. It records a social login verification
 * event, then sends blocked users to the blocked-account screen and shows an error to users
 * already in history. Everyone else gets the action type saved, and sign-in starts in Google mode
 * with the login view model's email when the action type is sign-in. A null data field does
 * nothing.
 */
package app.dorladex.ui

import app.util3.AuthAnalytics
import android.content.Intent
import com.nordavex.app.R
import com.nordavex.app.common.activity.NordavexAccountBlocked
import com.nordavex.app.dorlaDex.presentation.ui.fragment.DorlaDexFragment
import app.login2.ActionType
import app.login2.LoginMode
import app.model3.CheckAccountExistData
import session.SessionPrefs
import app.utils.showFragmentError

class CheckAccountExistSuccessAction(
    private val fragment: DorlaDexFragment
) {
    operator fun invoke(response: CheckAccountExistData) {
        response.data?.let {
            // The analytics event needs an attached activity and is skipped if the fragment has
            // none.
            fragment.activity?.let { activity ->
                AuthAnalytics.trackSocialLoginVerification(activity,
                    it.actionType, true,
                    true, "Yes")
            }
            if (it.isBlock == 1) {
                fragment.startActivity(Intent(fragment.context, NordavexAccountBlocked::class.java))
                fragment.activity?.finishAffinity()
            } else if (it.userInHistory == true) {
                // With a linked email, the message names that email as the account to use, and
                // otherwise the server's own message is shown.
                if (it.linkedEmail != null) {
                    fragment.showFragmentError(
                        response.code, fragment.getString(
                            R.string.please_use_this_account_to_login,
                            fragment.getString(R.string.duplicate_kyc_email_id), it.linkedEmail
                        )
                    )
                } else {
                    fragment.showFragmentError(response.code, response.message)
                }
            } else {
                fragment.trackLoginSuccess("Email")
                // The action type is saved first, and any action type other than sign-in stops
                // after saving.
                SessionPrefs.getInstance(fragment.context).setActionType(it.actionType)
                if (it.actionType == ActionType.SIGN_IN.actionType) {
                    fragment.verificationViewModel.startSignIn(
                        sourceOfVerification = LoginMode.GOOGLE,
                        email = fragment.loginViewModel.email,
                        actionType = ActionType.SIGN_IN.actionType,
                        context = fragment.context,
                        loginSource = "duplicate_kyc",
                        userId = SessionPrefs.getInstance(fragment.context).userId)
                }
            }
        }
    }
}
