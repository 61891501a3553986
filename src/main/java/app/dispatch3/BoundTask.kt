/*
 * BoundTask carries four untyped values and an integer selector, and run() casts those values to
 * the types that the selector expects before passing them on. One branch activates a camera use
 * case, one forwards a capture failure, and one reports an image-save error. Others schedule a
 * transport event, notify an in-app lifecycle listener, or pass two motion events to a recorder. A
 * kind paired with values of other types fails with ClassCastException when it runs.
 */
package app.dispatch3

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.view.MotionEvent

import androidx.camera.core.ImageCaptureException
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.UseCaseConfig

import com.google.android.datatransport.TransportScheduleCallback
import app.camera.ImageSaver
import app.camera.StillCapture
import app.cameracallback.CaptureCallbacks
import app.dispatch2.TripleTask
import app.inapp.InAppController
import app.inapp.LifecycleErrorLog
import app.inapp.model.InAppData
import app.inapp.lifecycle.LifecycleType
import app.inapp.listeners.LifecycleListener
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.EventInternal

import com.tordaza.interfaces.recording.e_2
import com.tordaza.models.recording.UEWindowCallback

/**
 * Runnable that runs one of several small callbacks, chosen by [kind],
 * on four captured values.
 */
class BoundTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : Runnable {

    /**
     * The arguments arrive in a different order from the fields: message goes into second and
     * error into third, which matches the casts in branch 2.
     */
    constructor(saver: ImageSaver, error: ImageSaver.SaveError, message: String, cause: Throwable) : this(
        first  = saver,
        second = message,
        third  = error,
        fourth = cause,
        kind   = 2,
    )

    override fun run() {
        when (kind) {
            0 -> {
                // The use case is marked active and its configs are stored in attachState before
                // updateCaptureSession runs, so the rebuilt session sees the new state.
                val camera         = first  as CameraUnit
                val use_case_name  = second as String
                val session_config = third  as SessionConfig
                val use_case_config = fourth as UseCaseConfig<*>
                camera.debugLog("Use case $use_case_name ACTIVE", null)
                camera.attachState.getOrCreateInfo(use_case_name, session_config, use_case_config).active = true
                camera.attachState.updateInfo(use_case_name, session_config, use_case_config)
                camera.updateCaptureSession()
            }

            1 -> {
                // The failure is forwarded unchanged to the callback held by the wrapper.
                val wrapper = first  as CaptureCallbacks.Wrapper
                val session = second as CameraCaptureSession
                val request = third  as CaptureRequest
                val failure = fourth as CaptureFailure
                wrapper.callback.onCaptureFailed(session, request, failure)
            }

            2 -> {
                val saver   = first  as ImageSaver
                val error   = third  as ImageSaver.SaveError
                val message = second as String
                val cause   = fourth as Throwable
                // Throws ClassCastException if the saver's callback is not a
                // StillCapture.SaveCallback.
                val callback = saver.callback as StillCapture.SaveCallback
                // Only FILE_IO_FAILED maps to code 1; every other SaveError becomes 0.
                val error_code = if (error == ImageSaver.SaveError.FILE_IO_FAILED) 1 else 0
                callback.listener.onError(ImageCaptureException(error_code, message, cause))
            }

            3 -> {
                val scheduler = first  as DefaultScheduler
                val context   = second as TransportContext
                val callback  = third  as TransportScheduleCallback
                val event     = fourth as EventInternal
                try {
                    val backend = scheduler.backendRegistry.get(context.getBackendName())
                    // An unregistered backend is reported through the callback as an
                    // IllegalArgumentException, and nothing is thrown, so the catch below is
                    // skipped.
                    if (backend == null) {
                        val message = String.format(
                            "Transport backend '%s' is not registered",
                            context.getBackendName(),
                        )
                        DefaultScheduler.LOGGER.warning(message)
                        callback.onSchedule(IllegalArgumentException(message))
                    } else {
                        val decorated_event = backend.decorate(event)
                        // The callback gets null only after runCriticalSection returns. Exceptions
                        // from decorate or runCriticalSection reach the callback through the catch.
                        scheduler.guard.runCriticalSection(
                            TripleTask(scheduler, context, decorated_event, 2),
                        )
                        callback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // Only Exception subclasses are caught; an Error thrown by decorate or the
                    // guard propagates out of run() and never reaches the callback.
                    DefaultScheduler.LOGGER.warning("Error scheduling event ${e.message}")
                    callback.onSchedule(e)
                }
            }

            4 -> {
                val lifecycle_type = first  as LifecycleType
                val listener       = second as LifecycleListener
                val data           = third  as InAppData
                val controller     = fourth as InAppController
                try {
                    // Only DISMISS calls onDismiss; every other LifecycleType calls onShown.
                    if (lifecycle_type == LifecycleType.DISMISS) {
                        listener.onDismiss()
                    } else {
                        listener.onShown()
                    }
                } catch (e: Exception) {
                    // A listener exception is logged at level 1 through the controller's logger
                    // and does not propagate out of run().
                    controller.sdkInstance.logger.log(1, e, LifecycleErrorLog(controller))
                }
            }

            else -> {
                // Any kind outside 0 to 4, including a negative one, lands here and needs a
                // recorder, a name and two MotionEvents.
                val recorder     = first  as e_2
                val name         = second as String
                val first_event  = third  as MotionEvent
                val second_event = fourth as MotionEvent
                UEWindowCallback.b(recorder, name, first_event, second_event)
            }
        }
    }

}
