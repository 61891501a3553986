/*
 * Sends the personal info request through the view model's onboarding repository and reacts to
 * every ApiResult the returned flow emits. run collects that flow with the nested collector, which
 * carries the page number along. Success and Loading are handed to helper classes on the main
 * dispatcher. Error is written straight into mutableOption.
 */
package app.address

import api.response.ApiResult
import api.response.BaseResponse
import com.nordavex.app.onboarding.presentation.screens.personalinfo.PersonalInfoViewModel
import kotlinx.coroutines.flow.FlowCollector
import kyc.personal.PersonalInfoDto
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Submits the personal info request and collects the results.
 */
class UpdatePersonalInfoFetchContinuation /*
 * ==================== Inner Collector Classes ====================
 * Each collector implements FlowCollector<ApiResult<T>> and routes
 * Success/Error/Loading to the corresponding branch.
 */(
    private val viewModel: PersonalInfoViewModel,
    private val request: PersonalInfoDto,
    private val page: Int,
) {
    suspend fun run() {
        viewModel.useCase.onBoardingRepo.submitPersonalInfo(request).collect(UpdatePersonalInfoCollector(viewModel, page))
    }

    class UpdatePersonalInfoCollector(
        private val viewModel: PersonalInfoViewModel,
        private val page: Int,
    ) : FlowCollector<ApiResult<BaseResponse<Any?>>> { override suspend fun emit(value: ApiResult<BaseResponse<Any?>>) {
            when (value) {
                is ApiResult.Success -> {
                    // On success the page update runs for the stored page. Main.immediate runs the
                    // block in place when the collector is already on the main thread, instead of
                    // redispatching it.
                    withContext(Dispatchers.Main.immediate) { PageUpdater(page, viewModel).update() }
                }
                is ApiResult.Loading -> {
                    // The helper casts the result to Loading, which holds here, and copies
                    // isLoading into mutableFlag.
                    withContext(Dispatchers.Main.immediate) { UpdatePersonalInfoLoadingEmit(viewModel, value).run() }
                }
                is ApiResult.Error -> {
                    // The error payload is stored from whatever context is collecting the flow.
                    viewModel.mutableOption.value = value.error
                }
                else -> {}
            }
        } }
}
