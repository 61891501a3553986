package app.navigation

import android.app.Activity
import android.content.Intent
import com.nordavex.app.core.compose.base.BaseComposeActivity

/**
 * Opens the profile-completion screens for a user whose profile is not approved yet.
 */
object ActivityLauncher {

    /**
     * Starts the Compose onboarding host at its dashboard, with flags set on the intent. The
     * callers pass 2 as kind; it is not read.
     */
    fun startWithFlags(activity: Activity, flags: Int, kind: Int) {
        val intent = Intent(activity, BaseComposeActivity::class.java)
        intent.putExtra("nav_module_route", "on_boading_module")
        intent.flags = flags
        activity.startActivity(intent)
    }
}
