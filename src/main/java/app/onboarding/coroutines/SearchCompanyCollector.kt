/*
 * Maps company-search results onto three view-model states: the loading flag goes to isSaving, the
 * error to selectedBank and the listed items to dropdownStatus.
 */
package app.onboarding.coroutines

import api.response.ApiResult
import api.response.BaseListResponse
import college.CollegeItem
import com.nordavex.app.onboarding.presentation.viewmodel.sections.SIBWorkDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for `SIBWorkDetailsViewModel.searchCompany(...)`.
 */
internal class SearchCompanyCollector(
    private val vm: SIBWorkDetailsViewModel
) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        // Success throws ClassCastException when its payload is not a BaseListResponse, while
        // CollegeItem as the item type is not checked at runtime.
        when (value) {
            is ApiResult.Loading -> vm.isSaving.value = (value.isLoading)
            is ApiResult.Error -> vm.selectedBank.value = (value.error)
            is ApiResult.Success<*> -> vm.dropdownStatus.value = (value.data as BaseListResponse<CollegeItem>).data
        }
    }
}
