// Stand-ins for the MoEngage push SDK's handler of notification intents and its log-line builders (the
// app's copy of the SDK internals names them pushhandler.PushHandler, PushLogger, PushReceiverLog and
// PushHandlerLog; the vendor SDK is not served by any registry here). Extras handed to the handler are
// passed to push.NotificationProcessor, which keeps them by campaign.
package pushhandler

import android.content.Context
import android.os.Bundle
import push.NotificationProcessor
import sdk.SdkInstance

class PushHandler(val sdkInstance: SdkInstance) {
    val tag = "PushBase_PushHandler"

    fun processExtras(context: Context, extras: Bundle) {
        NotificationProcessor.processPayload(context, sdkInstance, extras)
    }
}

object PushLogger : () -> String {
    override fun invoke(): String = "PushBase_PushHandler onNotificationReceived() : "
}

class PushReceiverLog(private val handler: PushHandler) : () -> String {
    override fun invoke(): String = "${handler.tag} processExtras() : SDK disabled"
}

class PushHandlerLog(private val handler: PushHandler) : () -> String {
    override fun invoke(): String = "${handler.tag} processExtras() : "
}
