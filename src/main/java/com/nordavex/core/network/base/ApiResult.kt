package com.nordavex.core.network.base

import com.nordavex.core.network.exceptionhandler.ApiFailureException

/**
 * Outcome of one BFF call. Covariant T lets an ApiResult of a subtype pass as its supertype.
 */
sealed class ApiResult<out T> {
    data class Success<T>(val data: T) : ApiResult<T>()
    data class Error<T>(val error: ApiFailureException? = null) : ApiResult<T>()
    data class Loading<T>(val isLoading: Boolean) : ApiResult<T>()
}
