/*
 * Fetches Form 60 data as a cold Flow that emits a single ApiResult. A success result carries the
 * response body. A non-success status or an empty body goes through ErrorParser. Thrown exceptions
 * are mapped by toApiError.
 */
package app.onboarding.repository

import api.response.ApiResult
import ax.FetchForm60Request
import ax.FetchForm60Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import api.error.ErrorParser

internal fun OnBoardingRepoImpl.fetchForm60(
    request: FetchForm60Request
): Flow<ApiResult<FetchForm60Response>> =
    flow { val result: ApiResult<FetchForm60Response> = try {
        val response = dataSource.fetchForm60(request)
        // A successful status with a null body is treated as an error, so Success never wraps
        // null.
        if (response.isSuccessful && response.body() != null) {
            ApiResult.Success(response.body()!!)
        } else {
            ErrorParser.parseError(response.errorBody(), response.code(), null)
        }
    } catch (e: Exception) {
        e.printStackTrace()
            toApiError(e)
    }
        emit(result)
    }
        .catch { e -> emitFetchForm60Error(e) }
