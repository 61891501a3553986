package com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.response.ApiResult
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

    private val mutableOtpEvents = MutableSharedFlow<EPFODataResponse>()
    val otpEvents: SharedFlow<EPFODataResponse> = mutableOtpEvents

    private val mutableResendEvents = MutableSharedFlow<String?>()
    val resendEvents: SharedFlow<String?> = mutableResendEvents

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


    /**
     * Asks for an EPFO OTP on the registered mobile number. The transaction id goes to
     * otpSubmits, a failure message to resendEvents, the loading flag to results.
     */
    fun resendOtp() {
        viewModelScope.launch(Dispatchers.IO) {
            useCase.repository.requestEpfoData(
                useCase.preference.getReg_mob_no(),
                useCase.preference.externalUserId.orEmpty()
            ).collect { result ->
                when (result) {
                    is ApiResult.Success -> result.data.data?.let { mutableOtpSubmits.send(it) }
                    is ApiResult.Error -> mutableResendEvents.emit(result.error?.message)
                    is ApiResult.Loading -> mutableResults.send(result.isLoading)
                }
            }
        }
    }

    /**
     * Sends the typed OTP with the transaction id. The EPFO data of a verified OTP goes to
     * otpEvents, a failure message to errorEvents, the loading flag to results.
     */
    fun validateOtp(request: EpfoOtpRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            useCase.repository.validateOTP(request).collect { result ->
                when (result) {
                    is ApiResult.Success -> result.data.data?.let { mutableOtpEvents.emit(it) }
                    is ApiResult.Error -> mutableErrorEvents.emit(result.error?.message.orEmpty())
                    is ApiResult.Loading -> mutableResults.send(result.isLoading)
                }
            }
        }
    }
}
