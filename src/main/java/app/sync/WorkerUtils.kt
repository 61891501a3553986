package app.sync

import android.content.Context
import androidx.work.WorkManager

object WorkerUtils {
    /**
     * Cancels every piece of background work the app has scheduled, for example on logout.
     */
    @JvmStatic
    fun cancelAllWorker(context: Context) {
        WorkManager.getInstance(context).cancelAllWork()
    }
}
