/*
 * Builds, only when invoked, a log line for webview creation, prefixed with the view's log tag.
 */
package app.inapp.htmlview

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CreateWebViewMessage constructor(val view: HtmlInAppView) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "${view.logTag} createWebView() : will create webview."
    }
}
