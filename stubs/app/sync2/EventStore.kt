// Stand-in for the MoEngage core SDK's data-sync entry point (the app's copy of the SDK internals names
// it app.sync2.EventStore; the vendor SDK is not served by any registry here). It syncs the default SDK
// instance through sync.SyncTask; nothing goes over the network.
package app.sync2

import android.content.Context
import core.compliance.AnalyticsHolder
import sync.SyncTask

object EventStore {

    /** Syncs the default instance's data; does nothing before the SDK is set up. */
    fun syncData(context: Context) {
        val sdkInstance = AnalyticsHolder.sdkInstance ?: return
        SyncTask(sdkInstance).syncData(context)
    }

    object scheduler {
        /** Schedules the default instance's next periodic sync. */
        fun schedulePeriodicSync(context: Context) {
            val sdkInstance = AnalyticsHolder.sdkInstance ?: return
            SyncTask(sdkInstance).scheduleNextSync(context)
        }
    }
}
