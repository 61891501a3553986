/*
 * Builds the message, prefixed with the tracker's tag, that is logged when process observer
 * registration is moved to the main thread.
 */
package core.compliance

import kotlin.jvm.internal.Lambda

internal class ObserverMainThreadLog(
    private val helper: AppStatusTracker,
) : Lambda<String>(0), () -> String {
    override fun invoke(): String =
        "${helper.tag} registerProcessLifecycleObserver() : SDK not initialised on main thread. Moving to main thread to " +
            "register."
}
