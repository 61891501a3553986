/*
 * Applies the results of a college details save to CollegeDetailsViewModel. A success is only
 * logged, an error goes into selectedCollege, and loading states set loading. Error and loading
 * writes switch to the main dispatcher first, so the flow may be collected on any thread.
 */
package app.onboarding.coroutines

import android.util.Log
import api.response.ApiResult
import com.nordavex.app.onboarding.presentation.viewmodel.sections.CollegeDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class CollegeDetailsSaveCollector(
    private val viewModel: CollegeDetailsViewModel
) : FlowCollector<ApiResult<*>> {
    
    override suspend fun emit(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Success -> {
                Log.v("CollegeDetailsVM", "College Info Saved")
            }

            is ApiResult.Error -> {
                // Dispatchers.Main.immediate runs the block at once when already on the main
                // thread and only dispatches otherwise.
                withContext(Dispatchers.Main.immediate) {
                    viewModel.selectedCollege.value = result.error
                }
            }

            is ApiResult.Loading -> onLoading(result.isLoading)
        }
    }
    
    private suspend fun onLoading(loading: Boolean) {
        withContext(Dispatchers.Main.immediate) {
            viewModel.loading.value = loading
        }
    }
}
