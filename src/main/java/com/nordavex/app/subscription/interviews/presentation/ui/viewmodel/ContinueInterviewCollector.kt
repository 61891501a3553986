/*
 * Routes each continue-interview result into the view model's flows on the main thread. Success
 * data goes to continueSuccessFlow, the error's exception goes to continueErrorFlow, and loading
 * changes go to the loadingFlow that every request shares.
 */
package com.nordavex.app.subscription.interviews.presentation.ui.viewmodel

import app.interview.ChatResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import api.response.ApiResult

class ContinueInterviewCollector(private val model: InterviewViewModel) : FlowCollector<ApiResult<ChatResponseData>> {
    override suspend fun emit(value: ApiResult<ChatResponseData>) {
        withContext(Dispatchers.Main.immediate){
            when (value) {
                is ApiResult.Success -> {
                    model.continueSuccessFlow.emit(value.data)
                }

                is ApiResult.Error -> {
                    // An error whose exception is null emits nothing, so subscribers see no
                    // failure for it.
                    value.error?.let { model.continueErrorFlow.emit(it) }
                }

                is ApiResult.Loading -> {
                    model.loadingFlow.emit(value.isLoading)
                }
            }
        }
    }
}
