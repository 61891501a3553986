package app.dispatch3

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.view.MotionEvent
import android.widget.Toast
import androidx.camera.core.impl.DeferrableSurface
import com.nordavex.app.salaried.ui.DocumentsApprovedActivity
import com.nordavex.app.student.activity.SpecificJobInformationDocumentActivity
import java.util.Objects
import org.json.JSONObject
import app.inapp.messaging.InAppLogger
import app.inapp.messaging.ShowTriggeredInAppLog
import app.inapp.messaging.CampaignSelectedLog
import app.inapp.messaging.ShowTriggeredErrorLog
import app.inapp.messaging.StringUtils
import app.inapp.messaging.CampaignEligibilityEvaluator
import campaign.InAppCampaign
import ui.dialog.ClickListener
import app.dialog2.ErrorPopupHelper
import app.resources.JsonFieldReader
import sdk.helpers.DateUtils
import app.tracking2.AttributeConverter
import app.bank.accounts.SdkInstance
import app.bank.accounts.AnalyticsEvent
import capture.CaptureCallbacks
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import futures.CombinedFuture
import futures.FutureUtils
import holder.ValueHolder
import logging.SdkLogger
import mediator.NotSet
import payload.SelfHandledPayload
import trigger.Logger2

/**
 * Each taskKind reads arg1 to arg4 as different types, so a kind paired with the wrong arguments
 * fails with ClassCastException at the first cast. Any kind other than 0 to 6 runs the last
 * branch.
 */
