package analytics

import android.app.Activity
import android.os.Bundle
import app.analytics2.OnboardingEventTracker
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs a screen as Firebase's screen_view event, tagged with the user's profession type (sent as
 * its label, e.g. for the profile screen).
 */
object ScreenTracker {

    fun trackScreen(activity: Activity, screenName: String, professionTypeId: String) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.javaClass.simpleName)
        params.putString(
            "profession_type",
            OnboardingEventTracker.getProfessionTypeLabel(professionTypeId, activity)
        )
        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }
}
