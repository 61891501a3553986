/*
 * Routes one profession-type ApiResult into the view model: success data goes to
 * mutableProfessionState, errors to mutableNavigationEvents and loading flags to
 * mutableProfessionEvents.
 */
package app.viewmodel.coroutines

import api.response.ApiResult
import app.model3.ProfessionTypeData
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.ProfessionSelectionViewModel

internal suspend fun ProfessionSelectionViewModel.emitProfessionResult(
    result: ApiResult<ProfessionTypeData>
) {
    when (result) {
        is ApiResult.Success -> {
            // The state holds only the latest data, so a later success overwrites it.
            mutableProfessionState.value = result.data

        }

        is ApiResult.Error -> {
            // An error result with a null payload emits nothing.
            result.error?.let {
                mutableNavigationEvents.emit(it)
            }
        }

        // Handle loading state
        is ApiResult.Loading -> {
            mutableProfessionEvents.emit(result.isLoading)
        }
    }
}
