// Stand-in for the MoEngage in-app SDK's controller of one SDK instance (the app's copy of the SDK
// internals names it app.inapp.InAppController and reaches it through InAppManager; the vendor SDK is
// not served by any registry here). It owns the view handler and notes each app open.
package app.inapp

import android.content.Context
import app.inapp.messaging.InAppViewHandler
import sdk.SdkInstance

class InAppController(val sdkInstance: SdkInstance) {
    val tag = "InApp_InAppController"

    /** Builds and shows the in-app views; [holder] is the same handler. */
    val viewHandler = InAppViewHandler(sdkInstance)
    val holder: InAppViewHandler get() = viewHandler

    @Volatile
    var lastAppOpenTime: Long = 0L
        private set

    fun onAppOpen(context: Context) {
        lastAppOpenTime = System.currentTimeMillis()
        sdkInstance.logger.log { "$tag onAppOpen() : ${sdkInstance.appId}" }
    }
}
