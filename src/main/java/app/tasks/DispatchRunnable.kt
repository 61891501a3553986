/*
 * Packs a scope code and three untyped values into a Runnable, so one class can carry many
 * unrelated deferred actions. When run() executes, it casts the values by position according to
 * the scope and performs that action. The actions include session script setup, listener
 * registration, performance metric transport, remote config delivery, compliance data clearing,
 * device attribute tracking, background sync, in-app and push handling, and a screen switch. The
 * captured fields are set once in the constructor and are the only state the branches share. Some
 * branches catch and log their own failures, while the rest let exceptions reach whoever runs the
 * task.
 */
package app.tasks

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.dispatch.ActionRunner
import com.appsflyer.internal.AFd1fSDK
import com.google.firebase.perf.session.gauges.GaugeManager
import com.moengage.pushbase.push.PushMessageListener
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollegeDifferentDegree
import com.tordaza.models.recording.c_2
import com.tordaza.models.recording.enums.g_2
import core.compliance.ComplianceHelper
import core.compliance.ClearDataLogTwo
import core.compliance.ClearDataLogOne
import core.SdkRegistry
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import controller.AttributeUtils
import controller.CoreController
import core.AnalyticsEvent
import core.Attribute
import core.AttributeType
import core.ComplianceType
import sdk.SdkInstance
import core.Settings
import core.SyncJobParameters
import core.SyncJobResult
import device.attribute.AttributeSendLog
import device.attribute.AttributeTrackLog
import device.attribute.DeviceAttributeHandler
import device.attribute.DuplicateAttributeLog
import events.EventDispatcher
import geo.ComplianceLog
import geo.GeoZoneInfo
import inapp.BankUpdateCallback
import `in`.dortarix.hypersdk.core.JsInterface
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.regex.Pattern
import core.tasks.BackgroundJob
import listeners.ClickListener4
import logging.Logger
import modules.ModuleHolder
import observable.ListenerHub
import org.json.JSONObject
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.perf.logging.AndroidLogger
import com.google.android.gms.common.util.BiConsumer
import pushhandler.PushHandler
import pushhandler.PushHandlerLog
import pushhandler.PushLogger
import pushhandler.PushReceiverLog
import pushmodel.NotificationPayload
import pushparser.PushPayloadParser
import pushstore.CollectionNotifier
import repository.CoreRepository
import session.SessionPrefs
import app.sync2.EventStore
import sync.SyncErrorLogger
import sync.SyncLogger
import com.google.firebase.perf.transport.TransportManager

/**
 * Runs one of several small tasks, chosen by [scope], on up to three captured values.
 */
class DispatchRunnable : Runnable {
    /**
     * Selects the branch in run(): 0 through 15 each have their own case, and every other value,
     * negative or larger, falls to the default case.
     */
    @JvmField
    val scope: Int
    /**
     * target, callback and resolver hold different things for each scope, and each branch casts
     * them by position. A value that doesn't match the chosen scope fails with ClassCastException
     * only when run() executes, not at construction.
     */
    @JvmField
    val target: Any?
    @JvmField
    val callback: Any?
    @JvmField
    val resolver: Any?

    constructor(target: Any?, callback: Any?, resolver: Any?, scope: Int) {
        this.scope = scope
        this.target = target
        this.callback = callback
        this.resolver = resolver
    }

