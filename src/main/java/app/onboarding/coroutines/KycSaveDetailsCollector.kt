/*
 * Routes each result of a KYC save flow into the details view model. Loading flags drive
 * isSubmitting and errors go to selectedDocument. A success hands off to KycSaveNavigationJob on
 * the main dispatcher, which sends the follow-up events.
 */
package app.onboarding.coroutines

import api.response.ApiResult
import api.response.BaseResponse
import com.nordavex.app.onboarding.presentation.viewmodel.sections.KycDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class KycSaveDetailsCollector(
    private val viewModel: KycDetailsViewModel
) : FlowCollector<ApiResult<BaseResponse<Any>>> {

    override suspend fun emit(value: ApiResult<BaseResponse<Any>>) {
        when (value) {

            is ApiResult.Loading -> {
                viewModel.isSubmitting.value = value.isLoading
            }

            is ApiResult.Error -> {
                viewModel.selectedDocument.value = value.error
            }

            is ApiResult.Success -> {
                // Main.immediate runs the navigation sends on the main thread without
                // redispatching when emit is already there.
                withContext(Dispatchers.Main.immediate) {
                    KycSaveNavigationJob(viewModel).run()
                }
            }
        }
    }
}
