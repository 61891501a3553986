package core.compliance

import c80.Lambda

/**
 * Same prefix text as RegisterProcessObserverLog, built on each invoke.
 */
internal class RegisterProcessObserverErrorLog(
    private val helper: AppStatusTracker,
) : Lambda<String>(0), () -> String {
    override fun invoke(): String = "${helper.tag} registerProcessLifecycleObserver() : "
}
