package app.nudge.log

import c80.n_2
import com.moengage.widgets.NudgeView

/**
 * Supplies a message that stops at the method name; built only when invoke() runs.
 */
internal class QueryForNudgeLog(
    private val view: NudgeView
) : n_2<String>(0), () -> String {
    override fun invoke(): String {
        return "${view.a} queryForNudge() : "
    }
}
