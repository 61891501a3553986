/*
 * Passes only successful employment-proof-type list results to SibAlveLinSelectJob and ignores
 * loading and error results.
 */
package app.onboarding.coroutines

import api.response.ApiResult
import app.model.CollegeIdType
import com.nordavex.app.onboarding.presentation.viewmodel.sections.SIBWorkDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class SibAlveLinTypeCollector(
    private val viewModel: SIBWorkDetailsViewModel
) : FlowCollector<ApiResult<List<CollegeIdType>>> {

    override suspend fun emit(value: ApiResult<List<CollegeIdType>>) {
        // This check is what makes the Success cast inside SibAlveLinSelectJob hold.
        if (value is ApiResult.Success) {
            // Runs the selection on the main thread, skipping the redispatch when already there;
            // emit resumes only after the job finishes.
            withContext(Dispatchers.Main.immediate) {
                SibAlveLinSelectJob(viewModel, value).run()
            }
        }
    }
}
