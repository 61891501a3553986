/*
 * Passes each profession-change result from the repository flow, along with the owning view model,
 * to ProfessionChangeEmitContinuation on the main thread.
 */
package com.nordavex.app.loginandregistration.presentation.ui.viewModels

import api.response.ApiResult
import app.model3.ProfessionChangedResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ProfessionCollector(
    private val model: ProfessionSelectionViewModel
) : FlowCollector<ApiResult<ProfessionChangedResponseData>> {
    override suspend fun emit(value: ApiResult<ProfessionChangedResponseData>) {
        // Main.immediate runs the block inline when the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) { ProfessionChangeEmitContinuation(value, model) }
    }
}
