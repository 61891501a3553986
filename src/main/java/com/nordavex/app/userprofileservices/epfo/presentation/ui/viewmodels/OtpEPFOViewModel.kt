package com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bradeza.ResendOtpCoroutine
import app.bradeza.ValidateOtpCoroutine
import com.nordavex.core.network.dto.user_profile.epfo.EPFODataResponse
import epfomodel.EpfoOtpRequest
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

    internal val mutableOtpEvents = MutableSharedFlow<EPFODataResponse>()
    val otpEvents: SharedFlow<EPFODataResponse> = mutableOtpEvents

    internal val mutableResendEvents = MutableSharedFlow<String?>()
    val resendEvents: SharedFlow<String?> = mutableResendEvents

    internal val mutableErrorEvents = MutableSharedFlow<String>()
    val errorEvents: SharedFlow<String> = mutableErrorEvents

    /**
     * Rendezvous channels: each value waits for a collector and goes to only one of them.
     */
    internal val mutableOtpSubmits = Channel<String?>()
    val otpSubmits = mutableOtpSubmits.receiveAsFlow()

    private val mutableButtonStates = Channel<Boolean>()
    val buttonStates = mutableButtonStates.receiveAsFlow()

    internal val mutableResults = Channel<Boolean>()
    val results = mutableResults.receiveAsFlow()

    fun updateBtnState(state: Boolean) {
        // Sent without a re-dispatch when already on main; if nothing collects buttonStates (the
        // Verify button's state; results carries the loading flag), this
        // coroutine stays suspended until the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            mutableButtonStates.send(state)
        }
    }


    /**
     * Asks for an EPFO OTP on the registered mobile number (ResendOtpCoroutine): the transaction id
     * goes to otpSubmits, a failure to errorEvents, the loading flag to results.
     */
    fun resendOtp() {
        viewModelScope.launch(Dispatchers.IO) {
            ResendOtpCoroutine(this@OtpEPFOViewModel).run()
        }
    }

    /**
     * Sends the typed OTP with the transaction id (ValidateOtpCoroutine): the EPFO data of the
     * answer, or WAITING_FOR_DATA when none comes within 29 s, goes to otpEvents, a failure to
     * resendEvents.
     */
    fun validateOtp(request: EpfoOtpRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            ValidateOtpCoroutine(this@OtpEPFOViewModel, request).run()
        }
    }
}
