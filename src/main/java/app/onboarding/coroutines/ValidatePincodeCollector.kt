package app.onboarding.coroutines

import api.response.ApiResult
import api.response.BaseResponse
import ax.ValidatePincodeResponse
import com.nordavex.app.onboarding.presentation.viewmodel.sections.SICWorkDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.util.Objects

class ValidatePincodeCollector(
    private val viewModel: SICWorkDetailsViewModel
) : FlowCollector<ApiResult<*>> {
    
    /**
     * Error and loading are written on the caller's context, and only success switches to main.
     */
    override suspend fun emit(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Error -> viewModel.selectedEmployer.value = result.error
            is ApiResult.Loading -> viewModel.isSaving.value = result.isLoading
            is ApiResult.Success -> {
                withContext(Dispatchers.Main.immediate) {
                    // Throws ClassCastException unless the payload is a BaseResponse, while null
                    // data passes the nullable cast below.
                    val responseData = result.data as BaseResponse<*>
                    val data = responseData.data as ValidatePincodeResponse?
                    Objects.requireNonNull(viewModel)
                }
            }
        }
    }
}
