// Stand-in for MoEngage in-app SDK helpers that the app's copy of the SDK internals calls through
// app.inapp.messaging.DismissCallback (the vendor SDK is not served by any registry here): whether a
// campaign is off screen, the view meta for building a view on the current screen, and the
// orientation check.
package app.inapp.messaging

import android.content.Context
import com.moengage.inapp.internal.model.ViewCreationMeta
import sdkcore.ViewAssets

object DismissCallback {
    /** The view type of the full-screen view the stand-in builds. */
    const val VIEW_TYPE_FULL_SCREEN = 1

    /** True when the campaign [id] is in [dismissed], i.e. not on screen now. */
    @JvmStatic
    fun isDismissed(dismissed: Set<String>, id: String): Boolean = dismissed.contains(id)

    /** The meta a view is built from: the full-screen type and the screen size of [context]. */
    @JvmStatic
    fun dismissStamp(context: Context): ViewCreationMeta {
        val metrics = context.resources.displayMetrics
        return ViewCreationMeta(VIEW_TYPE_FULL_SCREEN, ViewAssets(context, metrics.widthPixels, metrics.heightPixels))
    }

    /** An empty set of supported orientations allows every orientation. */
    @JvmStatic
    fun isOrientationSupported(screenOrientation: Int, supportedOrientations: Set<Int>): Boolean =
        supportedOrientations.isEmpty() || supportedOrientations.contains(screenOrientation)
}
