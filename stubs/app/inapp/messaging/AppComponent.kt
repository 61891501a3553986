// Stand-in for the MoEngage in-app SDK's shared in-app state holder (the app's copy of the SDK internals
// names it app.inapp.messaging.AppComponent and keeps one shared instance; the vendor SDK is not served
// by any registry here). Its store keeps the in-app waiting for its screen and the ids of campaigns that
// are not on screen now.
package app.inapp.messaging

import campaign.CampaignPayload

class AppComponent {
    val tag = "InApp_ConfigurationChangeHandler"
    val inAppStore = InAppStore()

    /** Forgets the waiting in-app. */
    fun clear() {
        inAppStore.campaignPayload = null
        inAppStore.dismissed.clear()
    }

    companion object {
        @JvmStatic
        @Volatile
        var instance: AppComponent? = null
    }
}

class InAppStore {
    @Volatile
    var campaignPayload: CampaignPayload? = null

    /** Ids of the campaigns queued or taken off the screen, i.e. not on screen now. */
    val dismissed: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet())
}
