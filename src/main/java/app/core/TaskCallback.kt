package app.core

import android.content.Intent
import android.database.Cursor
import android.util.Log
import android.view.View
import app.callbacks.ByteWriter
import com.google.android.gms.tasks.OnSuccessListener
import ce.SuccessMapper
import ce.TaskContinuation
import ce.TaskResults
import ci.BroadcastProcessor
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.firebase.messaging.FirebaseMessaging
import com.nordavex.app.repayment.PaymentStatus
import analytics.IndexedCallback
import gh.SyncRecord
import gh.SyncSettings
import gh.SyncType
import repayment.ui.ReviewFlowCompleteListener
import ji.Logging
import pb.DroppedEventCount
import pb.GlobalStats
import pb.MetricsReport
import pb.SourceDropCounts
import pb.StorageStats
import pb.TimeWindow
import pf.CompletionListener
import pf.PlayTask
import rh.EventSyncer
import ti.RemoteConfig
import ui.ConfigSnapshot
import vh.EventPayload
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableBiConsumer
import org.apache.commons.lang3.function.FailableRunnable
import java.util.Collections

/**
 * Shared callback holding three captured values; each implemented interface reads them as its own types.
 */
class TaskCallback(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?) :
    AddressFragment.Function<Cursor, MetricsReport>, OnSuccessListener<String>,
    SuccessMapper<String, String>, TaskContinuation<Any, Task<*>>,
    CompletionListener<ReviewInfo>, FailableRunnable<Throwable> {
    @Throws
    override fun apply(cursor: Cursor): MetricsReport {
        // Columns read per row: 0 is the source name, 1 the drop-reason number, 2 the dropped
        // count.
        val store = first as AddressFragment
        val countsBySource = second as MutableMap<String, MutableList<DroppedEventCount>>
        val builder = third as MetricsReport.Builder
        while (cursor.moveToNext()) {
            val source = cursor.getString(0)
            val reasonNumber = cursor.getInt(1)
            val reason = when (reasonNumber) {
                DroppedEventCount.Reason.REASON_UNKNOWN.number -> DroppedEventCount.Reason.REASON_UNKNOWN
                DroppedEventCount.Reason.MESSAGE_TOO_OLD.number -> DroppedEventCount.Reason.MESSAGE_TOO_OLD
                DroppedEventCount.Reason.CACHE_FULL.number -> DroppedEventCount.Reason.CACHE_FULL
                DroppedEventCount.Reason.PAYLOAD_TOO_BIG.number -> DroppedEventCount.Reason.PAYLOAD_TOO_BIG
                DroppedEventCount.Reason.MAX_RETRIES_REACHED.number -> DroppedEventCount.Reason.MAX_RETRIES_REACHED
                DroppedEventCount.Reason.INVALID_PAYLOD.number -> DroppedEventCount.Reason.INVALID_PAYLOD
                DroppedEventCount.Reason.SERVER_ERROR.number -> DroppedEventCount.Reason.SERVER_ERROR
                else -> {
                    Logging.warn(
                        "SQLiteEventStore",
                        "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                        reasonNumber
                    )
                    DroppedEventCount.Reason.REASON_UNKNOWN
                }
            }
            val count = cursor.getLong(2)
            // The first row for a source creates its list and later rows append to it, so each
            // source yields exactly one SourceDropCounts.
            if (!countsBySource.containsKey(source)) {
                countsBySource[source] = ArrayList()
            }
            val list = countsBySource[source]!!
            list.add(DroppedEventCount(count, reason))
        }
        for (entry in countsBySource.entries) {
            val key = entry.key
            val value = entry.value
            builder.sourceDropCounts.add(SourceDropCounts(key, Collections.unmodifiableList(value)))
        }
        val now = store.clock.getTime()
        val database = store.getDb()
        // endTransaction runs in finally, so the transaction is closed even if the read throws. It
        // is marked successful only after the read returns.
        database.beginTransaction()
        val window = try {
            val result = AddressFragment.tryWithCursor(
                database.rawQuery(
                    "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                    arrayOf<String>()
                ), LastUploadReader(now)
            ) as TimeWindow
            database.setTransactionSuccessful()
            result
        } finally {
            database.endTransaction()
        }
        builder.window = window
        val pageCount = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong()
        // Database size in bytes is page_size times page_count; e.g. 4096 × 250 pages = 1,024,000
        // bytes.
        val storageBytes = store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
        val maxBytes = StoreConfig.DEFAULT.maxStorageSizeInBytes
        builder.globalStats = GlobalStats(StorageStats(storageBytes, maxBytes))
        builder.appNamespace = store.packageNameProvider.get()
        return MetricsReport(
            builder.window, Collections.unmodifiableList(builder.sourceDropCounts),
            builder.globalStats, builder.appNamespace
        )
    }

    override fun onComplete(task: PlayTask<ReviewInfo>) {
        val paymentStatus = first as PaymentStatus
        val status = second as String
        val loanType = third as String
        var reviewRequested = false
        if (task.isSuccessful) {
            val info: ReviewInfo = task.result
            try {
                val launchTask = paymentStatus.reviewManager?.a(paymentStatus, info) as PlayTask<Void>
                launchTask.addCompletionListener(ReviewFlowCompleteListener(paymentStatus))
            } catch (e: Exception) {
                e.printStackTrace()
                // If launching the review flow throws, the fallback view is shown instead.
                paymentStatus.binding.reviewFallbackView.visibility = View.VISIBLE
            }
            reviewRequested = true
        } else {
            paymentStatus.binding.reviewFallbackView.visibility = View.VISIBLE
        }
        // reviewRequested becomes true whenever the request task succeeded, even if launching the
        // flow threw. showStatus runs in every case.
        paymentStatus.reviewRequested = reviewRequested
        paymentStatus.showStatus(status, loanType)
    }

    override fun mapResult(token: String): Task<String> {
        val messaging = first as FirebaseMessaging
        val scope = second as String
        val cachedToken = third as com.google.firebase.messaging.a_2.a_3?
        val store = FirebaseMessaging.d(messaging.d)
        val subtype = messaging.e()
        val appVersion = messaging.j.a()
        // Holding the store's lock keeps concurrent token writes to the same preferences from
        // interleaving. commit() writes synchronously before the lock is released.
        synchronized(store) {
            val encoded = com.google.firebase.messaging.a_2.a_3.a(token, appVersion, System.currentTimeMillis())
            // Nothing is persisted when encoding returns null, but the broadcast check below still
            // runs.
            if (encoded != null) {
                val editor = store.a_6.edit()
                editor.putString(store.a(subtype, scope), encoded)
                editor.commit()
            }
        }
        // The new-token broadcast fires only when no token was cached or the token changed, and
        // only for the app named "[DEFAULT]".
        if (cachedToken == null || token != cachedToken.a) {
            val app = messaging.a
            app.ensureActive()
            if ("[DEFAULT]" == app.name) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    val logApp = messaging.a
                    logApp.ensureActive()
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + logApp.name)
                }
                val intent = Intent("com.google.firebase.messaging.NEW_TOKEN")
                intent.putExtra("token", token)
                BroadcastProcessor(messaging.d).process(intent)
            }
        }
        return TaskResults.completed(token)
    }

    override fun continueFrom(task: Task<Any>): Task<*> {
        val remoteConfig = first as RemoteConfig
        val fetchedTask = second as Task<*>
        val activeTask = third as Task<*>
        val result: Task<*>
        // Activation needs a successful fetch with a non-null snapshot; otherwise the task
        // completes with false.
        if (fetchedTask.r() && fetchedTask.n() != null) {
            val fetched = fetchedTask.n() as ConfigSnapshot
            if (activeTask.r()) {
                val active = activeTask.n() as ConfigSnapshot?
                // Nothing to activate when the fetched config is already the active one
                if (active != null && fetched.fetchTime == active.fetchTime) {
                    return TaskResults.completed(false)
                }
            }
            // Stores the fetched snapshot as the activated config and chains the follow-up
            // callback on the remote-config executor.
            result = remoteConfig.activatedConfigs.put(fetched)
                .k(remoteConfig.executor, IndexedCallback(remoteConfig, 15))
        } else {
            result = TaskResults.completed(false)
        }
        return result
    }

    override fun onSuccess(result: String) {
        val syncer = first as EventSyncer
        val payload = second as EventPayload
        val request = third as SyncSettings.SyncRequest
        val sink = syncer.sink
        // The type is null when the request has no entry in REQUEST_TYPES, and it is set on the
        // record that way.
        val type = EventSyncer.REQUEST_TYPES[request] as SyncType?
        val builder = syncer.newRecordBuilder(payload, result)
        builder.p()
        SyncRecord.setType(builder.b as SyncRecord, type)
        // The record is serialized only after its type is set, so the written bytes include it.
        val bytes = (builder.n() as SyncRecord).toByteArray()
        (sink as ByteWriter).write(bytes)
    }

    @Throws
    override fun run() {
        // Passes second and third as the two arguments to the bi-consumer held in first.
        Failable.r(first as FailableBiConsumer<Any?, Any?, *>, second, third)
    }
}
