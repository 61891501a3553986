/*
 * Sets the shared loading state from the outcome flags, then watches that state and runs the
 * failure callback whenever the API succeeded but the state shows Failure.
 */
package co.belrabex.hyperkyc.ui

import co.belrabex.hyperkyc.ui.models.LoadingUIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow

private suspend fun CoroutineScope.updateEndState(
    activity: HKMainActivity,
    isLoading: Boolean,
    isSuccess: Boolean?,
    isAPISuccess: Boolean,
    onFailAction: () -> Unit
) {

    // A null isSuccess falls back to isAPISuccess; for example, isLoading false, isSuccess null
    // and isAPISuccess true gives Success.
    activity.mainVM.loadingUIStateFlow.value =
        if (isLoading) LoadingUIState.Processing else if (isSuccess
                ?: isAPISuccess
        ) LoadingUIState.Success else LoadingUIState.Failure

    activity.mainVM.loadingUIStateFlow.asStateFlow().collect {

        if (isAPISuccess &&
            it == LoadingUIState.Failure
        ) onFailAction.invoke()
    }
}
