/*
 * Returns a fixed isInteractiveEvent() log prefix string each time it is invoked.
 */
package core.compliance

import kotlin.jvm.internal.Lambda

internal class InteractiveEventLog(
    private val evaluator: CoreEvaluator,
) : Lambda<String>(0), () -> String {
    override fun invoke(): String = "Core_MoECoreEvaluator isInteractiveEvent() : "
}
