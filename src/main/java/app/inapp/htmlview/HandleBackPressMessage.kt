/*
 * Builds, only when invoked, a log line for a back-button press on the HTML view.
 */
package app.inapp.htmlview

import kotlin.Function0
import kotlin.jvm.internal.Lambda

class HandleBackPressMessage constructor(val view: HtmlInAppView) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "${view.logTag} handleBackPress() : on back button pressed"
    }
}
