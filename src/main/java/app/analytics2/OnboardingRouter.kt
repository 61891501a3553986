/*
 * Turns a path string into an activity start from the current screen. route reads the session once
 * and dispatches on four path strings; any other path does nothing. Each destination method starts
 * the next activity, closes the caller and then clears AppController.cachedString. The context
 * must be an Activity, or the casts throw ClassCastException.
 */
package app.analytics2

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.navigation.ActivityLauncher
import com.nordavex.app.common.AppController
import com.nordavex.app.help.newfaq.dashboard.ui.activity.FaqBaseActivity
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.referral.ReferAndEarnNewActivity
import app.utils.KeyboardUtils
import session.SessionPrefs

object OnboardingRouter {

    fun clearAppControllerInstance() {
        if (!KeyboardUtils.isNullOrEmpty(AppController.cachedString)) {
            AppController.cachedString = null
        }
    }

    fun route(context: Context, path: String) {
        val sessionPrefs = SessionPrefs.getInstance(context)
        val professionType = sessionPrefs.loginData.fkProfessionTypeId
        when (path) {
            "ref" -> openReferAndEarn(context, sessionPrefs)
            "help" -> openFaq(context)

            "emponb" -> routeEmploymentOnboarding(context, sessionPrefs, professionType)
            "stonb" -> routeSalariedOnboarding(context, sessionPrefs, professionType)
        }
    }

    fun openFaq(context: Context) {
        val intent = Intent(context, FaqBaseActivity::class.java)
        // Only FLAG_ACTIVITY_CLEAR_TASK is set here, without NEW_TASK. finishAffinity then closes
        // the caller and the activities below it in its task that share its affinity.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        (context as Activity).finishAffinity()
        clearAppControllerInstance()
    }

    fun openReferAndEarn(context: Context, sessionPrefs: SessionPrefs) {
        // Only an approval value of exactly 1 opens the referral screen in a cleared new task; any
        // other value goes to the landing screen.
        if (sessionPrefs.getisApproved() == 1) {
            val intent = Intent(context, ReferAndEarnNewActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
            (context as Activity).finish()
        } else {
            context.startActivity(Intent(context, LandingActivity::class.java))
            (context as Activity).finish()
        }
        clearAppControllerInstance()
    }

    fun routeSalariedOnboarding(context: Context, sessionPrefs: SessionPrefs, professionType: String?) {
        // Path "stonb" resumes onboarding only for an unapproved user (approval 0) with profession
        // id "1"; everyone else lands on LandingActivity.
        if (sessionPrefs.getisApproved() == 0 && professionType == "1") {
            ActivityLauncher.startWithFlags(context as Activity, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, 2)
            (context as Activity).finish()
        } else {
            context.startActivity(Intent(context, LandingActivity::class.java))
            (context as Activity).finish()
        }
        clearAppControllerInstance()
    }

    fun routeEmploymentOnboarding(context: Context, sessionPrefs: SessionPrefs, professionType: String?) {
        val emailVerified = sessionPrefs.loginData?.isEmailVerified

        // Path "emponb" needs approval 0, profession id "2" and email verified "1". For example,
        // an unapproved user with id "2" and an unverified email lands on LandingActivity instead.
        if (sessionPrefs.getisApproved() == 0 && professionType == "2" && emailVerified == "1") {
            ActivityLauncher.startWithFlags(context as Activity, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, 2)
            (context as Activity).finish()
        } else {
            context.startActivity(Intent(context, LandingActivity::class.java))
            (context as Activity).finish()
        }
        clearAppControllerInstance()
    }
}
