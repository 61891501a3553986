/*
 * Emits the stored millisecond value once into the collector it is invoked with.
 */
package app.onboarding

import kotlinx.coroutines.flow.FlowCollector

internal class TimerEmitLambda(private val miliseconds :Long){
    suspend operator fun invoke(collector: FlowCollector<Long>){
        collector.emit(miliseconds)
    }
}
