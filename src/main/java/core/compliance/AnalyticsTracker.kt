package core.compliance

import sdk.SdkInstance

/**
 * Gives out the event controller of an SDK instance. Each app id gets one controller, made on
 * first use and kept for the life of the process.
 */
object AnalyticsTracker {
    private val controllers = HashMap<String, EventController>()

    @JvmStatic
    fun getController(sdkInstance: SdkInstance): EventController =
        synchronized(controllers) {
            controllers.getOrPut(sdkInstance.appId) { EventController(sdkInstance) }
        }

    private val statusTrackers = HashMap<String, AppStatusTracker>()

    /** The app status tracker of the instance, made on first use and kept like the controllers. */
    @JvmStatic
    fun tryToCreateStatusTracker(sdkInstance: SdkInstance): AppStatusTracker =
        synchronized(statusTrackers) {
            statusTrackers.getOrPut(sdkInstance.appId) { AppStatusTracker(sdkInstance) }
        }
}
