/*
 * Builds the message logged when a process lifecycle observer is already registered, using the
 * tracker's tag.
 */
package core.compliance

import kotlin.jvm.internal.Lambda

internal class ObserverAlreadyRegisteredLog(
    private val helper: AppStatusTracker,
) : Lambda<String>(0), () -> String {
    override fun invoke(): String = "${helper.tag} registerProcessLifecycleObserver() : Observer already registered."
}
