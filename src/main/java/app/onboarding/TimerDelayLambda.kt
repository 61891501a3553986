/*
 * Suspends the caller for 1000 milliseconds each time it is invoked.
 */
package app.onboarding

import kotlinx.coroutines.delay

internal class TimerDelayLambda{
    suspend operator fun invoke(value :Long){
        delay(1000)
    }
}