    override fun run() {
        when (scope) {
            0 -> {
                // Scope 0 expects a SessionController, an AccountAddedCallback and a future
                // completer. The casts and the null check run before the try, so their failures
                // escape run() and leave the completer unset.
                val sessionController: SessionController = target as SessionController
                val accountAddedCallback: AccountAddedCallback = callback as AccountAddedCallback
                val completer: CallbackToFutureAdapter.Completer<Any?> = resolver as CallbackToFutureAdapter.Completer<Any?>
                Objects.requireNonNull(sessionController)
                try {
                    val scriptResolver: ScriptResolver = sessionController.resolver
                    scriptResolver.setBusy(false)

                    try {
                        // These six calls run in this order. An IllegalArgumentException or
                        // IllegalStateException from any of them triggers abort() before being
                        // rethrown, while other runtime exceptions skip abort().
                        scriptResolver.prepare()
                        scriptResolver.reset()
                        scriptResolver.attach(scriptResolver.state)
                        scriptResolver.observe(accountAddedCallback)
                        scriptResolver.flush()
                        scriptResolver.finish()
                    } catch (e: IllegalArgumentException) {
                        scriptResolver.abort()
                        // Rethrown so that the outer catch, which accepts any RuntimeException,
                        // completes the future exceptionally.
                        throw e
                    } catch (e: IllegalStateException) {
                        scriptResolver.abort()
                        throw e
                    }

                    // Reached only when every setup step succeeded. The current thread is recorded
                    // and the completed flag is set before the future resolves with null, so both
                    // are already updated when it resolves.
                    scriptResolver.runnerWrapperThread = Thread.currentThread()
                    scriptResolver.completed.set(true)
                    completer.set(null)
                } catch (e: RuntimeException) {
                    // Any runtime failure during setup, including one rethrown after abort(), ends
                    // the future exceptionally instead of propagating out of run(). Throwables
                    // that are not RuntimeExceptions are not caught here.
                    completer.setException(e)
                }
            }

            1 -> {
                // Scope 1 registers a listener with the executor it should be called on. It then
                // immediately delivers the registry's current callback value to the listener on
                // that executor.
                val registry: ListenerHub.Registry = target as ListenerHub.Registry
                val listener: ClickListener4.Listener = callback as ClickListener4.Listener
                val executor: Executor = resolver as Executor
                val listeners: MutableMap<ClickListener4.Listener?, Executor?> = registry.listeners
                // Both null checks run before the map is touched, so a null listener or executor
                // leaves the registry unchanged.
                Objects.requireNonNull(listener)
                Objects.requireNonNull(executor)
                // Registering a listener that is already present replaces its executor, since map
                // keys are unique.
                listeners.put(listener, executor)
                // The value is read once on the calling thread. The listener gets this snapshot
                // even if the registry's callback changes before the executor runs the lambda.
                val snapshot = registry.callback
                executor.execute({
                    listener.onUpdate(snapshot)
                })
            }

            2 -> {
                val sdk: AFd1fSDK = target as AFd1fSDK
                val throwable: Throwable = callback as Throwable
                val message: String = resolver as String
                sdk.values(throwable, message)
            }

            3 -> {
                val listener: EventDispatcher.DispatchListener = target as EventDispatcher.DispatchListener
                val queue: LinkedBlockingQueue<*> = EventDispatcher.queue
                Objects.requireNonNull(listener)
                throw NullPointerException()
            }

            4 -> {
                // Scope 4 forwards the session id and process state to the static gauge collection
                // call, passing the manager as its first argument.
                val gaugeManager: GaugeManager = target as GaugeManager
                val sessionId: String = callback as String
                val processState: ApplicationProcessState = resolver as ApplicationProcessState
                GaugeManager.collectGauges(gaugeManager, sessionId, processState)
            }

            5 -> {
                // Scopes 5 and 6 differ only in which metric field of a fresh PerfMetric builder
                // is set. Each builder carries exactly one metric and goes to syncLog together
                // with the process state.
                val eventBridge: TransportManager = target as TransportManager
                val traceRecord: TraceMetric = callback as TraceMetric
                val processState: ApplicationProcessState = resolver as ApplicationProcessState
                val logger: AndroidLogger = TransportManager.logger
                Objects.requireNonNull(eventBridge)
                val builder: PerfMetric.Builder = PerfMetric.newBuilder()
                builder.setTraceMetric(traceRecord)
                eventBridge.syncLog(builder, processState)
            }

            6 -> {
                val eventBridge: TransportManager = target as TransportManager
                val gaugeRecord: GaugeMetric = callback as GaugeMetric
                val processState: ApplicationProcessState = resolver as ApplicationProcessState
                val logger: AndroidLogger = TransportManager.logger
                Objects.requireNonNull(eventBridge)
                val builder: PerfMetric.Builder = PerfMetric.newBuilder()
                builder.setGaugeMetric(gaugeRecord)
                eventBridge.syncLog(builder, processState)
            }

            7 -> {
                // Scope 7 hands the key and config container to the listener unchanged. The
                // listener runs synchronously on whichever thread runs this task.
                val configListener: BiConsumer<String, ConfigContainer> = target as BiConsumer<String, ConfigContainer>
                val key: String = callback as String
                val snapshot: ConfigContainer = resolver as ConfigContainer
                val pattern: Pattern = ConfigGetParameterHandler.TRUE_REGEX
                configListener.accept(key, snapshot)
            }

            8 -> {
                // Scope 8 clears stored SDK data for a compliance request. GDPR clears only local
                // storage, while every other type also detaches the geo zone listener and clears
                // its tracked data.
                val complianceHelper: ComplianceHelper = target as ComplianceHelper
                val context: Context = callback as Context
                val complianceType: ComplianceType = resolver as ComplianceType

                try {
                    complianceHelper.sdkInstance.logger.log(message = ClearDataLogOne(complianceHelper))
                    SdkRegistry.getRepository(context, complianceHelper.sdkInstance).localStorage.clearData()
                    if (complianceType != ComplianceType.GDPR) {
                        val geoZoneInfo: GeoZoneInfo = SdkRegistry.getGeoZoneInfo(context, complianceHelper.sdkInstance)
                        geoZoneInfo.sdkInstance.logger.log(message = ComplianceLog(geoZoneInfo))
                        geoZoneInfo.listener = null
                        SdkRegistry.getRepository(geoZoneInfo.context, geoZoneInfo.sdkInstance).localStorage.clearTrackedData()
                    }
                    // The module handler is reset only if one is registered; a null handler is
                    // skipped without a log.
                    val handler = ModuleHolder.handler
                    if (handler != null) {
                        handler.reset()
                    }
                } catch (e: Exception) {
                    // A failure stops the sequence where it occurred, so later steps such as the
                    // handler reset are skipped. The error is logged and not rethrown.
                    complianceHelper.sdkInstance.logger.log(1, e, ClearDataLogTwo(complianceHelper))
                }
            }

            9 -> {
                // Scope 9 sends a device attribute only when all of these hold: tracking is
                // allowed, the type is DEVICE, and the value is a String, Int, Long, Double, Float
                // or Boolean. Any other value is dropped without a log.
                val coreController: CoreController = target as CoreController
                val context: Context = callback as Context
                val attribute: Attribute = resolver as Attribute
                val handler: DeviceAttributeHandler = coreController.deviceAttributeHandler
                Objects.requireNonNull(handler)
                try {
                    handler.sdkInstance.logger.log(message = AttributeTrackLog(handler))
                    if (AttributeUtils.canTrack(context, handler.sdkInstance) && attribute.type === AttributeType.DEVICE) {
                        val value: Any = attribute.value
                        val isSupported: Boolean =
                            value is String || value is Int || value is Long || value is Double || value is Float || value is Boolean
                        if (isSupported) {
                            // The value is stored as text, so values of different types with equal
                            // text compare equal: an Int 5 and a Long 5 both become "5".
                            val settings = Settings(attribute.name, value.toString())
                            val repository: CoreRepository = SdkRegistry.getRepository(context, handler.sdkInstance)
                            val storedValue: Settings? = repository.getDeviceAttributeByName(settings.name)

                            // For example, stored ("plan", "5") and incoming ("plan", 5) match.
                            // Only the duplicate log is written, and nothing is sent or saved.
                            if (storedValue != null && settings.name == storedValue.name && settings.value == storedValue.value) {
                                handler.sdkInstance.logger.log(message = DuplicateAttributeLog(handler))
                            } else {
                                handler.sdkInstance.logger.log(message = AttributeSendLog(handler))
                                val json = JSONObject()
                                // The event carries the original typed value, while storage keeps
                                // the string form.
                                json.put(attribute.name, attribute.value)
                                AttributeUtils.trackEvent(
                                    context,
                                    AnalyticsEvent("EVENT_ACTION_DEVICE_ATTRIBUTE", json),
                                    handler.sdkInstance
                                )
                                // The attribute is saved only after trackEvent returns. If
                                // tracking throws, nothing is stored, so a later call with the
                                // same value is not treated as a duplicate.
                                repository.localStorage.saveDeviceAttribute(settings)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Failures are logged and swallowed, reusing the tracking log message type.
                    handler.sdkInstance.logger.log(1, e, AttributeTrackLog(handler))
                }
            }

            10 -> {
                // Scope 10 runs a data sync for a scheduled job. Only the periodic background sync
                // type re-arms the periodic schedule; any other type string just syncs.
                val context: Context = target as Context
                val syncType: String = callback as String
                val jobParameters: SyncJobParameters = resolver as SyncJobParameters
                val eventStore: EventStore = EventStore
                try {
                    Logger.log(5, message = SyncLogger)
                    eventStore.syncData(context)
                    if (syncType == "SYNC_TYPE_PERIODIC_BACKGROUND_SYNC") {
                        // Skipped when syncData throws, so a failed periodic run does not schedule
                        // the next one from here.
                        EventStore.scheduler.schedulePeriodicSync(context)
                    }
                    // Job completion is reported whether or not the sync finished without an exception.
                    // On failure the exception is logged and the callback is still called.
                    jobParameters.callback.onJobComplete(SyncJobResult(jobParameters.jobId))

                } catch (e: Exception) {
                    Logger.log(1, e, SyncErrorLogger)
                    jobParameters.callback.onJobComplete(SyncJobResult(jobParameters.jobId))
                }
            }

            11 -> {
                // In this branch target holds the Context and callback holds the
                // BankUpdateCallback. The work is queued on the SDK's task handler as a tagged
                // background job wrapping an ActionRunner for the campaign id.
                val bankUpdateCallback: BankUpdateCallback = callback as BankUpdateCallback
                val context: Context = target as Context
                val campaignId: String = resolver as String
                val sdkInstance: SdkInstance = bankUpdateCallback.sdkInstance
                sdkInstance.taskHandler.execute(
                    BackgroundJob(
                        "INAPP_SHOW_TEST_INAPP_TASK",
                        true,
                        ActionRunner(context, sdkInstance, campaignId, 5)
                    )
                )
            }

            12 -> {
                // Scope 12 parses a push bundle and records its campaign id. Blank ids and
                // payloads flagged to be ignored are skipped, and canSave decides whether an id is
                // saved.
                val context: Context = target as Context
                val sdkInstance: SdkInstance = callback as SdkInstance
                val payload: Bundle = resolver as Bundle
                try {
                    val notificationPayload: NotificationPayload = PushPayloadParser(sdkInstance).parse(payload)
                    if (!notificationPayload.campaignId.isBlank() && !notificationPayload.addOnFeatures.shouldIgnore) {
                        val collectionNotifier: CollectionNotifier = CollectionNotifier(context, sdkInstance)
                        if (collectionNotifier.canSave(notificationPayload.campaignId)) {
                            collectionNotifier.save(notificationPayload.campaignId)
                        }
                    }
                } catch (e: Throwable) {
                    // Throwable rather than Exception is caught, so even Errors from parsing or
                    // saving are logged instead of escaping run().
                    sdkInstance.logger.log(1, e, PushLogger)
                }
            }

            13 -> {
                val listener: PushMessageListener = target as PushMessageListener
                val context: Context = callback as Context
                val intent: Intent = resolver as Intent
                val handler: PushHandler =
                    listener.i
                // A null handler throws here, before the try, so that case is not logged.
                Objects.requireNonNull(handler)
                try {
                    val repository = SdkRegistry.getRepository(context, handler.sdkInstance)
                    // With the SDK disabled, the intent is left untouched and only a log entry is
                    // written.
                    if (!repository.isSdkEnabled) {
                        handler.sdkInstance.logger.log(message = PushReceiverLog(handler))
                    } else {
                        val extras: Bundle? = intent.extras
                        if (extras != null) {
                            handler.processExtras(context, extras)
                            // The listed extras are removed only after processExtras returns, so
                            // if it throws they stay on the intent. An intent without extras is
                            // left as it is.
                            intent.removeExtra("moe_template_meta")
                            intent.removeExtra("shownOffline")
                            intent.removeExtra("moe_push_source")
                            intent.removeExtra("from_appOpen")
                            intent.removeExtra("moe_cid_attr")
                        }
                    }
                } catch (e: Exception) {
                    handler.sdkInstance.logger.log(1, e, PushHandlerLog(handler))
                }
            }

            14 -> {
                // Scope 14 stores "N" through setsame_degree and opens the next screen. It then
                // closes the dialog and the current activity.
                val sessionPrefs: SessionPrefs = target as SessionPrefs
                val activity: Activity = callback as Activity
                val dialog: Dialog = resolver as Dialog
                sessionPrefs.setsame_degree("N")
                activity.startActivity(
                    Intent(
                        activity,
                        StudentsCreditCheckActivitySameCollegeDifferentDegree::class.java
                    )
                )
                // The dialog is dismissed before finish() so it is not left showing on an activity
                // that is finishing.
                dialog.dismiss()
                activity.finish()
            }

            15 -> {
                c_2.a(
                    target as c_2,
                    callback as Activity,
                    resolver as g_2
                )
            }

            else -> {
                // Every scope not handled above ends here, including negatives and values above
                // 15. name and data are cast as nullable, so nulls pass through, but a null or
                // mismatched target fails the cast.
                val jsInterface: JsInterface = target as JsInterface
                val name: String? = callback as String?
                val data: String? = resolver as String?
                JsInterface.a(jsInterface, name, data)
            }
        }

    }

}
