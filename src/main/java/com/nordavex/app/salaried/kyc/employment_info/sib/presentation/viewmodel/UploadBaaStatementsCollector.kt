/*
 * Routes the result of uploading BAA statements into SalariedInfoStep3ViewModel. The response body
 * is untyped, so a success passes the raw BaseResponse on.
 */
package com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel

import api.response.ApiResult
import api.response.BaseResponse

class UploadBaaStatementsCollector(
    private val result: ApiResult<BaseResponse<Any>>,
    private val viewModel: SalariedInfoStep3ViewModel
) {

    /**
     * Success goes to mutableDocsUpload. Loading flags from all these collectors share
     * mutableLoading.
     */
    suspend operator fun invoke() {
        when (result) {

            is ApiResult.Error -> {
                // An Error without an error object is ignored rather than reported.
                result.error?.let {
                    viewModel.mutableErrors.emit(it)
                }
            }

            is ApiResult.Loading ->  viewModel.mutableLoading.emit((result.isLoading))

            is ApiResult.Success -> viewModel.mutableDocsUpload.send(result.data)


        }
    }
}
