package app.onboarding.coroutines

import api.response.ApiResult
import api.response.BaseResponse
import com.nordavex.app.onboarding.presentation.viewmodel.sections.SIBWorkDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ax.ValidatePincodeResponse

/**
 * Validate Pincode Collector implementation for handling validate pincode data
 * flow.
 */
internal class ValidatePincodeCollector(
    private val vm: SIBWorkDetailsViewModel
) : FlowCollector<ApiResult<BaseResponse<ValidatePincodeResponse>>> {
    /**
     * Only Success switches to Dispatchers.Main.immediate. Error and Loading write state on the
     * collecting dispatcher. The success handler reads the payload but changes no view-model
     * state.
     */
    override suspend fun emit(value: ApiResult<BaseResponse<ValidatePincodeResponse>>) {
        when (value) {
            is ApiResult.Error -> vm.selectedBank.value = (value.error)
            is ApiResult.Loading -> vm.isSaving.value = (value.isLoading)
            is ApiResult.Success -> withContext(Dispatchers.Main.immediate) { validatePincodeResultContinuation(vm, value) }
        }
    }
}
