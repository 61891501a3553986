/*
 * Builds the registerProcessLifecycleObserver() error log prefix from the tracker's tag each time
 * it is invoked.
 */
package core.compliance

import kotlin.jvm.internal.Lambda

internal class RegisterProcessObserverErrorLog(
    private val helper: AppStatusTracker,
) : Lambda<String>(0), () -> String {
    override fun invoke(): String = "${helper.tag} registerProcessLifecycleObserver() : "
}
