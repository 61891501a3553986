// Stand-in for the MoEngage in-app SDK's InAppUtils (the app's copy of the SDK internals names it
// app.inapp.messaging.InAppUtils; the vendor SDK is not served by any registry here): whether an in-app
// may be shown now, and the cache preparation before display.
package app.inapp.messaging

import android.content.Context
import app.state.GlobalState
import sdk.SdkInstance

object InAppUtils {
    /** Only when the module is enabled, the app is enabled and no in-app is on screen. */
    @JvmStatic
    fun canShowInApp(context: Context, sdkInstance: SdkInstance): Boolean =
        StringUtils.isModuleEnabled(context, sdkInstance) &&
            sdkInstance.remoteConfig.isAppEnabled &&
            InAppManager.getController(sdkInstance).viewHandler.shownView == null

    /** Loads the cache from the stored campaigns when it is empty. */
    @JvmStatic
    fun prepareForDisplay(context: Context, sdkInstance: SdkInstance) {
        if (InAppManager.getCache(sdkInstance).generalCampaigns.isEmpty()) {
            InAppManager.getRepository(context, sdkInstance).resetCache()
        }
    }

    /** The global delay state as of now, in seconds. */
    @JvmStatic
    fun globalState(sdkInstance: SdkInstance): GlobalState {
        val cache = InAppManager.getCache(sdkInstance)
        return GlobalState(cache.globalMinDelay, cache.globalLastShown, System.currentTimeMillis() / 1000)
    }
}
