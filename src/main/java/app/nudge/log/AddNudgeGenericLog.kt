/*
 * Lazily builds the addNudge() log prefix from the given NudgeView's logTag when invoked.
 */
package app.nudge.log

import kotlin.jvm.internal.Lambda
import com.moengage.widgets.NudgeView

internal class AddNudgeGenericLog(
    private val view: NudgeView
) : Lambda<String>(0), () -> String {
    override fun invoke(): String {
        return "${view.logTag} addNudge() : "
    }
}
