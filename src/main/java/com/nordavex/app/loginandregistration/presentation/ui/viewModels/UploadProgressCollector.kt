/*
 * Passes each upload result, with the file upload view model, to ReadyToUploadEmitContinuation on
 * the main thread. This way the IO collection in readyToUpload hands every emission off there.
 */
package com.nordavex.app.loginandregistration.presentation.ui.viewModels

import api.response.ApiResult
import app.model3.CommonFileUploadResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class UploadProgressCollector(private val model: FileUploadViewModel) : FlowCollector<ApiResult<CommonFileUploadResponse>>{
    override suspend fun emit(value: ApiResult<CommonFileUploadResponse>) {
        withContext(Dispatchers.Main.immediate){
            ReadyToUploadEmitContinuation(value, model)
        }
    }
}
