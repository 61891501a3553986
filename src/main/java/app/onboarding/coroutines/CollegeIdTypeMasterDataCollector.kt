/*
 * Collects the college ID type master list and pushes it into the college details view model on
 * the main thread. Error and Loading results are ignored.
 */
package app.onboarding.coroutines

import api.response.ApiResult
import app.model.CollegeIdType
import com.nordavex.app.onboarding.presentation.viewmodel.sections.CollegeDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class CollegeIdTypeMasterDataCollector(
    private val viewModel: CollegeDetailsViewModel
): FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        // Error and Loading leave the view model unchanged, so a failed fetch keeps whatever list
        // and selection were already there.
        if(value is ApiResult.Error<*>) {

        } else if(value is ApiResult.Success<*>) {
            // Main.immediate runs the block without a redispatch when the caller is already on the
            // main thread, so the view model state is written in order with UI work.
            withContext(Dispatchers.Main.immediate) {
                viewModel.status.value = (value as ApiResult.Success<List<CollegeIdType>>).data
                // Swaps the stored college ID for the matching full list entry, keyed on id. For
                // example, a stored id "2" and a list with ids "1" and "2" sets collegeId to the
                // entry with id "2". If several entries share the id, the last one written wins.
                if(viewModel.userCollegeDetailsState.value.collegeId.id?.isNotEmpty() == true) {
                    (value as ApiResult.Success<List<CollegeIdType>>).data.forEach {
                        if(it.id == viewModel.userCollegeDetailsState.value.collegeId.id) {
                            viewModel.setUserCollegeDetails(viewModel.userCollegeDetails.value.copy(collegeId = it))
                        }
                    }
                }
            }
        } else if(value is ApiResult.Loading<*>) {

        }
    }
}
