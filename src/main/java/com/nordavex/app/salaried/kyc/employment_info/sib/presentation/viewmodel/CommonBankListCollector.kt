/*
 * Routes one common-bank-list result into the matching SalariedInfoStep3ViewModel stream. Build it
 * with a result and call it from a coroutine, since invoke suspends.
 */
package com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel

import api.response.ApiResult
import api.response.BaseResponse
import app.baa.CommonBankListResponse

class CommonBankListCollector(
    private val result: ApiResult<BaseResponse<List<CommonBankListResponse>>>,
    private val viewModel: SalariedInfoStep3ViewModel
) {

    /**
     * Each result goes to one stream: data to mutableCommonBanks, errors to mutableErrors,
     * loading flags to mutableLoading.
     */
    suspend operator fun invoke() {
        when (result) {
            is ApiResult.Success -> viewModel.mutableCommonBanks.send(result.data)
            is ApiResult.Error -> {
                // An Error whose error is null is dropped, so nothing reaches mutableErrors for
                // it.
                result.error?.let {
                    viewModel.mutableErrors.emit(it)
                }
            }

            is ApiResult.Loading ->  viewModel.mutableLoading.emit((result.isLoading))

        }
    }
}
