/*
 * Launches a coroutine that submits the chosen action with zero total income and routes the flow:
 * success data goes to dashboardEvents, loading updates the flag, and errors go to actions.
 */
package dalraro

import androidx.lifecycle.viewModelScope
import api.response.ApiResult
import com.nordavex.app.annualfamilyincome.presentation.viewmodel.AFIDashboardViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun AFIDashboardViewModel.updateActionConfirm(actionId: Int, actionName: String) =
    viewModelScope.launch {
        useCase.submitActionRequest(actionId, actionName, totalIncome = 0)
            .collectLatest { result ->
                when (result) {
                    is ApiResult.Success -> {
                        result.data.data?.let { dashboardEvents.send(it) }
                    }

                    is ApiResult.Loading -> {
                        mutableIsLoading.value = result.isLoading
                    }

                    is ApiResult.Error -> {
                        result.error?.let { actions.send(it) }
                    }
                }
            }
    }
