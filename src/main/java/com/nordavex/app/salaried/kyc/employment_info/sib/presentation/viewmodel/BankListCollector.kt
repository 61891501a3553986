/*
 * Pushes a bank search result into SalariedInfoStep3ViewModel, and only a successful result has
 * any effect.
 */
package com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel

import api.response.ApiResult
import api.response.BaseResponse
import app.baa.SearchBankResponse

class BankListCollector(
    private val result: ApiResult<BaseResponse<List<SearchBankResponse>>>,
    private val viewModel: SalariedInfoStep3ViewModel
) {

    suspend operator fun invoke() {
        // Error and Loading do nothing here, so this collector sends no error or loading signal,
        // and each Success overwrites the previous search results.
        when (result) {
            is ApiResult.Error -> {}
            is ApiResult.Loading -> {}
            is ApiResult.Success -> viewModel.mutableSearchResults.value = result.data

        }
    }
}
