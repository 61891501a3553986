/*
 * Forwards one file-upload ApiResult into FileUploadViewModel: success data, a non-null error and
 * the loading flag are each emitted to a separate field.
 */
package com.nordavex.app.loginandregistration.presentation.ui.viewModels

import api.response.ApiResult
import app.model3.CommonFileUploadResponse

suspend fun ReadyToUploadEmitContinuation(
    result: ApiResult<CommonFileUploadResponse>,
    model: FileUploadViewModel
) {
    when (result) {
        is ApiResult.Success -> {
            model.mutableUploadResult.emit(result.data)
        }

        is ApiResult.Error -> {
            // A null error in an Error result is dropped without any emission.
            result.error?.let { model.mutableUploadProgress.emit(it) }
        }

        is ApiResult.Loading -> {
            model.mutableFileUploadState.emit(result.isLoading)
        }
    }
}
