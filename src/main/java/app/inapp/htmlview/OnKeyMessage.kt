/*
 * Builds, only when invoked, the log line logged with errors caught in the HTML view's key
 * handling.
 */
package app.inapp.htmlview

import kotlin.Function0
import kotlin.jvm.internal.Lambda

class OnKeyMessage constructor(val view: HtmlInAppView) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "${view.logTag} onKey() : "
    }
}
