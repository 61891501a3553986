package app.onboarding.coroutines

import api.response.ApiResult
import api.response.BaseResponse
import com.nordavex.app.onboarding.presentation.viewmodel.sections.SIBWorkDetailsViewModel
import ax.ValidatePincodeResponse

/**
 * Continuation for the success branch of `validatePincode(...)`.
 */
internal suspend fun validatePincodeResultContinuation(
    vm: SIBWorkDetailsViewModel,
    result: ApiResult.Success<BaseResponse<ValidatePincodeResponse>>,
) {
    // Only the response payload is read; no view-model state is updated from it.
    val validatePincodeResponse = result.data.data
}
