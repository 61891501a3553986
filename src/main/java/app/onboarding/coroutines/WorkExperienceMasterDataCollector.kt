/*
 * Collects the work experience master list and, on success only, hands it on the main thread to
 * WorkExperienceEmitCoroutine. Error and Loading results are dropped.
 */
package app.onboarding.coroutines

import api.response.ApiResult
import app.model.CollegeIdType
import com.nordavex.app.onboarding.presentation.viewmodel.sections.SICWorkDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class WorkExperienceMasterDataCollector(
    private val viewModel: SICWorkDetailsViewModel
): FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        if(value is ApiResult.Error<*>) {

        } else if(value is ApiResult.Success<*>) {
            // Main.immediate skips the redispatch when already on the main thread. The unchecked
            // cast assumes the success payload is a list of CollegeIdType.
            withContext(Dispatchers.Main.immediate) {
                @Suppress("UNCHECKED_CAST")
                WorkExperienceEmitCoroutine(viewModel, value as ApiResult<List<CollegeIdType>>).emit()
            }
        } else if(value is ApiResult.Loading<*>) {

        }
    }
}
