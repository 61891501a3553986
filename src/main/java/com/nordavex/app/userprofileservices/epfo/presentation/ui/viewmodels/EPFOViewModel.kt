/*
 * Turns an EPFO data response into one UI state event and relays status changes to the screen.
 * setEpfoDetailedView picks an EpfoUiState from the response's statusEPFO and sends it on a
 * rendezvous channel, read as epfoEvents. updateCurrentEpfoStatus sends a nullable status on a
 * second channel, read as epfoStatusUpdates. Because both are channels turned into flows with
 * receiveAsFlow, each value goes to a single collector, not to every collector.
 */
package com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import usecase.OtpRepositoryHolder
import uistate.EpfoUiState
import com.nordavex.core.network.dto.user_profile.epfo.EPFODataResponse
import com.nordavex.core.network.dto.user_profile.epfo.EpfoStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class EPFOViewModel(
    val useCase: OtpRepositoryHolder
) : ViewModel() {

    private val mutableEpfoDetailedFlow = MutableSharedFlow<EPFODataResponse>()
    val epfoDetailedFlow: SharedFlow<EPFODataResponse> = mutableEpfoDetailedFlow

    val mutableEpfoStatusFlow = MutableSharedFlow<EpfoStatus>()
    val epfoStatusFlow: SharedFlow<EpfoStatus> = mutableEpfoStatusFlow

    /**
     * Channel() has no buffer, so each send waits until a collector of epfoEvents takes the value.
     */
    val mutableEpfoEvents = Channel<EpfoUiState>()
    val epfoEvents = mutableEpfoEvents.receiveAsFlow()

    private val mutableEpfoStatusUpdates = Channel<EpfoStatus?>()
    val epfoStatusUpdates = mutableEpfoStatusUpdates.receiveAsFlow()

    fun setEpfoDetailedView(epfoDataResponse: EPFODataResponse?) {
            // Main.immediate runs the send right away when the caller is already on the main
            // thread. If nothing collects epfoEvents, this coroutine stays suspended until
            // viewModelScope is cancelled.
            viewModelScope.launch(Dispatchers.Main.immediate) {
                // Each state wraps the same response it was chosen from, so the screen gets both
                // the state and its data.
                when (epfoDataResponse?.statusEPFO) {
                    EpfoStatus.INELIGIBLE -> {
                        mutableEpfoEvents.send(EpfoUiState.Ineligible(epfoDataResponse))
                    }

                    EpfoStatus.DATA_EXPIRED -> {
                        mutableEpfoEvents.send(EpfoUiState.DataExpired(epfoDataResponse))
                    }

                    EpfoStatus.PENDING -> {
                        mutableEpfoEvents.send(EpfoUiState.Pending(epfoDataResponse))
                    }

                    EpfoStatus.FAILED -> {
                        mutableEpfoEvents.send(EpfoUiState.Failed(epfoDataResponse))
                    }

                    EpfoStatus.WAITING_FOR_DATA -> {
                        mutableEpfoEvents.send(EpfoUiState.WaitingForData(epfoDataResponse))
                    }

                    EpfoStatus.EMPTY -> {
                        mutableEpfoEvents.send(EpfoUiState.Empty(epfoDataResponse))
                    }

                    EpfoStatus.BOTH_FLOW -> {
                        mutableEpfoEvents.send(EpfoUiState.BothFlow(epfoDataResponse))
                    }

                    // The NULL enum constant gets the same Empty state as a missing response.
                    EpfoStatus.NULL -> {
                        mutableEpfoEvents.send(EpfoUiState.Empty(epfoDataResponse))
                    }

                    EpfoStatus.COMPLETED -> {
                        mutableEpfoEvents.send(EpfoUiState.Completed(epfoDataResponse))
                    }

                    // missing response or status is shown as the empty state
                    else -> {
                        mutableEpfoEvents.send(EpfoUiState.Empty(epfoDataResponse))
                    }
                }
            }
    }

    /**
     * A null status is forwarded as is, since the channel's element type is nullable.
     */
    fun updateCurrentEpfoStatus(statusEPFO: EpfoStatus?) {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            mutableEpfoStatusUpdates.send(statusEPFO)
        }
    }


}
