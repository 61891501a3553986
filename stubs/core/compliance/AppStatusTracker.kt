// Stand-in for the MoEngage core SDK's app status tracker of one SDK instance (the app's copy of the
// SDK internals names it core.compliance.AppStatusTracker; the vendor SDK is not served by any registry
// here). It owns the instance's session controller and the handler that refreshes the device state.
package core.compliance

import android.content.Context
import core.SdkRegistry
import sdk.SdkInstance
import sync.SyncTask

class AppStatusTracker(val sdkInstance: SdkInstance) {
    val tag = "Core_AppStatusTracker"
    val sessionController = SessionController(sdkInstance)
    val handler = DeviceStateHandler(sdkInstance)
}

/** Loads the instance's config, syncs its data and keeps its session. */
class SessionController(val sdkInstance: SdkInstance) {

    @Volatile
    var configLoaded = false
        private set

    /** The config is in memory; loading copies the stored app-enabled flag into the remote config. */
    fun loadConfig(context: Context) {
        sdkInstance.remoteConfig.isAppEnabled = SdkRegistry.getRepository(context, sdkInstance).isAppEnabled
        configLoaded = true
    }

    fun syncData(context: Context) {
        SyncTask(sdkInstance).syncData(context)
    }

    /** Starts a new session when none is running or the last one began more than 30 minutes ago. */
    fun updateSession(context: Context) {
        val storage = SdkRegistry.getRepository(context, sdkInstance).localStorage
        if (storage.sessionStartTime == 0L || System.currentTimeMillis() - storage.sessionStartTime > 30 * 60 * 1000L) {
            storage.resetSession()
        }
    }
}

/** Refreshes the stored device state; forceRefresh also starts a new session. */
class DeviceStateHandler(val sdkInstance: SdkInstance) {
    fun handle(context: Context, forceRefresh: Boolean) {
        val storage = SdkRegistry.getRepository(context, sdkInstance).localStorage
        storage.updateDeviceState()
        if (forceRefresh) storage.resetSession()
    }
}
