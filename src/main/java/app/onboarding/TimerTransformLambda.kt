/*
 * Collects the source Long flow through a TimerTransformCollector, so the given collector receives
 * onTick's mapped TimerStateData results in source order.
 */
package app.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.kyc4.TimerStateData

internal class TimerTransformLambda(
    private val sourceFlow: Flow<Long>,
    private val onTick: (TimerStateData) -> Any?
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        sourceFlow.collect(TimerTransformCollector(collector, onTick))
    }
}
