/*
 * Launches a coroutine in the view model's scope that collects the repository's dashboard flow and
 * acts on each result. Success publishes the data as dashboard state, sends a pending-actions
 * analytics event and marks each listed action Pending. Loading sets the loading flag, and errors
 * are forwarded to the actions channel.
 */
package dalraro

import analytics.CommonUtils
import androidx.lifecycle.viewModelScope
import api.response.ApiResult
import app.analytics2.OnboardingEventTracker
import com.nordavex.app.annualfamilyincome.presentation.viewmodel.AFIDashboardViewModel
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import kotlinx.coroutines.launch

internal fun AFIDashboardViewModel.getDashboardData() = viewModelScope.launch {
    // Collection runs until the flow completes or the view model's scope is cancelled.
    useCase.repository.fetchAll()
        .collect { result ->
            when (result) {
                is ApiResult.Success -> {
                    // State is published before tracking, so the UI gets the data even when no SDK
                    // is set.
                    mutableDashboardState.value = result.data
                    val pendingActions = result.data.data?.actionList
                    val properties =
                        CommonUtils.createEventBuilder(
                            useCase.context,
                            "context"
                        )
                    properties.setAttribute("Profession Type", OnboardingEventTracker.getProfessionTypeLabel(
                        useCase.getProfessionTypeId(),
                        useCase.context
                    )
                    )
                    // Tracking is skipped while no analytics SDK instance is set
                    AnalyticsHolder.sdkInstance?.let { sdk ->
                        AnalyticsTracker.getController(sdk).trackEvent(
                            context = useCase.context,
                            eventName = "Pending Actions Shown",
                            properties = properties
                        )
                    }
                    // A null actionList skips this loop, and a null entry passes a null action
                    // name.
                    pendingActions?.forEach { action ->
                        useCase.updateActionStatus(action?.actionName, "Pending")
                    }
                }

                is ApiResult.Loading -> {
                    mutableIsLoading.value = result.isLoading
                }

                is ApiResult.Error -> {
                    // An error result whose error is null is dropped without notice.
                    result.error?.let { actions.send(it) }
                }
            }
        }
}
