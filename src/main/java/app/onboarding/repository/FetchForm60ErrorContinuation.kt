/*
 * Lets a flow's catch block emit a thrown error as an ApiResult error.
 */
package app.onboarding.repository

import api.response.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<ApiResult<T>>.emitFetchForm60Error(e: Throwable) {
    emit(toApiError<T>(e as Exception))
}
