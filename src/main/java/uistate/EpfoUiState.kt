package uistate

import com.nordavex.core.network.dto.user_profile.epfo.EPFODataResponse

/**
 * One screen event per EPFO status. Each state carries the response it was made from, so the
 * screen can read its details; Empty also stands for a missing response or status.
 */
sealed class EpfoUiState {
    data class Ineligible(val data: EPFODataResponse?) : EpfoUiState()
    data class DataExpired(val data: EPFODataResponse?) : EpfoUiState()
    data class Pending(val data: EPFODataResponse?) : EpfoUiState()
    data class Failed(val data: EPFODataResponse?) : EpfoUiState()
    data class WaitingForData(val data: EPFODataResponse?) : EpfoUiState()
    data class Empty(val data: EPFODataResponse?) : EpfoUiState()
    data class BothFlow(val data: EPFODataResponse?) : EpfoUiState()
    data class Completed(val data: EPFODataResponse?) : EpfoUiState()
}
