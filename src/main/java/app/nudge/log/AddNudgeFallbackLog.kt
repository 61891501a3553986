/*
 * Zero-arity log-message supplier returning the view's log tag followed by an addNudge() prefix.
 */
package app.nudge.log

import kotlin.jvm.internal.Lambda
import com.moengage.widgets.NudgeView

internal class AddNudgeFallbackLog(
    private val view: NudgeView
) : Lambda<String>(0), () -> String {
    override fun invoke(): String {
        return "${view.logTag} addNudge() : "
    }
}
