package core.compliance

import sdk.SdkInstance

/**
 * Holds the default analytics SDK instance. It stays null until the SDK has been initialised, and
 * callers skip their events while it is null.
 */
object AnalyticsHolder {
    @JvmField
    @Volatile
    var sdkInstance: SdkInstance? = null

    /** The default instance when it was set up with [appId], else null. */
    @JvmStatic
    fun getInstance(appId: String): SdkInstance? = sdkInstance?.takeIf { it.appId == appId }
}