class MultiTaskRunnable(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val taskKind: Int,
) : Runnable {

    /**
     * The label goes into arg2 and eventType into arg3, with taskKind fixed at 6. Branch 6 reads
     * them back in that swapped order, so the two must change together.
     */
    constructor(
        service: com.tordaza.services.b.c_2?,
        eventType: com.tordaza.models.recording.enums.g_2?,
        label: String?,
        motionEvent: MotionEvent?,
    ) : this(service, label, eventType, motionEvent, 6)

    override fun run() {
        when (taskKind) {
            0 -> {
                // Record the updated use case and refresh the session configuration
                val session = arg1 as CameraSession
                val useCaseId = arg2 as String?
                val config = arg3 as androidx.camera.core.impl.q_2
                val options = arg4 as androidx.camera.core.impl.s_2<*>
                Objects.requireNonNull(session)
                session.debugLog("Use case $useCaseId UPDATED", null)
                // The attach state is updated before the session config is rebuilt, so the refresh
                // sees the new config and options.
                session.attachState.updateUseCase(useCaseId, config, options)
                session.updateSessionConfig()
                return
            }
            1 -> {
                // Run the callback once both the session release and the surface termination complete
                val session = arg1 as CameraSession
                val listener = arg2 as BottomSheetClickListener
                val surface = arg3 as DeferrableSurface
                val onDone = arg4 as Runnable
                // The listener is removed from releasingSessions before its release starts.
                session.releasingSessions.remove(listener)
                val closeFuture = session.releaseSession(listener)
                surface.a()
                val releaseFuture = surface.d()
                // onDone waits for both the session release and the surface future, not just the
                // first to finish.
                val future = FutureUtils.combine(listOf(closeFuture, releaseFuture))
                val executor = CameraXExecutors.executor()
                (future as CombinedFuture).addListener(onDone, executor)
                return
            }
            2 -> {
                val forwarder = arg1 as CaptureCallbacks.Forwarder
                val captureSession = arg2 as CameraCaptureSession
                val request = arg3 as CaptureRequest
                val result = arg4 as TotalCaptureResult
                forwarder.callback.onCaptureCompleted(captureSession, request, result)
                return
            }
            3 -> {
                // Emit only values that differ from the last emitted one
                val holder = arg1 as ValueHolder
                val areEqual = arg2 as Function2<Any?, Any?, Any?>
                val newValue = arg3
                val mediator = arg4 as androidx.lifecycle.LiveData<Any?>
                // The sentinel means nothing has been emitted yet, so the first value is always
                // passed on. Later values are passed on only when areEqual returns false against
                // the last emitted value.
                val sentinel = NotSet.VALUE
                val last = holder.element
                if (last === sentinel) {
                    holder.element = newValue
                    mediator.j(newValue)
                } else if (!(areEqual.invoke(last, newValue) as Boolean)) {
                    // The holder is updated before emitting, so a reentrant emission compares
                    // against the new value.
                    holder.element = newValue
                    mediator.j(newValue)
                }
                return
            }
            4 -> {
                // Evaluate in-app campaigns triggered by the tracked event
                val context = arg1 as Context
                val sdkInstance = arg2 as SdkInstance
                val event = arg3 as AnalyticsEvent
                val callback = arg4 as ClickListener?
                val logger = InAppLogger(context, sdkInstance)
                try {
                    SdkLogger.logDefault(
                        logger.sdkInstance.logger,
                        0,
                        ShowTriggeredInAppLog(logger),
                        3,
                    )
                    // When the instance cannot proceed, the task returns quietly without
                    // evaluating any campaign.
                    if (!StringUtils.canProceed(logger.context, logger.sdkInstance)) {
                        return
                    }
                    StringUtils.prepare(logger.context, logger.sdkInstance)
                    val matchingCampaigns = logger.repository.campaignsForEvent(event.name)
                    val eventMetaData = AttributeConverter.toJsonObject(event.attributes)
                    logger.addAttributes(eventMetaData)
                    val processedCampaigns = ArrayList<InAppCampaign>()
                    for (entry in matchingCampaigns) {
                        val campaign = entry as InAppCampaign
                        val trigger = campaign.campaignMeta.trigger
                        // A campaign with no trigger is never eligible.
                        val eligible = if (trigger != null) {
                            CampaignEligibilityEvaluator(logger.sdkInstance).isEligible(trigger, eventMetaData)
                        } else {
                            false
                        }
                        if (eligible) {
                            processedCampaigns.add(campaign)
                        }
                    }
                    // Only eligible campaigns are offered for selection. An empty list leaves
                    // selection to selectCampaign, and nothing is shown when it returns null.
                    val campaign = logger.selectCampaign(processedCampaigns)
                    if (campaign != null) {
                        SdkLogger.logDefault(
                            logger.sdkInstance.logger,
                            0,
                            CampaignSelectedLog(logger, campaign),
                            3,
                        )
                        // The event attributes are converted again, and the current timestamp is
                        // stamped for tracking.
                        val trackingContext = Logger2(
                            event.name,
                            AttributeConverter.toJsonObject(event.attributes),
                            DateUtils.getCurrentTimestamp(),
                        )
                        val message = logger.buildPayload(campaign, trackingContext)
                        if (message != null) {
                            // SELF_HANDLED payloads are never displayed here; they go only to the
                            // callback and are dropped when it is null.
                            if (message.templateType() == "SELF_HANDLED") {
                                if (callback != null) {
                                    logger.notifySelfHandled(message as SelfHandledPayload, callback)
                                }
                            } else {
                                val router = logger.controller
                                router.viewHandler.show(logger.context, campaign, message)
                            }
                        }
                    }
                } catch (error: Exception) {
                    logger.sdkInstance.logger.log(
                        1,
                        error,
                        ShowTriggeredErrorLog(logger),
                    )
                }
                return
            }
            5 -> {
                val listener = arg1 as SpecificJobInformationDocumentActivity.DocumentResultListener
                val message = arg2 as String
                val details = arg3 as JSONObject?
                val reader = arg4 as JsonFieldReader
                Objects.requireNonNull(listener)
                // Only this exact approval text (case-insensitive) shows the success popup, and
                // the screen stays open.
                if ("Your Salary Credit Check has been approved".equals(message, ignoreCase = true)) {
                    ErrorPopupHelper().showSuccess(listener.activity, message)
                    return
                }
                if (details == null || !details.has("document_name")) {
                    // The third argument is Toast.LENGTH_LONG.
                    Toast.makeText(listener.activity, message, 1).show()
                    return
                }
                val docName = reader.readString(details, "document_name")
                val intent = Intent(listener.activity, DocumentsApprovedActivity::class.java)
                intent.putExtra("name", docName)
                listener.activity.startActivity(intent)
                // Finishing after the start keeps the back button from returning to this screen.
                listener.activity.finish()
                return
            }
            6 -> {
                // The arguments are passed in the order arg1, arg3, arg2, arg4 to undo the
                // constructor's swap.
                com.tordaza.services.b.c_2.t(
                    arg1 as com.tordaza.services.b.c_2,
                    arg3 as com.tordaza.models.recording.enums.g_2,
                    arg2 as String?,
                    arg4 as MotionEvent,
                )
                return
            }
            else -> {
                val thisCapturer = arg1 as com.tordaza.services.c.b_2
                val snapshotData = arg2 as com.tordaza.b.b.a.b.g_2
                val screenBitmap = arg3 as Bitmap
                val capturedKeyboardAssets = arg4 as com.tordaza.services.c.k_2
                com.tordaza.services.c.b_2.a(
                    thisCapturer,
                    snapshotData,
                    screenBitmap,
                    capturedKeyboardAssets,
                )
                return
            }
        }
    }
}
