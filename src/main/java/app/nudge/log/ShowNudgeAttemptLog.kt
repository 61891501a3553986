/*
 * Produces on invoke a log message, led by the view's logTag, announcing a nudge display attempt.
 */
package app.nudge.log

import kotlin.jvm.internal.Lambda
import com.moengage.widgets.NudgeView

internal class ShowNudgeAttemptLog(
    private val view: NudgeView
) : Lambda<String>(0), () -> String {
    override fun invoke(): String {
        return "${view.logTag} addNudge() : Will attempt to show nudge view"
    }
}
