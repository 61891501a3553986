package com.nordavex.core.network.exception_handler

import apierror.ApiErrorResponse

/**
 * Supplies the error list to the lazy delegate. A null list stays null.
 */
class ErrorListProvider(private val errorsList: List<ApiErrorResponse.ErrorDetail>?) :
    () -> List<ApiErrorResponse.ErrorDetail>? {
    override fun invoke(): List<ApiErrorResponse.ErrorDetail>? = errorsList
}
