package app.onboarding.coroutines

import api.response.ApiResult
import com.nordavex.app.onboarding.presentation.viewmodel.sections.SICWorkDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.model.CollegeIdType

/**
 * Collector for `SICWorkDetailsViewModel.getAlveLinTypeMasterData()`.
 * Loading/Error are no-ops and, on Success, hops to `Dispatchers.Main.immediate`
 * and hands the list to its own continuation helper.
 */
internal class AlveLinTypeCollector(
    private val vm: SICWorkDetailsViewModel
) : FlowCollector<ApiResult<List<CollegeIdType>>> {
    override suspend fun emit(value: ApiResult<List<CollegeIdType>>) {
        when (value) {
            is ApiResult.Loading -> {}
            is ApiResult.Error -> {}
            is ApiResult.Success -> {
                // The saveStatus write and the selection update run on the main thread, inline
                // when the collector is already there.
                withContext(Dispatchers.Main.immediate) { alveLinMatchContinuation(vm, value) }
            }
        }
    }
}
