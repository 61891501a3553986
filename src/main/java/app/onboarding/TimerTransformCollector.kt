/*
 * Wraps each Long it receives in TimerStateData, passes that to onTick, and emits onTick's result
 * downstream.
 */
package app.onboarding

import kotlinx.coroutines.flow.FlowCollector
import app.kyc4.TimerStateData

internal class TimerTransformCollector(
    private val collector: FlowCollector<Any?>,
    private val onTick: (TimerStateData) -> Any?
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        collector.emit(onTick(TimerStateData(value)))
    }
}
