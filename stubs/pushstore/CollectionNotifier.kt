// Stand-in for the MoEngage push SDK's store of received campaign ids (the app's copy of the SDK
// internals names it pushstore.CollectionNotifier; the vendor SDK is not served by any registry here).
// The ids are kept per app id in shared preferences, so a campaign is saved once and stays saved after
// a restart.
package pushstore

import android.content.Context
import sdk.SdkInstance

class CollectionNotifier(context: Context, private val sdkInstance: SdkInstance) {

    private val prefs = context.getSharedPreferences("push_campaigns_" + sdkInstance.appId, Context.MODE_PRIVATE)

    /** A campaign id can be saved when it is not blank and not saved yet. */
    fun canSave(campaignId: String): Boolean = campaignId.isNotBlank() && !prefs.contains(campaignId)

    /** Saves the id with the time it was received. */
    fun save(campaignId: String) {
        prefs.edit().putLong(campaignId, System.currentTimeMillis()).apply()
    }
}
