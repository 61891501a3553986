package app.nudge.log

import c80.n_2
import com.moengage.widgets.NudgeView

/**
 * Same text as AddNudgeGenericLog; only the class tells the two apart.
 */
internal class AddNudgeFallbackLog(
    private val view: NudgeView
) : n_2<String>(0), () -> String {
    override fun invoke(): String {
        return "${view.a} addNudge() : "
    }
}
