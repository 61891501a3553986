/*
 * Loads the selfie details for SelfieDetailsViewModel by collecting the repository flow in
 * viewModelScope through SelfieDetailsCollector. Errors and loading flags are emitted to the view
 * model's flows. The success payload's inner data is written to selectedImage.
 */
package app.onboarding.coroutines

import androidx.lifecycle.viewModelScope
import api.response.ApiResult
import api.response.BaseResponse
import kyc.personal.GetSelfieDetails
import com.nordavex.app.onboarding.presentation.viewmodel.sections.SelfieDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

fun SelfieDetailsViewModel.getSelfieDetails() {
    viewModelScope.launch {
        useCase.onBoardingRepo.getSelfieDetails().collect(SelfieDetailsCollector(this@getSelfieDetails))
    }
}

class SelfieDetailsCollector(private val viewModel: SelfieDetailsViewModel) : FlowCollector<ApiResult<BaseResponse<GetSelfieDetails>>> {
    override suspend fun emit(value: ApiResult<BaseResponse<GetSelfieDetails>>) {
        when(value){
            is ApiResult.Error -> {
                // An Error whose error is null emits nothing. emit may suspend this collector
                // until errorFlow accepts the value.
                value.error?.let { errorData ->
                    viewModel.errorFlow.emit(errorData)
                }
            }
            is ApiResult.Loading -> {
                viewModel.loadingFlow.emit(value.isLoading)
            }
            is ApiResult.Success -> {
                viewModel.selectedImage.value = value.data.data
            }
        }
    }
}
