package app.dispatch

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import app.audio.AudioRecorder
import app.binding.SessionConfig
import app.callback.ResultCallback
import app.config.EncoderLog
import app.config.SessionHandle
import app.db.BindArgs
import app.db.SqlTransaction
import app.intent.IntentHandler
import app.sql.QueryObject
import app.task.EncoderListener
import app.task.EncoderRunnable
import app.task.VideoEncoder
import app.tracking2.CacheCounterLog
import app.tracking2.EventErrorTask
import app.tracking2.FlushEventTask
import app.tracking2.SendEventFallbackTask
import app.tracking2.TrackEventErrorLog
import app.tracking2.TrackEventLog
import com.appsflyer.internal.AFa1bSDK
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.nordavex.app.salaried.ui.ImagePreviewActivity
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollege
import core.compliance.AnalyticsTracker
import core.compliance.AppStatusTracker
import `in`.dortarix.hypersdk.core.DuiInterface
import `in`.dortarix.hypersdk.core.SdkTracker
import `in`.dortarix.hypersdk.safe.DortarixWebView
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import sdk.activity.ActivityErrorTask
import sdk.activity.ActivityLogMessage
import sdk.activity.ActivityTracker
import sdk.device.DeviceInfoProvider
import sdk.helpers.SdkInfo
import sdk.logging.Logger2
import sdk.model.ActivityMeta
import sdk.model.AnalyticsEvent
import sdk.status.AppStatus
import app.sync2.EventStore
import sdk.tracker.AppStatusLogMessage
import sdk.tracker.AttributeTracker
import sdk.tracker.EventErrorHandler
import sdk.tracker.EventRecorder
import session.SessionPrefs

