/*
 * Applies the results of a work details save to SICWorkDetailsViewModel. A success is only logged,
 * an error goes into selectedEmployer, and loading states set isSaving. Error and loading writes
 * switch to the main dispatcher first, so the flow may be collected on any thread.
 */
package app.onboarding.coroutines

import android.util.Log
import api.response.ApiResult
import com.nordavex.app.onboarding.presentation.viewmodel.sections.SICWorkDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class SicWorkDetailsSaveCollector(
    private val viewModel: SICWorkDetailsViewModel
) : FlowCollector<ApiResult<*>> {
    
    override suspend fun emit(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Success -> {
                Log.v("SICWorkDetailsVM", "SIC Work Info Saved")
            }

            is ApiResult.Error -> {
                // Dispatchers.Main.immediate runs the block at once when already on the main
                // thread and only dispatches otherwise.
                withContext(Dispatchers.Main.immediate) {
                    viewModel.selectedEmployer.value = result.error
                }
            }

            is ApiResult.Loading -> onLoading(result.isLoading)
        }
    }
    
    private suspend fun onLoading(loading: Boolean) {
        withContext(Dispatchers.Main.immediate) {
            viewModel.isSaving.value = loading
        }
    }
}
