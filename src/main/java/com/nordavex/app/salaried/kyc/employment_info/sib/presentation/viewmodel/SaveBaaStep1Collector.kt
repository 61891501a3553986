/*
 * Routes the result of the first BAA save step into SalariedInfoStep3ViewModel: the data on
 * success, the error on failure and the flag while loading.
 */
package com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel

import api.response.ApiResult
import api.response.BaseResponse
import app.baa.InitiateConsentResponse

class SaveBaaStep1Collector(
    private val result: ApiResult<BaseResponse<InitiateConsentResponse>>,
    private val viewModel: SalariedInfoStep3ViewModel
) {

    suspend operator fun invoke() {
        when (result) {

            is ApiResult.Error -> {
                // A null error is skipped, so that failure is not reported.
                result.error?.let {
                    viewModel.mutableErrors.emit(it)
                }
            }

            is ApiResult.Loading ->  viewModel.mutableLoading.emit((result.isLoading))

            is ApiResult.Success -> viewModel.mutableStep1Result.send(result.data)


        }
    }
}
