// Stand-in for the MoEngage in-app SDK's view engine for native campaigns (the app's copy of the SDK
// internals names it app.inapp.htmlview.NativeInAppView; the vendor SDK is not served by any registry
// here): the host activity, the SDK instance and the native payload the view is built from.
package app.inapp.htmlview

import android.app.Activity
import android.content.Context
import campaign.NativeCampaignPayload
import com.moengage.inapp.internal.model.ViewCreationMeta
import sdk.SdkInstance

class NativeInAppView(
    activity: Activity,
    val sdkInstance: SdkInstance,
    val payload: NativeCampaignPayload,
    viewCreationMeta: ViewCreationMeta,
) : BaseInAppView(activity, payload, viewCreationMeta) {
    val context: Context get() = activity
}
