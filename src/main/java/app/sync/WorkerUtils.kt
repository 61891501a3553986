package app.sync

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

object WorkerUtils {
    /**
     * Cancels every piece of background work the app has scheduled, for example on logout.
     */
    @JvmStatic
    fun cancelAllWorker(context: Context) {
        WorkManager.getInstance(context).cancelAllWork()
    }

    private const val SMS_SYNC_WORK = "sms_sync_work"

    /**
     * Schedules the daily SMS upload once; a schedule already in place is kept (KEEP).
     */
    @JvmStatic
    fun setPeriodicSmsWork(context: Context) {
        val request = PeriodicWorkRequestBuilder<SmsSyncWorker>(1, TimeUnit.DAYS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(SMS_SYNC_WORK, ExistingPeriodicWorkPolicy.KEEP, request)
    }
}
