package app.clicks3

import android.content.Intent
import android.view.View
import com.nordavex.app.loginandregistration.presentation.ui.activities.LoginAndSignUpFlowActivity
import com.nordavex.app.loginandregistration.presentation.ui.activities.WalkThroughActivity
import session.SessionPrefs

/**
 * Shared click listener; [kind] selects which screen's handler runs against [target].
 * Kinds written so far: 3 = WalkThroughActivity next. A kind without a branch does nothing.
 */
class SwitchClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // Leaves the walkthrough for the login flow, at the screen SplashActivity picks for a
            // logged-out user: consent until it has been passed, then login or signup. The
            // walkthrough is taken off the back stack.
            3 -> {
                val activity = target as WalkThroughActivity
                val permissionScreenPassed = SessionPrefs.getInstance(activity).getPermissionScreenPassed()
                val intent = Intent(activity, LoginAndSignUpFlowActivity::class.java)
                intent.putExtra("destination", if (!permissionScreenPassed) "consent_screen" else "login_signup_screen")
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}
