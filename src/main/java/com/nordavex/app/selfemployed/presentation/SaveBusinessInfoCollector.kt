/*
 * Forwards each business-info save result from the repository flow to the view model, switching to
 * the main dispatcher and running at once if already there.
 */
package com.nordavex.app.selfemployed.presentation

import api.response.ApiResult
import api.response.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class SaveBusinessInfoCollector(
    private val viewModel: BusinessInformationViewModel
) : FlowCollector<ApiResult<BaseResponse<*>>> {

    override suspend fun emit(value: ApiResult<BaseResponse<*>>) {
        withContext(Dispatchers.Main.immediate) {
            viewModel.onSaveBusinessInfoResult(value)
        }
    }
}
