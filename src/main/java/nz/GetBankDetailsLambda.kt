/*
 * Fetches the current user's bank details through the repository flow and routes each emitted
 * result into the view model. The collector handles each emission on the main dispatcher. Success
 * data replaces bankListState, non-null errors go to errorEvents, and loading flags go to
 * loadingState.
 */
package nz

import api.response.ApiResult
import api.response.BaseResponse
import app.baa.BankDetailsResponse
import com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel.SalariedInfoStep4ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class GetBankDetailsLambda(private val model: SalariedInfoStep4ViewModel) {

    suspend operator fun invoke() {
        model.useCase.repo
            .getBankDetails(model.useCase.preference.userId)
            .collect(GetBankDetailsCollector(model))
    }

    class GetBankDetailsCollector(private val model: SalariedInfoStep4ViewModel) :
        FlowCollector<ApiResult<BaseResponse<BankDetailsResponse>>> {
        override suspend fun emit(value: ApiResult<BaseResponse<BankDetailsResponse>>) {
            // The immediate main dispatcher skips an extra dispatch when the flow already emits on
            // the main thread.
            withContext(Dispatchers.Main.immediate) {
                when (value) {
                    is ApiResult.Success -> {
                        model.bankListState.value = value.data
                    }
                    is ApiResult.Error -> {
                        // An Error whose error is null emits nothing, so the UI gets no error
                        // event in that case.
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
