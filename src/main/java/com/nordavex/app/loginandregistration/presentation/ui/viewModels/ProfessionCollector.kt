package com.nordavex.app.loginandregistration.presentation.ui.viewModels

import api.response.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ProfessionCollector(
    private val model: ProfessionSelectionViewModel
) : FlowCollector<ApiResult> {
    override suspend fun emit(value: ApiResult) {
        // Each result is handled on the main thread, without a redispatch when the emit already
        // runs there.
        withContext(Dispatchers.Main.immediate, ProfessionChangeResultHandler(value, model))
    }
}
