// Stand-in for a deferred log text of the MoEngage in-app SDK's HTML view (the app's copy of the SDK
// internals names it app.inapp.htmlview.FocusMessage; the vendor SDK is not served by any registry
// here). The text is built only when invoked, from the view's current tag.
package app.inapp.htmlview

import android.view.View

class FocusMessage(private val inAppView: HtmlInAppView, private val focusedView: View, private val hasFocus: Boolean) : () -> String {
    override fun invoke(): String =
        "${inAppView.logTag} onFocusChange() : view: ${focusedView.javaClass.simpleName} hasFocus: $hasFocus"
}
