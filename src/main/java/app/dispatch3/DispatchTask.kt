package app.dispatch3

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.TotalCaptureResult
import android.text.Editable
import android.util.Log
import android.view.Surface
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.r_2
import androidx.camera.core.impl.DeferrableSurface
import androidx.fragment.app.strictmode.Violation

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.util.Timer

import app.camera.CameraLog
import app.camera.CapturedImage
import app.camera.PendingCloseable
import app.camera.PreviewStage
import app.camera.SurfaceRequestData
import app.camera.SurfaceResult
import app.cameracallback.DeviceStateCallbacks
import app.capture.CapturePipeline
import app.capture.CaptureRequestHandle
import app.concurrent.PendingFuture
import app.db.InstanceSyncClient
import app.db.TableTracker
import app.di.ApiScreen
import app.effects.NodeSurface
import app.effects.OutputSurface
import app.effects.ProcessorNode
import app.encoder.EncodedFrame
import app.encoder.EncoderCore
import app.encoder.InputBuffer
import app.encoder.OutputCallback
import app.events.EventProperties
import app.future.FutureAdapter
import app.input.InputTracker
import app.jobs.BackgroundJob
import app.lifecycle.AppCloseErrorLog
import app.lifecycle.AppCloseLog
import app.logging.SdkLogger
import app.model.SdkInstance
import app.observable.Observable
import app.observable.ObservableValue
import app.perf.MetricCollector
import app.sdk.BackgroundHandler
import app.sdk.ForegroundHandler
import app.sdk.SdkComponents
import app.session.SessionLog
import app.state.StateMonitor
import app.supply.ResultSupplier
import app.sync.SyncErrorLog
import app.sync.SyncHandler
import app.sync.SyncSkippedLog
import app.tasks.TaskSource
import app.threading.ThreadChecks
import app.ui.KeyboardLauncher
import androidx.core.util.Preconditions
import app.util.ValueConsumer
import app.utils.SdkUtils
import app.utils.TimeUtils
import app.workers.WorkerPool

import java.util.Arrays
import java.util.HashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

import org.json.JSONObject

/**
 * Runnable that runs one of several small callbacks, chosen by [kind],
 * on the captured [first] and [second] values.
 */
class DispatchTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : Runnable {

