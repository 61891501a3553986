/*
 * Routes the result of the second BAA save step into SalariedInfoStep3ViewModel, sharing
 * mutableErrors and mutableLoading with the other collectors.
 */
package com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel

import api.response.ApiResult
import api.response.BaseResponse

class SaveBaaStep2Collector(
    private val result: ApiResult<BaseResponse<Any>>,
    private val viewModel: SalariedInfoStep3ViewModel
) {

    suspend operator fun invoke() {
        when (result) {

            is ApiResult.Error -> {
                // Only a non-null error is emitted; a null one leaves the Error case with no
                // effect.
                result.error?.let {
                    viewModel.mutableErrors.emit(it)
                }
            }

            is ApiResult.Loading ->  viewModel.mutableLoading.emit((result.isLoading))

            is ApiResult.Success -> viewModel.mutableStep2Result.send(result.data)


        }
    }
}
