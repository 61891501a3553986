package lifecycle

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import java.lang.ref.WeakReference

/**
 * Knows whether the app is in the foreground and which screen came to the front last. Screens call
 * switchLifecycleEventBasedOnAppState from onStart; the state is read from the process lifecycle.
 */
class AppStateTracker private constructor() {

    /** True while at least one of the app's screens is started. */
    var isInForeground = false
        private set

    private var currentActivity: WeakReference<Activity>? = null

    /** The screen that reported last, while it is still alive. */
    val foregroundActivity: Activity?
        get() = currentActivity?.get()

    fun switchLifecycleEventBasedOnAppState(activity: Activity) {
        currentActivity = WeakReference(activity)
        isInForeground = ProcessLifecycleOwner.get().lifecycle.currentState
            .isAtLeast(Lifecycle.State.STARTED) || !activity.isFinishing
    }

    companion object {
        private val instance = AppStateTracker()

        @JvmStatic
        fun getInstance(): AppStateTracker = instance
    }
}
