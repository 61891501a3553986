/*
 * Routes template checks and dismiss events to one rich-notification handler, created when the
 * object is first used. If creating it fails, the handler stays null, template support reports
 * false and dismissals are ignored.
 */
package app.garbeto

import android.content.Context
import android.os.Bundle
import logging.Logger
import sdk.SdkInstance
import com.moengage.richnotification.internal.RichNotificationHandlerImpl
import pushmodel.NotificationPayload

object GarbeToManager {

    private var handler: NotificationTemplateHandler?

    init {
        // Stays null when the handler implementation cannot be instantiated.
        handler = try {
            // Reflective creation needs a reachable no-argument constructor. Any Throwable,
            // including a missing class, ends up in the catch.
            RichNotificationHandlerImpl::class.java.newInstance() as NotificationTemplateHandler
        } catch (e: Throwable) {
            Logger.log(3) { "GarbeToManager : rich notification handler could not be loaded." }
            null
        }
    }

    fun isRichTemplateSupported(
        context: Context,
        notificationPayload: NotificationPayload,
        sdkInstance: SdkInstance
    ): Boolean {
        return handler?.isTemplateSupported(context, notificationPayload, sdkInstance) ?: false
    }

    fun notifyNotificationDismissed(context: Context, payload: Bundle, sdkInstance: SdkInstance) {
        handler?.onNotificationDismissed(context, payload, sdkInstance)
    }

}
