/*
 * Collects the repository's profession-type flow and routes each ApiResult onto this view model on
 * the main thread: loading flags go to mutableCashModes, loaded data replaces mutableUiState, and
 * errors go to mutableSelectedMode.
 */
package app.viewmodel.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.viewModels.CashModeSelectionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import api.response.ApiResult

suspend fun CashModeSelectionViewModel.getSubProfessionData() {
    useCase.repo.getProfessionTypes().collect {
        // Main.immediate runs the update straight away when the collector is already on the main
        // thread, and dispatches to it otherwise.
        withContext(Dispatchers.Main.immediate) {
            // An Error whose error is null emits nothing.
            when (it) {
                is ApiResult.Loading -> mutableCashModes.emit(it.isLoading)
                is ApiResult.Success -> mutableUiState.value = it.data
                is ApiResult.Error -> it.error?.let { error -> mutableSelectedMode.emit(error) }
            }
        }
    }
}