// Runs one of several captured calls: [kind] selects the call, and
// [target], [arg] and [extra] are the values captured for it.
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val arg: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : Runnable {
    /**
     * Any kind outside 0 to 13 falls through to DuiInterface.k, and each cast throws
     * ClassCastException if the captured values do not match their kind.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val host = target as SessionHost
                val sessionHandle = arg as SessionHandle?
                val sessionConfig = extra as SessionConfig?

                val previousHandle = host.sessionHandle

                // Release the previously bound handle before binding the new one
                if (previousHandle != null) {
                    previousHandle.release()
                }

                // The host fields are assigned before bindSession runs, so they already hold the
                // new handle and config even if binding throws.
                host.sessionHandle = sessionHandle
                host.sessionConfig = sessionConfig
                host.bindSession(sessionHandle, sessionConfig)
            }
            1 -> {
                val recorder = this.target as AudioRecorder
                val executor = arg as Executor?
                val callback = extra as AudioRecorder.RecordCallback?
                when (recorder.state) {

                    // Only a CONFIGURED recorder takes the executor and callback; STARTED or
                    // RELEASED fails loudly, and any other state ignores the call.
                    AudioRecorder.State.CONFIGURED -> {
                        recorder.executor = executor
                        recorder.callback = callback
                    }
                    AudioRecorder.State.STARTED, AudioRecorder.State.RELEASED -> {
                        throw AssertionError("The audio recording callback must be registered before the audio source is started.")
                    }
                    else -> return
                }
                return
            }
            2 -> {
                val encoder = target as VideoEncoder
                val pendingBuffers = arg as List<*>
                val onStopped = extra as Runnable?

                if(pendingBuffers.isNotEmpty()) EncoderLog.debug(encoder.context, "encoded data and input buffers are returned")

                // A stopped encoder that is not stopping is flushed instead of stopped, and the
                // flushed flag makes the drain below get skipped.
                if (encoder.state is VideoEncoder.StoppedState) {
                    if (encoder.stopping) {
                        encoder.codec.stop()
                    } else {
                        encoder.codec.flush()
                        encoder.flushed = true
                    }
                } else {
                    encoder.codec.stop()
                }

                // The stop callback runs before the pending state is read, so a state it sets is
                // acted on below.
                onStopped?.run()

                // Read before setState(CONFIGURED) overwrites it, because this value decides
                // between release and restart.
                val encoderState: VideoEncoder.EncoderState = encoder.encoderState
                // A pending release wins over any pending start and skips the drain.
                if (encoderState == VideoEncoder.EncoderState.PENDING_RELEASE) {
                    encoder.release()
                    return
                }
                // Drain only when the codec was stopped, since a flush has already discarded its
                // buffers.
                if (!encoder.flushed) {
                    encoder.drain()
                }
                encoder.setState(VideoEncoder.EncoderState.CONFIGURED)
                // Both pending-start states restart the encoder, and PENDING_START_PAUSED then
                // pauses it straight away.
                if (encoderState == VideoEncoder.EncoderState.PENDING_START
                    || encoderState == VideoEncoder.EncoderState.PENDING_START_PAUSED
                ) {
                    encoder.start()
                    if (encoderState != VideoEncoder.EncoderState.PENDING_START_PAUSED) {
                        return
                    }
                    encoder.pause()
                }
            }
            3 -> {
                val callback = target as VideoEncoder.EncoderCallback
                val executor = arg as Executor
                val listener = extra as EncoderListener
                // Nothing is posted once the encoder is in the error state
                if (callback.encoder.encoderState == VideoEncoder.EncoderState.ERROR) return
                // A rejecting executor is only logged, so the listener is never notified in that
                // case.
                try {
                    executor.execute(EncoderRunnable(listener, 1))
                } catch (e: RejectedExecutionException) {
                    EncoderLog.error(callback.encoder.context, "Unable to post to the supplied executor.", e)
                }
            }
            4 -> {
                val transaction = target as SqlTransaction
                val query = arg as QueryObject
                val bindArgs = extra as BindArgs
                val source = transaction.source
                query.getSql()
                val args = bindArgs.args
                source.onQuery()
            }
            5 -> {
                val transaction = target as SqlTransaction
                val sql = arg as String
                val inputArguments = extra as List<*>
                transaction.source.onQuery()
            }
            6 -> {
                AFa1bSDK.f(target as AFa1bSDK?, arg as Context?, extra as Intent?)
            }
            7 -> {
                IntentHandler.handleIntent(target as IntentHandler?, arg as Intent?, extra as ResultCallback?)
            }
            8 -> {
                val statusTracker = this.target as AppStatusTracker
                val context = arg as Context
                val appStatus = extra as AppStatus
                val attributeTracker = statusTracker.attributeTracker
                try {
                    // This log is scheduled before the active check, so it is written even when
                    // the SDK is inactive.
                    Logger2.schedule(attributeTracker.sdk.logger, 0, AppStatusLogMessage(attributeTracker, appStatus), 3)
                    // With an inactive SDK nothing is tracked and the stored version code is left
                    // unchanged.
                    if (SdkInfo.isActive(context, attributeTracker.sdk)) {

                        val analyticsTracker = AnalyticsTracker.settingsFor(context, attributeTracker.sdk)
                        val version = DeviceInfoProvider.getInfo(context).versionCode
                        // Only INSTALL and UPDATE fire a callback, but every status still saves
                        // the version below.
                        when (appStatus) {
                            AppStatus.INSTALL -> {
                                attributeTracker.onInstall(context, analyticsTracker, version)
                            }
                            AppStatus.UPDATE -> {
                                attributeTracker.onUpdate(context, analyticsTracker, version)
                            }
                            else -> {}
                        }
                        // Store the version code that was just tracked
                        analyticsTracker.store.saveVersion(version)
                    }
                } catch (e: Exception) {
                    // Any Exception is reported here and not rethrown, while an Error still
                    // propagates.
                    attributeTracker.sdk.logger.reportError(1, e, EventErrorHandler(attributeTracker))
                }
            }
            9 -> {
                val attributeTracker = target as AttributeTracker
                val context = arg as Context
                val event = extra as AnalyticsEvent
                val cacheTracker = attributeTracker.cacheTracker
                try {
                    Logger2.schedule(cacheTracker.sdk.logger, 0, TrackEventLog(cacheTracker, event), 3)
                    val analyticsTracker = AnalyticsTracker.settingsFor(context, cacheTracker.sdk)
                    // An inactive SDK does not cache the event and only schedules the fallback
                    // task.
                    if (!SdkInfo.isActive(context, cacheTracker.sdk)) {
                        Logger2.schedule(cacheTracker.sdk.logger, 0, SendEventFallbackTask(cacheTracker), 3)
                    } else {
                        val config = cacheTracker.sdk.config
                        val gdprEnabled = analyticsTracker.privacySettings().gdprEnabled
                        val gdprEvents = config.filterConfig.gdprEvents
                        val blackListedEvents = config.filterConfig.blackListedEvents

                        when {
                            // Blacklisted events, and events outside the GDPR whitelist while GDPR applies, are not tracked
                            blackListedEvents.contains(event.eventName)
                                    || gdprEnabled && !gdprEvents.contains(event.eventName) -> {
                                Logger2.schedule(cacheTracker.sdk.logger, 3, TrackEventErrorLog(cacheTracker, event), 2)
                            }
                            else -> {
                                cacheTracker.cacheEvent(context, event)
                                // Only events that pass the filters are counted toward the batch.
                                cacheTracker.eventCount++

                                EventRecorder.record(context, event, cacheTracker.sdk)

                                // Events configured for immediate flushing are persisted right away
                                if (cacheTracker.sdk.config.filterConfig.flushEvents.contains(
                                        event.eventName
                                    )
                                ) {
                                    // This early persist leaves eventCount unchanged, so the batch
                                    // count keeps running.
                                    EventStore.persist(context, cacheTracker.sdk)
                                }
                                Logger2.schedule(cacheTracker.sdk.logger, 0, CacheCounterLog(cacheTracker), 3)
                                // Persist the cached events once the batch size is reached
                                if (cacheTracker.eventCount == config.filterConfig.maxEventsPerFlush) {
                                    Logger2.schedule(cacheTracker.sdk.logger, 0, FlushEventTask(cacheTracker), 3)
                                    EventStore.persist(context, cacheTracker.sdk)
                                    cacheTracker.eventCount = 0
                                }
                            }
                        }
                    }
                } catch(e: Exception) {
                    cacheTracker.sdk.logger.reportError(1, e, EventErrorTask(cacheTracker))
                }
                return
            }
            10 -> {
                val activityTracker = this.target as ActivityTracker
                val activity = arg as Activity
                val activityMeta = extra as ActivityMeta
                // Tracking gets the application context, so the activity itself is not passed on
                // to the trackers.
                val applicationContext = activity.applicationContext
                val sdk = activityTracker.sdk
                try {
                    Logger2.schedule(sdk.logger, 0, ActivityLogMessage(activityTracker), 3)
                    AnalyticsTracker.trackerFor(applicationContext.applicationContext, sdk).track(activityMeta)
                    activityTracker.trackActivity(applicationContext, activityMeta.activityName, sdk)
                } catch (e: Exception) {
                    sdk.logger.reportError(1, e, ActivityErrorTask(activityTracker))
                }
            }
            11 -> {
                val sessionPrefs = target as SessionPrefs
                val activity = arg as Activity
                val dialog = extra as Dialog
                // The flag is saved before the next screen starts, so that screen can already read
                // it.
                sessionPrefs.setsame_degree("Y")
                activity.startActivity(
                    Intent(
                        activity,
                        StudentsCreditCheckActivitySameCollege::class.java
                    )
                )
                // The dialog is dismissed before finish() so its window is not left attached to a
                // finishing activity.
                dialog.dismiss()
                activity.finish()
            }
            12 -> {
                val previewActivity = target as ImagePreviewActivity
                val imageUrl = arg as String?
                val imageView = extra as ImageView

                // Spinner shown while the image loads
                val progressDrawable = androidx.swiperefreshlayout.widget.CircularProgressDrawable(previewActivity.applicationContext)
                progressDrawable.setStrokeWidth(5.0f)
                progressDrawable.setCenterRadius(30f)
                // The spinner is started before the request is built so it can show while the
                // image loads.
                progressDrawable.start()
                // The application context ties this load to the application lifetime, not to the
                // activity.
                val request = Glide.with(previewActivity.applicationContext).load(imageUrl)
                request.listener(ImagePreviewActivity.ImageLoadListener(previewActivity))
                (request.placeholder(progressDrawable) as RequestBuilder<*>).into(imageView)
            }
            13 -> {
                DuiInterface.f(target as DuiInterface?, arg as String?, extra as SdkTracker?)
            }
            else -> {
                DuiInterface.k(target as DuiInterface?, arg as String?, extra as DortarixWebView?)
            }
        }
    }
}
