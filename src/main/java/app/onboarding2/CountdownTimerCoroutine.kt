/*
 * Streams a repository countdown into the view model and suspends until the flow ends or fails.
 */
package app.onboarding2

import app.kyc4.TimerStateData
import com.nordavex.app.onboarding.presentation.viewmodel.TimerViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun countdownTimerCoroutine(viewModel: TimerViewModel,totalMiliSeconds: Long) {
    // Each tick is passed through unchanged
    viewModel.repository.countDownTimer(totalMiliSeconds) { remainingTime ->
        remainingTime
    }.catch {
        // A failure resets the state to a default TimerStateData and is swallowed.
        viewModel.remainingTimeState.value=TimerStateData()
    }
        .collect {
            viewModel.remainingTimeState.value=it
            // Passes true only for a tick of exactly zero.
            viewModel.setRunning(it.durationMillis==0L)

        }
}
