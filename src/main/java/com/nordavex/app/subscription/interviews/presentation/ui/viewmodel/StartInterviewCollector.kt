/*
 * Publishes each start-interview result on the main thread. Success data and any non-null error
 * exception both go to startFlow, so subscribers tell the outcomes apart by type, and loading
 * changes go to the shared loadingFlow.
 */
package com.nordavex.app.subscription.interviews.presentation.ui.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import api.response.ApiResult

class StartInterviewCollector(private val model:InterviewViewModel): FlowCollector<ApiResult<Any>> {
    override suspend fun emit(value: ApiResult<Any>) {
        withContext(Dispatchers.Main.immediate){
            when (value) {
                is ApiResult.Success -> model.startFlow.emit(value.data)
                is ApiResult.Error -> value.error?.let { model.startFlow.emit(it) }
                is ApiResult.Loading -> {
                    model.loadingFlow.emit(value.isLoading)
                }
            }
        }
    }
}
