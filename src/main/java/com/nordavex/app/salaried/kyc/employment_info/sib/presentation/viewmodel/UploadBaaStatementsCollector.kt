package com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel

import api.response.ApiResult
import api.response.BaseResponse

class UploadBaaStatementsCollector(
    private val result: ApiResult<BaseResponse<Any>>,
    private val viewModel: SalariedInfoStep3ViewModel
) {

    /**
     * Success goes to mutableSaveResult. Loading flags from all these collectors share
     * mutableBankList.
     */
    suspend operator fun invoke() {
        when (result) {

            is ApiResult.Error -> {
                // A null error is skipped.
                result.error?.let {
                    viewModel.mutableBankDetails.emit(it)
                }
            }

            is ApiResult.Loading ->  viewModel.mutableBankList.emit((result.isLoading))

            is ApiResult.Success -> viewModel.mutableSaveResult.send(result.data)


        }
    }
}
