/*
 * Holds the dashboard's pending actions as observable state and lets the screen drop one locally.
 * Loading starts in init on the main dispatcher within viewModelScope, so it is cancelled when the
 * ViewModel is cleared. Read-only StateFlows expose state, while channels carry one-off consent
 * data and API failures.
 */
package com.nordavex.app.annualfamilyincome.presentation.viewmodel

import dalraro.getDashboardData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.designation.model.PendingActionResponse
import app.designation.model.SubmitConsentData
import app.pendingaction.PendingActionManager
import api.response.BaseResponse
import com.nordavex.core.network.exception_handler.ApiFailureException

internal class AFIDashboardViewModel(val useCase: PendingActionManager) : ViewModel() {

    val mutableDashboardState: MutableStateFlow<BaseResponse<PendingActionResponse>> =
        MutableStateFlow(BaseResponse())
    val dashboardState: StateFlow<BaseResponse<PendingActionResponse>> =
        mutableDashboardState.asStateFlow()

    /**
     * Default rendezvous channel: a send waits for a collector, and each event reaches only one
     * collector.
     */
    val dashboardEvents = Channel<SubmitConsentData>()
    val dashboardEventsFlow = dashboardEvents.receiveAsFlow()

    val mutableIsLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> =
        mutableIsLoading.asStateFlow()

    val actions = Channel<ApiFailureException>()
    val actionsFlow = actions.receiveAsFlow()


    init {
        viewModelScope.launch(Dispatchers.Main) {
            getDashboardData()
        }
    }

    /**
     * Removes only the first matching id from a copy of the list: ids [3, 7, 9] with id 7 give [3,
     * 9] and actionCount "2". An unknown id leaves the list unchanged.
     */
    fun removeItemById(id: Int) {
        val value = mutableDashboardState.value
        val oldDashboardData = value.data
        val pendingActionList = oldDashboardData?.actionList
        val mutableActionList = pendingActionList?.toMutableList()
        val element = mutableActionList?.firstOrNull {
            it?.id == id
        }
        if (element != null) {
            mutableActionList?.remove(element)
        }
        // Also writes into the previous data object, not only the new response.
        oldDashboardData?.actionCount = mutableActionList?.size.toString()
        val dashboardResponse = PendingActionResponse(
            actionCount = oldDashboardData?.actionCount,
            actionList = mutableActionList,
            description = oldDashboardData?.description,
            title = oldDashboardData?.title,
        )
        // Built from data alone, so no other field of the previous BaseResponse carries over.
        mutableDashboardState.value = BaseResponse(data = dashboardResponse)
    }
}
