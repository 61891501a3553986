// Stand-in for the MoEngage push SDK's parsed notification payload (the app's copy of the SDK internals
// names it pushmodel.NotificationPayload, made by pushparser.PushPayloadParser; the vendor SDK is not
// served by any registry here).
package pushmodel

import android.os.Bundle

class NotificationPayload(val payload: Bundle, val campaignId: String, val addOnFeatures: AddOnFeatures) {
    /** Optional features of the notification; [shouldIgnore] marks one the app must not show or keep. */
    class AddOnFeatures(val shouldIgnore: Boolean)
}
