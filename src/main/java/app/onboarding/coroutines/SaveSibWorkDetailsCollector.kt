/*
 * Routes each result of the SIB work-details save flow. Loading and Error each run their job class
 * on Dispatchers.Main.immediate, while Success only writes a verbose log line.
 */
package app.onboarding.coroutines

import android.util.Log
import api.response.ApiResult
import com.nordavex.app.onboarding.presentation.viewmodel.sections.SIBWorkDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * FlowCollector for `SIBWorkDetailsViewModel.saveSIBWorkDetails(...)`.
 */
internal class SaveSibWorkDetailsCollector(
    private val vm: SIBWorkDetailsViewModel
) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        // withContext suspends emit until the job finishes, so the upstream flow cannot deliver
        // its next value before then.
        when (value) {
            is ApiResult.Loading -> withContext(Dispatchers.Main.immediate) { SibSaveLoadingJob(vm, value).run() }
            is ApiResult.Error -> withContext(Dispatchers.Main.immediate) { SibSaveErrorJob(vm, value).run() }
            is ApiResult.Success<*> -> Log.v("SIBWorkDetailsVM", "SIB Work Info Saved")
        }
    }
}
