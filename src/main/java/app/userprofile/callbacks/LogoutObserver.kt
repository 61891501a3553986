/*
 * Responds to each state of the logout request by showing or hiding the landing activity's
 * progress view. On success it clears user state in a fixed order before leaving the screen. It
 * clears analytics preferences, queues a logout job in the analytics SDK and stops push token
 * forwarding. It then empties every preferences file whose name contains "WizRocket", plus several
 * named stores, resets the session and list position, and deletes the Realm info rows. Only after
 * all this does it open the login flow and finish the task's activities, so no remaining screen
 * still holds the old user's data.
 */
package app.userprofile.callbacks

import android.content.Context
import android.content.Intent
import app.account.model.LogoutResponse
import app.jaltevio.ListState
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showError
import com.nordavex.app.database.PersonalInfoRealm
import com.nordavex.app.database.StudentInfoRealm
import com.nordavex.app.loginandregistration.presentation.ui.activities.LoginAndSignUpFlowActivity
import com.nordavex.app.home.landing.LandingActivity
import android.view.View
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import core.compliance.ComplianceRunnable
import core.compliance.LogoutUserLog
import core.tasks.BackgroundJob
import java.io.File

/**
 * Handles the logout result of the home's side menu (LandingActivity.LogoutCallback). On success it
 * wipes local user state, then restarts at the login flow. On error nothing is cleared.
 */
class LogoutObserver(private val activity: LandingActivity) : (Resource<LogoutResponse>) -> Unit {
    override fun invoke(result: Resource<LogoutResponse>) {
        when (result.status) {
            ResultState.LOADING -> activity.progressView.visibility = View.VISIBLE

            ResultState.SUCCESS -> {
                activity.onboardingAnalyticsUseCase.apply {
                    preferences.edit().clear().apply()
                }

                // log the user out of the analytics sdk on a background job
                AnalyticsHolder.sdkInstance?.let { sdkInstance ->
                    val tracker = AnalyticsTracker.tryToCreateStatusTracker(sdkInstance)
                    // If there is no SDK instance, this job is skipped. A failure while queueing
                    // it is caught and logged by the SDK's own logger, so the local cleanup below
                    // still runs.
                    try {
                        tracker.sdkInstance.taskHandler.execute(
                                BackgroundJob("LOGOUT_USER", false, ComplianceRunnable(tracker, activity))
                        )
                    } catch (exception: Exception) {
                        tracker.sdkInstance.logger.log(1, exception, LogoutUserLog(tracker))
                    }
                }

                // CleverTap stops sending this device's pushes to the user's profile
                activity.cleverTapAPI.coreState.pushProviders.forcePushDeviceToken(false)

                activity.registrationAnalyticsUseCase.apply {
                    prefs.edit().clear().apply()
                }

                /*
                 clearing all wizrocket analytics prefs
                */

                val sharedPreferencePath = File(
                        activity.baseContext.filesDir.parentFile!!.absolutePath + File.separator + "shared_prefs"
                )
                // The directory is the parent of filesDir plus shared_prefs. listFiles returns
                // null if that path is missing or unreadable, and then no file is cleared here.
                sharedPreferencePath.listFiles()?.forEach {

                    // The match ignores case. For example, a file named WizRocket_local.xml gives
                    // the name WizRocket_local, which is opened as a preferences store and
                    // cleared.
                    if (it.nameWithoutExtension.contains("WizRocket", ignoreCase = true)) {
                        val prefsName: String = it.nameWithoutExtension
                        val prefs = activity.baseContext.getSharedPreferences(
                                prefsName,
                                Context.MODE_PRIVATE
                        )
                        prefs.edit().apply {
                            clear()
                            apply()
                        }
                    }
                }

                // clear user scoped analytics preferences
                val preference = activity.baseContext.getSharedPreferences(
                        "USER_SCOPED_ANALYTICS_PREFERENCE",
                        Context.MODE_PRIVATE
                )
                preference.edit().apply {
                    clear()
                    apply()
                }

                /*
                  clearing all sharedprefs for login mobile data
                 */

                activity.getSharedPreferences("Mobileprefs", Context.MODE_PRIVATE).edit().clear().apply()

                // These steps share one try block, so an exception skips the rest of the block.
                // The progress view update and navigation below still happen.
                try {
                    /*
                      clear status update data
                     */

                    activity.getSharedPreferences("Status_update", Context.MODE_PRIVATE)
                            .edit().clear().apply()

                    // userSession and realm may be null. In that case the reset or the deletion is
                    // skipped without any error.
                    activity.userSession?.resetLoginData()
                    ListState.setListPosition(-1)
                    // Both tables are deleted inside one Realm transaction, so the two deletions
                    // are committed together.
                    activity.realm?.executeTransaction { realm ->
                        /*
                         deleting student info tables
                       */

                        realm.where(StudentInfoRealm::class.java).findAll().deleteAllFromRealm()

                        /*
                         deleting personal info tables
                        */

                        realm.where(PersonalInfoRealm::class.java).findAll().deleteAllFromRealm()
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }

                activity.progressView.visibility = View.GONE
                // These flags are written after resetLoginData has run, so the login flow starts
                // with these values whatever that reset changed.
                activity.userSession?.setWalkThrough(false)
                activity.userSession?.setPermissionScreenPassed(true)
                Intent(activity, LoginAndSignUpFlowActivity::class.java).also { registrationIntent ->
                    activity.startActivity(registrationIntent)
                }
                // finishAffinity closes this activity and the ones below it in the task, so
                // pressing Back on the login screen cannot return to the landing screen.
                activity.finishAffinity()
            }

            ResultState.ERROR -> {

                // On error, only the progress view is hidden and nothing is cleared. The message
                // comes from the nested raw status and may be null.
                activity.progressView.visibility = View.GONE
                showError(activity, result.errorCode, result.data?.raw?.status?.errorMessage)
            }
        }
    }
}
