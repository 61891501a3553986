/*
 * Receives the boolean outcome of the notification permission request and notifies listeners. It
 * then runs the granted or denied path and finishes the activity.
 */
package permission

import androidx.activity.result.ActivityResultCallback
import camera.impl.DispatchTask
import com.moengage.pushbase.internal.activity.PermissionActivity
import concurrency.MainThreadHandler
import logging.Logger
import push.permission.NotifyListenersTask
import push.permission.OnPermissionDeniedLog
import push.permission.OnPermissionDeniedTagLog
import push.permission.PermissionCallbacks

class PermissionResultHandler(private val activity: PermissionActivity) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        val act = activity
        val isGranted = result
        try {
            val handler = MainThreadHandler.getHandler()
            // Listeners are notified for both outcomes, before the branch.
            handler.execute(NotifyListenersTask(isGranted))
            if (isGranted) {
                Logger.print(message = PermissionGrantedLog(act))
                PermissionCallbacks.onPermissionGranted(act.applicationContext)
            } else {
                Logger.print(message = PermissionDeniedLog(act))
                val context = act.applicationContext
                // A failure in the denial dispatch is logged here, so the activity still finishes.
                try {
                    Logger.print(message = OnPermissionDeniedLog)
                    val handler2 = MainThreadHandler.getHandler()
                    handler2.submit(DispatchTask(context, false, 1))
                } catch (e: Throwable) {
                    Logger.log(1, e, OnPermissionDeniedTagLog)
                }
            }
            Logger.print(message = FinishActivityLog(act))
            act.finish()
        } catch (e: Throwable) {
            // An exception thrown before finish() skips it, so the activity stays open and only
            // this log remains.
            Logger.log(1, e, PermissionGenericErrorLog(act))
        }
    }
}
