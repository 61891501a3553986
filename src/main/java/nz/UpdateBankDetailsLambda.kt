/*
 * Sends edited bank details from the view model's form fields to the repository's update call and
 * feeds its results back. Unlike the add request, this request carries no documents or
 * selfAttested flag. Emissions are handled on the main dispatcher. Success data replaces
 * detailsState, non-null errors go to errorEvents, and loading flags go to loadingState.
 */
package nz

import api.response.ApiResult
import api.response.BaseResponse
import app.baa.BaaAddBankRequest
import com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel.SalariedInfoStep4ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class UpdateBankDetailsLambda(private val model: SalariedInfoStep4ViewModel) {


    suspend operator fun invoke() {

        val request = BaaAddBankRequest(
            bankId = model.bankName,
            accountNumber = model.accountNumber,
            ifscCode = model.ifscCode,
            accountName = model.accountHolderName
        )
        model.useCase.repo.updateBankDetails(request).collect(UpdateBankDetailsCollector(model))
    }

    class UpdateBankDetailsCollector(private val model: SalariedInfoStep4ViewModel) :
        FlowCollector<ApiResult<BaseResponse<Any>>> {
        override suspend fun emit(value: ApiResult<BaseResponse<Any>>) {
            withContext(Dispatchers.Main.immediate) {
                when (value) {
                    is ApiResult.Success -> {
                        // detailsState holds only the latest success, and an Error or Loading
                        // result leaves it unchanged.
                        model.detailsState.value = value.data
                    }
                    is ApiResult.Error -> {
                        value.error?.let { model.errorEvents.emit(it) }
                    }
                    is ApiResult.Loading -> {
                        model.loadingState.emit(value.isLoading)
                    }
                }
            }
        }
    }
}
