package com.nordavex.app.onboarding.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.onboarding.OnBoardingDataProvider
import app.kyc4.TimerStateData

class TimerViewModel(private val useCase: OnBoardingDataProvider) : ViewModel() {

    private var _remainingTime = MutableStateFlow(TimerStateData())
    val remainingTimeState = _remainingTime.asStateFlow()

    private val _isRunning = MutableStateFlow(false)
    val isRunningState = _isRunning.asStateFlow()

    private var timerJob: Job? = null

    fun startTimer(durationMillis: Long) {
        // An existing job that is no longer active is dropped; otherwise a new countdown is launched
        if (timerJob?.isActive == false) {
            timerJob?.cancel()
            timerJob = null
        } else {
            // Tied to viewModelScope, so clearing the view model cancels the countdown.
            timerJob = viewModelScope.launch {
                // With 2500 ms the states are 2500, 1500, 500, then remaining hits -500 and the
                // loop stops.
                var remaining = durationMillis
                // Zero or negative durations skip the loop and emit only the reset.
                while (remaining > 0) {
                    _remainingTime.value = TimerStateData(remaining)
                    delay(1000L)
                    remaining -= 1000L
                }
                _remainingTime.value = TimerStateData()
            }
        }
        // Runs on every call, right after launch, not when the countdown ends.
        setRunning(false)
    }

    fun setRunning(running: Boolean) {
        _isRunning.value = running
    }
}
