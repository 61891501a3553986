/*
 * Mirrors the current-address lookup for the permanent address. After a 500 ms pause it searches
 * the pincode and collects the flow with the nested collector. A success replaces
 * permanentPincodeList in a copy of the form state on the main dispatcher.
 */
package app.address

import api.response.ApiResult
import api.response.BaseResponse
import app.profile.SearchPincode
import com.nordavex.app.onboarding.presentation.screens.personalinfo.PersonalInfoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Waits briefly, then searches the permanent pincode and collects the results.
 */
class ValidatePermanentPincodeContinuation /*
 * ==================== Pincode Validation ====================
 */(
    private val viewModel: PersonalInfoViewModel,
    private val pincode: String,
) {
    suspend fun run() {
        // The delay is cancellable, so cancelling the coroutine during the pause stops the request
        // from going out.
        delay(500L)

        viewModel.useCase.onBoardingRepo.searchPincode(pincode).collect(ValidatePermanentPincodeCollector(viewModel))
    }

    class ValidatePermanentPincodeCollector(
        private val viewModel: PersonalInfoViewModel,
    ) : FlowCollector<ApiResult<BaseResponse<SearchPincode>>> { override suspend fun emit(value: ApiResult<BaseResponse<SearchPincode>>) {
            when (value) {
                is ApiResult.Success -> {
                    // Main.immediate avoids a redispatch when the collector is already on the main
                    // thread. A success whose data is null leaves the form unchanged.
                    withContext(Dispatchers.Main.immediate) { ValidatePermanentPincodeResultEmit(value, viewModel).run() }
                }
                is ApiResult.Error -> {
                }
                is ApiResult.Loading -> {
                    // Errors change no state, so the toggle keeps whatever value the last Loading
                    // emission set.
                    viewModel.mutableToggle.value = value.isLoading
                }
                else -> {}
            }
        } }
}
