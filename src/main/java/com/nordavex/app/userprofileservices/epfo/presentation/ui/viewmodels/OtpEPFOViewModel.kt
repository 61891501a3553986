package com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import usecase.OtpRepositoryHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class OtpEPFOViewModel(
    val useCase: OtpRepositoryHolder
) : ViewModel() {

    private val mutableOtpEvents = MutableSharedFlow<String>()
    val otpEvents: SharedFlow<String> = mutableOtpEvents

    private val mutableResendEvents = MutableSharedFlow<Boolean>()
    val resendEvents: SharedFlow<Boolean> = mutableResendEvents

    private val mutableErrorEvents = MutableSharedFlow<String>()
    val errorEvents: SharedFlow<String> = mutableErrorEvents

    /**
     * Rendezvous channels: each value waits for a collector and goes to only one of them.
     */
    private val mutableOtpSubmits = Channel<String>()
    val otpSubmits = mutableOtpSubmits.receiveAsFlow()

    private val mutableButtonStates = Channel<Boolean>()
    val buttonStates = mutableButtonStates.receiveAsFlow()

    private val mutableResults = Channel<Boolean>()
    val results = mutableResults.receiveAsFlow()

    fun updateBtnState(state: Boolean) {
        // Sent without a re-dispatch when already on main; if nothing collects results, this
        // coroutine stays suspended until the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            mutableResults.send(state)
        }
    }

}
