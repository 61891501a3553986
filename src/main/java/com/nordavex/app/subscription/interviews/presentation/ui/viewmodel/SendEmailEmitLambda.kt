/*
 * Forwards each send-email ApiResult to an InterviewViewModel flow chosen by its kind; other kinds
 * emit nothing.
 */
package com.nordavex.app.subscription.interviews.presentation.ui.viewmodel

import api.response.ApiResult
import app.interview.ChatSendEmailResponse

private suspend fun InterviewViewModel.sendEmailResult(result: ApiResult<ChatSendEmailResponse>) {
    when(result){
        is ApiResult.Success -> {retryFlow.emit(result.data)}
        is ApiResult.Error -> {
            // An Error whose error is null emits nothing.
            result.error?.let { emailFlow.emit(it) }
        }
        is ApiResult.Loading -> {loadingFlow.emit(result.isLoading)}
        else -> {}
    }
}
