// Stand-in for the MoEngage in-app SDK's per-instance registry (the app's copy of the SDK internals
// names it app.inapp.messaging.InAppManager; the vendor SDK is not served by any registry here). Each
// app id gets one controller, repository, cache and stats tracker, made on first use and kept in
// memory. The repository holds the stored campaigns; the cache holds the ones ready for display.
package app.inapp.messaging

import android.content.Context
import app.inapp.InAppController
import app.inapp.model.InAppCampaign
import campaign.CampaignPayload
import sdk.SdkInstance

object InAppManager {
    private val controllers = HashMap<String, InAppController>()
    private val repositories = HashMap<String, InAppRepository>()
    private val caches = HashMap<String, InAppCache>()
    private val statsTrackers = HashMap<String, InAppStatsTracker>()

    @JvmStatic
    val instance: InAppManager
        get() = this

    @JvmStatic
    fun getController(sdkInstance: SdkInstance): InAppController =
        synchronized(controllers) { controllers.getOrPut(sdkInstance.appId) { InAppController(sdkInstance) } }

    @JvmStatic
    fun get(sdkInstance: SdkInstance): InAppController = getController(sdkInstance)

    @JvmStatic
    fun stateFor(sdkInstance: SdkInstance): InAppController = getController(sdkInstance)

    @JvmStatic
    fun getRepository(context: Context, sdkInstance: SdkInstance): InAppRepository = repository(sdkInstance)

    internal fun repository(sdkInstance: SdkInstance): InAppRepository =
        synchronized(repositories) { repositories.getOrPut(sdkInstance.appId) { InAppRepository(sdkInstance) } }

    fun getCache(sdkInstance: SdkInstance): InAppCache =
        synchronized(caches) { caches.getOrPut(sdkInstance.appId) { InAppCache() } }

    @JvmStatic
    fun statsTrackerFor(sdkInstance: SdkInstance): InAppStatsTracker =
        synchronized(statsTrackers) { statsTrackers.getOrPut(sdkInstance.appId) { InAppStatsTracker() } }
}

/** Campaigns ready for display, and when any in-app was last shown (seconds). */
class InAppCache {
    /** Prefix of this cache's log messages. */
    @JvmField
    val tag: String = "InApp_6.2.0_InAppCache"

    @Volatile
    var generalCampaigns: List<InAppCampaign> = emptyList()

    @Volatile
    var globalLastShown: Long = 0L

    /** Minimum gap in seconds between two in-apps. */
    @Volatile
    var globalMinDelay: Long = 0L
}

/** The stored campaigns of one instance with their payloads, and whether the in-app module is on. */
class InAppRepository(val sdkInstance: SdkInstance) {
    private val campaigns = LinkedHashMap<String, InAppCampaign>()
    private val payloads = HashMap<String, CampaignPayload>()

    @Volatile
    var isModuleEnabled: Boolean = true

    fun saveCampaign(campaign: InAppCampaign, payload: CampaignPayload) {
        synchronized(campaigns) {
            campaigns[campaign.meta.campaignId] = campaign
            payloads[campaign.meta.campaignId] = payload
        }
    }

    fun payloadFor(campaignId: String): CampaignPayload? = synchronized(campaigns) { payloads[campaignId] }

    fun campaigns(): List<InAppCampaign> = synchronized(campaigns) { ArrayList(campaigns.values) }

    /** Reloads the cache from the stored campaigns, dropping expired ones. */
    fun resetCache() {
        val now = System.currentTimeMillis() / 1000
        InAppManager.getCache(sdkInstance).generalCampaigns = campaigns().filter { it.meta.expiryTime >= now }
    }
}

/** Keeps each in-app failure with its time and reason, so they can be read back. */
class InAppStatsTracker {
    class Failure(val campaignId: String, val timestamp: String, val reason: String)

    private val failures = ArrayList<Failure>()

    fun recordFailure(payload: CampaignPayload, timestamp: String, reason: String) {
        synchronized(failures) { failures.add(Failure(payload.campaignId(), timestamp, reason)) }
    }

    fun failures(): List<Failure> = synchronized(failures) { ArrayList(failures) }
}
