package core.compliance

import c80.Lambda

internal class InteractiveEventLog(
    private val evaluator: CoreEvaluator,
) : Lambda<String>(0), () -> String {
    /**
     * This fixed text shares the class prefix used in CoreEvaluator's own logs.
     */
    override fun invoke(): String = "Core_MoECoreEvaluator isInteractiveEvent() : "
}
