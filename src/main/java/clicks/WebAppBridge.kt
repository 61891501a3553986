package clicks

import android.app.Activity

/**
 * Object handed to the Moby shop web view as its "app" JavaScript interface, bound to the hosting
 * activity. The app code calls none of its methods, so it exposes no @JavascriptInterface methods
 * here; the page sees an empty "app" object.
 */
class WebAppBridge(val activity: Activity)
