package com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel

import api.response.ApiResult
import api.response.BaseResponse
import app.baa.PreviousBankSelectionAndDetails

class PreviousBankSelectionCollector(
    private val result: ApiResult<BaseResponse<PreviousBankSelectionAndDetails>>,
    private val viewModel: SalariedInfoStep3ViewModel
) {

    /**
     * Success goes to mutablePreviousSelection. Errors and loading flags use the same streams as the
     * other collectors for this view model.
     */
    suspend operator fun invoke() {
        when (result) {

            is ApiResult.Error -> {
                // A null error is dropped without an event.
                result.error?.let {
                    viewModel.mutableErrors.emit(it)
                }
            }

            is ApiResult.Loading ->  viewModel.mutableLoading.emit(result.isLoading)

            is ApiResult.Success -> viewModel.mutablePreviousSelection.send(result.data)


        }
    }
}
