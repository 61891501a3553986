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
}
