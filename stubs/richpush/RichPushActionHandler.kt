// Stand-in for the MoEngage rich-notification SDK's action handler (the app's copy of the SDK internals
// names it richpush.RichPushActionHandler; the vendor SDK is not served by any registry here): one
// action on a rich notification, with its extras, and the look-up of the notification's payload
// among the payloads NotificationProcessor processed.
package richpush

import android.content.Context
import android.os.Bundle
import push.NotificationProcessor
import sdk.SdkInstance

class RichPushActionHandler(val context: Context, val action: String?, val extras: Bundle) {
    @JvmField
    val tag = "RichPush_RichPushActionHandler"

    /** The payload of the action is its extras. */
    @JvmField
    val payload: Bundle = extras

    /** The processed payload of the campaign; null when the id is null or nothing was processed. */
    fun fetchPayload(campaignId: String?, context: Context, sdkInstance: SdkInstance): Bundle? =
        campaignId?.let { NotificationProcessor.payloadFor(sdkInstance, it) }
}
