/*
 * Forwards each start-interview ApiResult to the matching InterviewViewModel flow, emitting
 * nothing for unmatched kinds.
 */
package com.nordavex.app.subscription.interviews.presentation.ui.viewmodel

import api.response.ApiResult
import app.interview.InterviewState

private suspend fun InterviewViewModel.startInterviewResult(result: ApiResult<InterviewState>) {
    when(result){
        is ApiResult.Success -> {startFlow.emit(result.data)}
        is ApiResult.Error -> {
            // Errors go to emailFlow, as in the send-email handler; null errors are dropped.
            result.error?.let { emailFlow.emit(it) }
        }
        is ApiResult.Loading -> {loadingFlow.emit(result.isLoading)}
        else -> {}
    }
}
