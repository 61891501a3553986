// Stand-in for the capture SDK's HyperSnapSDK entry point (anonymised package co.belrabex, no artifact
// serves it): holds the SDK's settings (the app it was initialised for and the UI configuration the
// KYC screens read) and the app ids whose configs were asked to be prefetched, with their expiry.
package co.belrabex.hypersnapsdk

import android.content.Context
import co.belrabex.hyperkyc.core.hv.models.HSUIConfig

class HyperSnapSDK private constructor() {

    /** Settings of the capture SDK. */
    class HyperSnapSDKConfig {
        var appId: String? = null
        var uiConfig: HSUIConfig? = null
    }

    val hyperSnapSDKConfig = HyperSnapSDKConfig()

    /** True once init() has run for an app. */
    var isInitialised: Boolean = false
        private set

    private val prefetchExpiry = mutableMapOf<String, Long>()

    @Synchronized
    fun init(context: Context, appId: String) {
        hyperSnapSDKConfig.appId = appId
        isInitialised = true
    }

    /** Whether [appId]'s configs were asked to be prefetched and have not expired yet. */
    @Synchronized
    fun isPrefetched(appId: String): Boolean = (prefetchExpiry[appId] ?: 0L) > System.currentTimeMillis()

    companion object {
        private val instance = HyperSnapSDK()

        @JvmStatic
        fun getInstance(): HyperSnapSDK = instance

        /** Marks [appIds]' configs as prefetched for [ttlSeconds]. */
        @JvmStatic
        fun prefetchConfigs(context: Context, appIds: List<String>, ttlSeconds: Int) {
            val until = System.currentTimeMillis() + ttlSeconds * 1000L
            synchronized(instance) { appIds.forEach { instance.prefetchExpiry[it] = until } }
        }
    }
}
