// Stand-ins for the parts of a MoEngage SdkInstance that the app's copy of the SDK internals reads
// (initConfig, instanceMeta, remoteConfig, state, taskHandler; the vendor SDK is not served by any
// registry here). They hold plain in-memory values; the task handler runs jobs on one background thread.
package sdk

import core.tasks.BackgroundJob
import settings.SyncSettings
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The set-up values of one instance; [inApp] lists the screens where in-apps must not appear. */
class InitConfig(val appId: String) {
    val inApp = InAppInitConfig()
}

class InAppInitConfig {
    val blockedActivities: MutableSet<String> = LinkedHashSet()
}

/** Identifies the instance; the instance id is the app id it was initialised with. */
class InstanceMeta(val instanceId: String)

/** Settings the server can change; the app starts enabled until a config says otherwise. */
class SdkRemoteConfig {
    @Volatile
    var isAppEnabled: Boolean = true
}

/** Mutable run-time state of an instance. [syncSettings] is null until a sync schedule is set. */
class SdkState {
    @Volatile
    var syncSettings: SyncSettings? = null
}

/** Runs the SDK's jobs one after another off the main thread. */
class TaskHandler {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    fun execute(job: Runnable) {
        executor.execute(job)
    }

    /** A synchronous job runs on the caller's thread, any other on the handler's thread. */
    fun execute(job: BackgroundJob) {
        if (job.isSynchronous) job.runnable.run() else executor.execute(job.runnable)
    }
}
