/*
 * Extends CollegeDetailsViewModel with a pincode check: it launches in viewModelScope and feeds
 * each ApiResult from useCase.fetchCategories into a private FlowCollector. The collector writes
 * errors into selectedCollege and loading flags into loading. A success switches to
 * Dispatchers.Main.immediate and only checks the view model reference.
 */
package app.onboarding.coroutines

import androidx.lifecycle.viewModelScope
import api.response.ApiResult
import api.response.BaseResponse
import ax.ValidatePincodeResponse
import com.nordavex.app.onboarding.presentation.viewmodel.sections.CollegeDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Objects

/**
 * Each call starts its own collection that runs until the flow completes or the scope is
 * cancelled, so repeated calls can run side by side.
 */
fun CollegeDetailsViewModel.validatePincode(pincode: String) {
    viewModelScope.launch {
        useCase.fetchCategories(pincode).collect(CollegePincodeCollector(this@validatePincode))
    }
}

private class CollegePincodeCollector(private val viewModel: CollegeDetailsViewModel) :
    FlowCollector<ApiResult<BaseResponse<ValidatePincodeResponse>>> {
    override suspend fun emit(value: ApiResult<BaseResponse<ValidatePincodeResponse>>) {
        when (value) {
            is ApiResult.Error -> {
                viewModel.selectedCollege.value = value.error
            }

            is ApiResult.Loading -> {
                viewModel.loading.value = value.isLoading
            }

            is ApiResult.Success -> {
                withContext(Dispatchers.Main.immediate) {
                    val data = value.data.data
                    // Only the view model reference is checked; the response data is not used.
                    Objects.requireNonNull(viewModel)
                }
            }
        }
    }
}
