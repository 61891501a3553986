/*
 * Forwards each end-interview result to the view model on the main thread. Success goes to
 * endSuccessFlow and the error's exception to endErrorFlow, while loading changes go to the shared
 * loadingFlow.
 */
package com.nordavex.app.subscription.interviews.presentation.ui.viewmodel

import app.interview.ChatEndResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import api.response.ApiResult

class EndInterviewCollector(private val model:InterviewViewModel): FlowCollector<ApiResult<ChatEndResponse>> {
    override suspend fun emit(value: ApiResult<ChatEndResponse>) {
        // Moves from the IO collection in the view model to the main thread before any emit.
        withContext(Dispatchers.Main.immediate){
            when (value) {
                is ApiResult.Success -> model.endSuccessFlow.emit(value.data)
                is ApiResult.Error -> value.error?.let { model.endErrorFlow.emit(it) }
                is ApiResult.Loading -> {
                    model.loadingFlow.emit(value.isLoading)
                }
            }
        }
    }
}
