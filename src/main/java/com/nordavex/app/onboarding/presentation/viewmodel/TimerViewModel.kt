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
        // Any existing job is cancelled and dropped before a new countdown is launched
        if (timerJob != null) {
            timerJob?.cancel()
            timerJob = null
        }
            // Tied to viewModelScope, so clearing the view model cancels the countdown.
            timerJob = viewModelScope.launch {
                setRunning(false)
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
                // Set once the countdown ends: the OTP screen then offers resend and the dashboard
                // asks for the call back.
                setRunning(true)
            }
    }

    fun setRunning(running: Boolean) {
        _isRunning.value = running
    }
}
