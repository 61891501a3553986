/*
 * Handles the self-employed master data result. On success it restores the occupation and proof
 * type that match the loaded business info and then publishes the data. Errors and loading go to
 * errorFlow and loadingFlow.
 */
package app.selfemployed.businessinfo

import api.response.ApiResult
import api.response.BaseResponse
import app.business.SelfEmployedMasterData
import com.nordavex.app.selfemployed.presentation.BusinessInformationViewModel

suspend fun emitSeMasterData(
    result: ApiResult<BaseResponse<SelfEmployedMasterData>>,
    it: BusinessInformationViewModel
) {
    when (result) {
        is ApiResult.Success -> {
            // Null data or null lists become empty lists, so the lookups below find nothing
            // instead of failing.
            val occupations = result.data.data?.occupations ?: emptyList()
            val subTypes = result.data.data?.proofTypes ?: emptyList()

            // Restore the selections matching the already loaded business info
            val occupationState = it.occupationStateLive.value
            val occupationId = occupationState?.occupationId
            // Runs only when an id exists. An id with no matching occupation sets selectedOccupation
            // to null.
            if (occupationId != null) {
                it.selectedOccupation = occupations.find { occupation -> occupation.id == occupationId }
            }

            val proofTypeId = occupationState?.businessProof?.alveLinId
            // With no proof type id, secondaryListener keeps its current value. An id without a
            // match sets it to null.
            if (proofTypeId != null) {
                it.secondaryListener = subTypes.firstOrNull { type -> type.id == proofTypeId }
            }
            // This is published after both selections are set, so observers of saveResult find
            // them already in place.
            it.saveResult.value = result.data.data
        }
        is ApiResult.Error -> result.error?.let { e -> it.errorFlow.emit(e) }
        is ApiResult.Loading -> it.loadingFlow.emit(result.isLoading)
    }
}
