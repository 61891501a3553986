/*
 * Looks up the current-address pincode after a short pause and routes each result of the search
 * flow. On success, ValidateCurrentPincodeResultEmit runs on the main dispatcher and puts the
 * returned pincode list into the form's currentPincodeList. Loading state goes to mutableToggle,
 * and errors are dropped.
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
 * Waits briefly, then searches the current pincode and collects the results.
 */
class ValidateCurrentPincodeContinuation(
    private val viewModel: PersonalInfoViewModel,
    private val pincode: String,
) {
    suspend fun run() {
        // The 500 ms wait comes before the request, so if the calling coroutine is cancelled
        // within that window, no search is sent.
        delay(500L)

        viewModel.useCase.onBoardingRepo.searchPincode(pincode).collect(ValidateCurrentPincodeCollector(viewModel))
    }

    class ValidateCurrentPincodeCollector(
        private val viewModel: PersonalInfoViewModel,
    ) : FlowCollector<ApiResult<BaseResponse<SearchPincode>>> { override suspend fun emit(value: ApiResult<BaseResponse<SearchPincode>>) {
            when (value) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main.immediate) { ValidateCurrentPincodeResultEmit(value, viewModel).run() }
                }
                is ApiResult.Error -> {
                }
                is ApiResult.Loading -> {
                    // mutableToggle is also written by the permanent pincode search, so both
                    // lookups drive the same loading flag.
                    viewModel.mutableToggle.value = value.isLoading
                }
                else -> {}
            }
        } }
}
