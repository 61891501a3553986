package app.logging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ApiPollingManager(
    private val apiCallback: suspend () -> Unit
) {
    var isPolling = false
    private val intervalMillis: Long = 10000 // 10 seconds
    private val timeoutMillis: Long = 180000 // 3 minutes
    private var elapsedMillis: Long = 0
    private val pollingState = LoggingExceptionHandler()
    private val scope = CoroutineScope(Dispatchers.Default + pollingState)
    var timerJob: Job? = null
    private var pollingJob: Job? = null

    // StateFlow for the remaining time in milliseconds
    val remainingTimeState = MutableStateFlow(timeoutMillis)

    // Flow for the remaining time in milliseconds
    val remainingTimeFlow: Flow<Long> = flow {
        var pollingElapsedMillis = 0L
        // With a 180000 ms timeout and a 10000 ms interval, this emits 180000, 170000, … 10000 and
        // calls the API after each of those 18 values, then emits 0.
        while (pollingElapsedMillis < timeoutMillis) {
            emit(timeoutMillis - pollingElapsedMillis)
            apiCallback() // Fetching the data from Api
            pollingElapsedMillis += intervalMillis
            delay(intervalMillis)
        }
        emit(0L)
    }
        .onCompletion {
            // Reset the polling state once the flow ends
            pollingJob = null
            isPolling = false
            // The one-second countdown stops when the polling flow finishes or is cancelled.
            timerJob?.cancel()
        }

    // Function for starting the polling
    suspend fun startPolling() {
        pollingJob = scope.launch {
            isPolling = true
            // elapsedMillis is reset here so each start counts down from the full timeout.
            elapsedMillis = 0
            timerJob = scope.launch {

                while (isActive) {

                    // update the UI
                    val remainingTime = timeoutMillis - elapsedMillis
                    // This is set before the first delay, so the first value shown is the full
                    // timeout.
                    remainingTimeState.value = remainingTime

                    delay(1000)

                    elapsedMillis += 1000
                }
            }
            timerJob?.start()

            // Runs the polling flow; the emitted values are not used here
            remainingTimeFlow.collect { }
        }
    }

    /**
    * Stops the polling timer.
    */
    fun stopPolling() {

        pollingJob?.cancel()
        timerJob?.cancel()
        pollingJob = null
        elapsedMillis = 0  // Reset the elapsed time

    }

}
