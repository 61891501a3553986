/*
 * Applies company search results to SICWorkDetailsViewModel: a success's list goes into
 * verificationStatus, an error into selectedEmployer and loading into isSaving, all on the
 * collecting dispatcher.
 */
package app.onboarding.coroutines

import api.response.ApiResult
import api.response.BaseListResponse
import college.CollegeItem
import com.nordavex.app.onboarding.presentation.viewmodel.sections.SICWorkDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

class SicCompanySearchCollector(
    private val viewModel: SICWorkDetailsViewModel
) : FlowCollector<ApiResult<*>> {
    
    override suspend fun emit(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Success -> {
                // The cast assumes every successful search carries a BaseListResponse of
                // CollegeItem; any other payload throws ClassCastException here.
                @Suppress("UNCHECKED_CAST")
                viewModel.verificationStatus.value = (result.data as BaseListResponse<CollegeItem>).data
            }
            is ApiResult.Error -> {
                viewModel.selectedEmployer.value = result.error
            }
            is ApiResult.Loading -> viewModel.isSaving.value = result.isLoading
        }
    }
}
