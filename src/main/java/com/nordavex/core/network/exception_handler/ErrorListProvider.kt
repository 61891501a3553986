/*
 * Wraps a nullable list of field errors as a no-argument function returning it unchanged.
 */
package com.nordavex.core.network.exception_handler

import app.network.ApiErrorResponse

class ErrorListProvider(private val errorsList: List<ApiErrorResponse.FieldError>?) :
    () -> List<ApiErrorResponse.FieldError>? {
    override fun invoke(): List<ApiErrorResponse.FieldError>? = errorsList
}
