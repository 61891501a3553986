/*
 * Represents a call outcome: success data, a failure, or loading.
 */
package api.response

import com.nordavex.core.network.exception_handler.ApiFailureException

sealed class ApiResult<out T> {
    data class Success<T>(val data: T) : ApiResult<T>()
    /**
     * Both fields default to null, so an Error can be empty.
     */
    data class Error<T>(val error: ApiFailureException? = null, val errorData: Any? = null) :
        ApiResult<T>()

    data class Loading<T>(val isLoading: Boolean) : ApiResult<T>()
}
