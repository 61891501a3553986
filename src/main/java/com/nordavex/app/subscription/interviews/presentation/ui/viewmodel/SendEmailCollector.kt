/*
 * Publishes each send-email result on the main thread. Both the success data and a non-null error
 * exception go to sendEmailFlow, so its subscribers tell them apart by type, and loading changes
 * go to the shared loadingFlow.
 */
package com.nordavex.app.subscription.interviews.presentation.ui.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import api.response.ApiResult

class SendEmailCollector(private val model: InterviewViewModel): FlowCollector<ApiResult<Any>> {
    override suspend fun emit(value: ApiResult<Any>) {
        withContext(Dispatchers.Main.immediate){
            // Emit success or failure to encapsulated events
            when(value){
                is ApiResult.Success->model.sendEmailFlow.emit(value.data)
                is ApiResult.Error->value.error?.let { model.sendEmailFlow.emit(it) }
                is ApiResult.Loading->{
                    model.loadingFlow.emit(value.isLoading)
                }
            }
        }

    }
}
