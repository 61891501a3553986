package app.garbeto

import android.content.Context
import android.os.Bundle
import pushmodel.NotificationPayload
import sdk.SdkInstance

/** Renders rich push-notification templates; GarbeToManager loads one and forwards to it. */
interface NotificationTemplateHandler {
    fun isTemplateSupported(context: Context, notificationPayload: NotificationPayload, sdkInstance: SdkInstance): Boolean

    fun onNotificationDismissed(context: Context, payload: Bundle, sdkInstance: SdkInstance)
}
