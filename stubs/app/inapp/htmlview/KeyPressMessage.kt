// Stand-in for a deferred log text of the MoEngage in-app SDK's HTML view (the app's copy of the SDK
// internals names it app.inapp.htmlview.KeyPressMessage; the vendor SDK is not served by any registry
// here). The text is built only when invoked, from the view's current tag.
package app.inapp.htmlview

import android.view.KeyEvent

class KeyPressMessage(private val inAppView: HtmlInAppView, private val keyCode: Int, private val event: KeyEvent) : () -> String {
    override fun invoke(): String = "${inAppView.logTag} onKey() : keyCode: $keyCode action: ${event.action}"
}