    /**
     * Each branch casts first and second to the types its kind expects, so a kind paired with
     * other value types fails with ClassCastException. Any kind outside 0 to 28, negative ones
     * included, runs the final branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val callback  = first  as ScholarshipPopupFragment.CaptureResultCallback
                val candidate = second as TotalCaptureResult
                // Listeners that return true are collected here and removed after the loop,
                // because removing from the set while iterating it would throw
                // ConcurrentModificationException.
                val removed = HashSet<ScholarshipPopupFragment.CaptureResultListener>()
                for (listener in callback.resultListeners as HashSet<ScholarshipPopupFragment.CaptureResultListener>) {
                    if (listener.onCaptureResult(candidate)) removed.add(listener)
                }
                if (!removed.isEmpty()) callback.resultListeners.removeAll(removed)
            }

            1 -> {
                val listener = first as androidx.camera.core.impl.q_2.c_2
                val flag     = androidx.camera.core.impl.q_2.f_2.SESSION_ERROR_SURFACE_NEEDS_RESET
                listener.b()
            }

            2 -> {
                val surface = first as Surface
                val surface_texture = second as SurfaceTexture
                surface.release()
                surface_texture.release()
            }

            3 -> {
                val session        = first  as SessionBase
                val closed_session = second as SyncSession
                val repository = session.repository
                // Both removals share repository.lock, so other threads holding that lock never
                // see the session in one collection but not the other.
                synchronized(repository.lock) {
                    repository.creatingSessions.remove(session)
                    repository.openSessions.remove(session)
                }
                // This runs after the session has left both collections, so the close work and the
                // onClosed callback never see it still tracked.
                session.finishClose(closed_session)
                session.stateCallback.onClosed(closed_session)
            }

            4 -> {
                val wrapper = first  as DeviceStateCallbacks.Wrapper
                val device  = second as CameraDevice
                wrapper.callback.onClosed(device)
            }

            5 -> {
                val listener = first  as PreviewStage.SurfaceListener
                val request  = second as SurfaceRequestData
                listener.onSurfaceRequest(request)
            }

            6 -> {
                val pending   = first  as PendingCloseable
                val completer = second as FutureAdapter.Completer?
                pending.close()
                // The completer may be null. When it is present, it completes only after close has
                // returned.
                completer?.set(null)
            }

            7 -> {
                val consumer = first  as ValueConsumer
                val surface  = second as Surface
                consumer.accept(SurfaceResult(4, surface))
            }

            8 -> {
                val handle = first  as CaptureRequestHandle
                val image  = second as CapturedImage
                val pipeline = handle.pipeline as CapturePipeline
                // Pipeline state is only read and changed on the main thread.
                ThreadChecks.checkMainThread()
                // An aborted pipeline drops the image and does not notify the request.
                if (!pipeline.aborted) {
                    pipeline.finishRequest()
                    pipeline.releaseResources()
                    val request = pipeline.request
                    // The image goes to the request's own executor only after the request is
                    // finished and its resources are released.
                    request.getExecutor().execute(r_2(request, image, 8))
                }
            }

            9 -> {
                val surface     = first  as DeferrableSurface
                val stack_trace = second as String
                try {
                    // This blocks until the surface's future completes. A failed or cancelled
                    // future goes to the catch block instead of the counter update.
                    surface.e.get()
                    surface.f(
                        "Surface terminated",
                        DeferrableSurface.l.decrementAndGet(),
                        DeferrableSurface.k.get(),
                    )
                } catch (e: Exception) {
                    CameraLog.error(
                        "DeferrableSurface",
                        "Unexpected surface termination for $surface\nStack Trace:\n$stack_trace",
                    )
                    // The state in the message is read under surface.a. The failure is rethrown
                    // wrapped, with the stack trace captured earlier already logged above.
                    synchronized(surface.a) {
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                surface, surface.c, surface.b,
                            ),
                            e,
                        )
                    }
                }
            }

            10 -> {
                val entry  = first  as ObservableValue.ObserverEntry
                val result = second as ObservableValue.ResultHolder
                // An entry that is no longer active gets neither data nor error.
                if (entry.active.get()) {
                    if (result.hasValue()) {
                        val observer = entry.observer
                        if (!result.hasValue()) {
                            throw IllegalStateException("Result contains an error. Does not contain a value.")
                        }
                        observer.onNewData(result.value)
                    } else {
                        entry.observer.onError(result.error)
                    }
                }
            }

            11 -> {
                val output_config  = first  as ProcessorNode.OutputConfig
                val output_surface = second as OutputSurface
                output_config.getOutputConsumer().accept(output_surface)
            }

            12 -> {
                val node_surface = first  as NodeSurface
                val builder      = second as androidx.camera.core.impl.q_2.b_2
                builder.j(node_surface)
            }

            13 -> {
                val entry = first  as Map.Entry<*, *>
                val state = second as StateMonitor.State
                (entry.key as Observable.Observer).onNewData(state)
            }

            14 -> {
                val provider = first  as EncoderCore.InputProvider
                val observer = second as Observable.Observer
                provider.observers.remove(observer)
            }

            15 -> {
                val provider = first  as EncoderCore.InputProvider
                val future   = second as PendingFuture
                // Cancel fails when the future has already completed. The buffer it produced is
                // then cancelled directly, and failures are only logged.
                if (!future.cancel(true)) {
                    Preconditions.checkState(future.isDone, null)
                    try {
                        (future.get() as InputBuffer).cancel()
                    } catch (e: ExecutionException) {
                        CameraLog.warn(provider.outer.tag, "Unable to cancel the input buffer: $e")
                    } catch (e: InterruptedException) {
                        CameraLog.warn(provider.outer.tag, "Unable to cancel the input buffer: $e")
                    } catch (e: CancellationException) {
                        CameraLog.warn(provider.outer.tag, "Unable to cancel the input buffer: $e")
                    }
                }
            }

            16 -> {
                val callback = first  as OutputCallback
                val frame    = second as EncodedFrame
                callback.onOutput(frame)
            }

            17 -> {
                val imm      = first  as InputMethodManager
                val launcher = second as KeyboardLauncher
                imm.showSoftInput(launcher.view, 0)
            }

            18 -> {
                val fragment_name = first  as String
                val violation     = second as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $fragment_name", violation)
                // The violation is logged before it is thrown, so the message is still written
                // when the throw ends the thread.
                throw violation
            }

            19 -> {
                val client = first  as InstanceSyncClient
                val tables = second as Array<String>
                val tracker = client.tracker
                // All local observers receive this one copy, never the caller's array.
                val table_names = Arrays.copyOf(tables, tables.size)
                // The map is iterated under its own lock, so observers cannot be added or removed
                // mid-loop.
                synchronized(tracker.observers) {
                    val iterator = tracker.observers.iterator()
                    while (iterator.hasNext()) {
                        val entry    = iterator.next() as Map.Entry<*, *>
                        val observer = entry.key as TableTracker.Observer
                        val wrapper  = entry.value as TableTracker.ObserverWrapper
                        // Remote observers are skipped; only local ones are notified here.
                        if (!(observer is InstanceSyncClient.RemoteObserver)) {
                            wrapper.notifyTables(table_names)
                        }
                    }
                }
            }

            20 -> {
                val worker = first as WorkerPool.Worker
                throw NullPointerException()
            }

            21 -> {
                val firebase_messaging = first  as FirebaseMessaging
                val task_source        = second as TaskSource
                try {
                    // A failure becomes the task's exception instead of escaping to the executing
                    // thread.
                    task_source.setResult(firebase_messaging.a())
                } catch (e: Exception) {
                    task_source.setException(e)
                }
            }

            22 -> {
                val supplier    = first  as ResultSupplier
                val task_source = second as TaskSource
                try {
                    task_source.setResult(supplier.supply())
                } catch (e: Exception) {
                    task_source.setException(e)
                }
            }

            23 -> {
                val collector = first  as MetricCollector
                val timer     = second as Timer
                val reading = collector.read(timer)
                // A null reading is dropped, so readings holds only non-null entries.
                if (reading != null) collector.readings.add(reading)
            }

            24 -> {
                val context = first  as Context
                val handler = second as ForegroundHandler
                SdkComponents.getRepository(context, handler.sdkInstance).setFlag(true)
            }

            25 -> {
                val handler = first  as BackgroundHandler
                val context = second as Context
                val close_handler = handler.appCloseHandler
                try {
                    SdkLogger.logDefault(close_handler.sdkInstance.logger, 0, AppCloseLog(close_handler), 3)
                    // With the app disabled in remote config, only the log above is written. Any
                    // exception skips the rest of the steps and is logged.
                    if (close_handler.sdkInstance.remoteConfig.isAppEnabled) {
                        close_handler.flushData(context)
                        SdkComponents.getController(close_handler.sdkInstance).getSessionHandler().onAppClose(context)
                        SdkComponents.getController(close_handler.sdkInstance).trackEvent(context, "MOE_APP_EXIT", EventProperties())
                        val session_tracker = SdkComponents.getSessionTracker(context, close_handler.sdkInstance)
                        SdkLogger.logDefault(session_tracker.sdkInstance.logger, 0, SessionLog(session_tracker), 3)
                        if (SdkUtils.isSdkEnabled(session_tracker.context, session_tracker.sdkInstance)) {
                            session_tracker.sessionActive = false
                            val current_time = System.currentTimeMillis()
                            val session      = session_tracker.currentSession
                            // With no current session, persistSession is still called, with null.
                            if (session != null) session.lastActiveTime = current_time
                            session_tracker.persistSession(session_tracker.context, session)
                        }
                        val repository   = SdkComponents.getRepository(context, close_handler.sdkInstance)
                        val screen_names = SdkComponents.getCache(close_handler.sdkInstance).screenNames
                        repository.localStore.saveScreenNames(screen_names)
                    }
                } catch (e: Exception) {
                    close_handler.sdkInstance.logger.log(1, e, AppCloseErrorLog(close_handler))
                }
            }

            26 -> {
                val job         = first  as BackgroundJob
                val on_complete = second as Function1<BackgroundJob, Unit>
                job.task.run()
                // This runs only if the task returns normally. A throwing task propagates and
                // skips it.
                on_complete.invoke(job)
            }

            27 -> {
                val context      = first  as Context
                val sdk_instance = second as SdkInstance
                val sync_handler = SyncHandler(context, sdk_instance)
                try {
                    val now = TimeUtils.currentTime()
                    // Cleanup needs more than 900 units since the last one, e.g. last 1000 and now
                    // 1901 runs it, while now 1900 does not. The time is stored only after
                    // clearStaleData succeeds.
                    if (sync_handler.repository.store.getLastCleanupTime() + 900L < now) {
                        sync_handler.clearStaleData()
                        sync_handler.repository.store.setLastCleanupTime(now)
                    }
                    val last_sync_time = sync_handler.repository.store.getLastSyncTime()
                    val current_time   = TimeUtils.currentTime()
                    val sync_interval  = sync_handler.repository.store.getSyncInterval()
                    // Sync is skipped only when it is enabled and the interval has not passed,
                    // e.g. last 1000, interval 500: now 1500 skips, 1501 syncs.
                    if (sync_handler.config.syncEnabled && last_sync_time + sync_interval >= current_time) {
                        SdkLogger.logDefault(sync_handler.sdkInstance.logger, 0, SyncSkippedLog(sync_handler), 3)
                    } else {
                        sync_handler.syncNow()
                    }
                } catch (e: Exception) {
                    sync_handler.sdkInstance.logger.log(1, e, SyncErrorLog(sync_handler))
                }
            }

            28 -> {
                val callback = first  as ApiScreen.ResponseCallback
                val response = second as JSONObject
                // optString gives an empty string when the key is absent. Duration 0 is
                // Toast.LENGTH_SHORT.
                Toast.makeText(callback.outer.context, response.optString("error_message"), 0).show()
            }

            else -> {
                val tracker  = first  as InputTracker
                val editable = second as Editable
                // The flag is only ever set here, never cleared, so it records the first non-empty
                // text.
                if (!tracker.hasInput && "" != editable.toString()) tracker.hasInput = true
            }
        }
    }

}
