// Stand-in for the MoEngage core SDK's data sync job of one SDK instance (the app's copy of the SDK
// internals names it sync.SyncTask; the vendor SDK is not served by any registry here). Nothing goes
// over the network: a sync records its time in the repository and the next one is kept as scheduled.
package sync

import android.content.Context
import core.SdkRegistry
import sdk.SdkInstance
import settings.SyncSettings

class SyncTask(val sdkInstance: SdkInstance) {

    /** Marks the data as synced now; the pending flag of the sync settings is cleared. */
    fun syncData(context: Context) {
        SdkRegistry.getRepository(context, sdkInstance).setLastSyncTime(System.currentTimeMillis())
        val settings = sdkInstance.state.syncSettings
        if (settings != null && settings.syncPending) {
            sdkInstance.state.syncSettings = settings.copy(syncPending = false)
        }
    }

    /** Schedules the next sync one interval after the last one. */
    fun scheduleNextSync(context: Context) {
        val last = SdkRegistry.getRepository(context, sdkInstance).getLastSyncTime()
        nextSyncTime = last + SYNC_INTERVAL_MILLIS
    }

    companion object {
        const val SYNC_INTERVAL_MILLIS = 15 * 60 * 1000L

        @Volatile
        @JvmStatic
        var nextSyncTime: Long = 0L
    }
}
