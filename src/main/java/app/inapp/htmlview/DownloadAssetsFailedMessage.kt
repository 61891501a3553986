/*
 * Builds, only when invoked, a log line saying asset download failed and the in-app cannot be
 * shown.
 */
package app.inapp.htmlview

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DownloadAssetsFailedMessage constructor(val view: HtmlInAppView) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "${view.logTag} downloadAssets() : Assets download failed, cannot show inapp."
    }
}
