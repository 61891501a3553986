/*
 * Forwards one profession-change ApiResult into ProfessionSelectionViewModel: success data is
 * assigned, while a non-null error and the loading flag are emitted to separate fields.
 */
package com.nordavex.app.loginandregistration.presentation.ui.viewModels

import api.response.ApiResult
import app.model3.ProfessionChangedResponseData

suspend fun ProfessionChangeEmitContinuation(
    result: ApiResult<ProfessionChangedResponseData>,
    model: ProfessionSelectionViewModel
) {
    when (result) {
        is ApiResult.Success -> {
            // This is a plain assignment rather than an emit, so this branch does not suspend.
            model.mutableSubmitState.value = result.data
        }

        is ApiResult.Error -> {
            result.error?.let { model.mutableNavigationEvents.emit(it) }
        }

        is ApiResult.Loading -> {
            model.mutableProfessionEvents.emit(result.isLoading)
        }
    }
}
