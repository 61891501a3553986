/*
 * Applies college search results to CollegeDetailsViewModel: a success's list goes into
 * validationErrors, an error into selectedCollege and loading into loading, all on the collecting
 * dispatcher.
 */
package app.onboarding.coroutines

import api.response.ApiResult
import api.response.BaseListResponse
import college.CollegeItem
import com.nordavex.app.onboarding.presentation.viewmodel.sections.CollegeDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

class CollegeSearchCollector(
    private val viewModel: CollegeDetailsViewModel
) : FlowCollector<ApiResult<*>> {
    
    override suspend fun emit(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Success -> {
                // The cast assumes every successful search carries a BaseListResponse of
                // CollegeItem; any other payload throws ClassCastException here.
                @Suppress("UNCHECKED_CAST")
                viewModel.validationErrors.value = (result.data as BaseListResponse<CollegeItem>).data
            }
            is ApiResult.Error -> {
                viewModel.selectedCollege.value = result.error
            }
            is ApiResult.Loading -> viewModel.loading.value = result.isLoading
        }
    }
}
