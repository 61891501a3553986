/*
 * Submits a new bank account built from the view model's form fields plus the supplied document
 * list, then reports the repository's results back into the view model. Each emission is handled
 * on the main dispatcher. Success data goes to saveEvents as an event rather than state, non-null
 * errors go to errorEvents, and loading flags go to loadingState.
 */
package nz

import api.response.ApiResult
import api.response.BaseResponse
import app.employment2.BankDetails
import com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel.SalariedInfoStep4ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class PostAddBankLambda(
    private val model: SalariedInfoStep4ViewModel,
    private val documents: ArrayList<String>,
) {

    suspend operator fun invoke() {

        // bankId is filled from the view model's bankName value, and selfAttested is always sent
        // as 1.
        val request = BankDetails(
            bankId = model.bankName,
            accountNumber = model.accountNumber,
            ifscCode = model.ifscCode,
            documents = documents,
            accountName = model.accountHolderName,
            selfAttested = 1,
        )
        // Collecting suspends until the repository flow completes, so invoke returns only after
        // every result has been handled.
        model.useCase.repo.postAddBank(request).collect(PostAddBankCollector(model))

    }


    class PostAddBankCollector(private val model: SalariedInfoStep4ViewModel) :
        FlowCollector<ApiResult<BaseResponse<Any>>> {
        override suspend fun emit(value: ApiResult<BaseResponse<Any>>) {
            withContext(Dispatchers.Main.immediate) {
                when (value) {
                    is ApiResult.Success -> {
                        model.saveEvents.emit(value.data)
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
