// Stand-in for the MoEngage in-app SDK's view assets (the app's copy of the SDK internals names it
// sdkcore.ViewAssets; the vendor SDK is not served by any registry here): what an in-app view is built
// with, i.e. the context and the screen size in pixels.
package sdkcore

import android.content.Context

class ViewAssets(val context: Context, val screenWidth: Int, val screenHeight: Int)
