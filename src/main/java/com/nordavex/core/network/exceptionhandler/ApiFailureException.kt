/*
 * Carries a failed API call's HTTP status, string error code and error list alongside the message
 * and cause, and derives display text and status checks from them. Stored values are computed
 * lazily from the constructor arguments on first read. The cause is attached in init because the
 * superclass constructor receives only the message.
 */
package com.nordavex.core.network.exceptionhandler

import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.base.HttpErrorCode

open class ApiFailureException(
    message: String? = null,
    cause: Throwable? = null,
    errorCode: String? = null,
    code: Int? = null,
    errorsList: List<ApiResponse.ApiError>? = null

) : Exception(message) {

    private val _message: String? by lazy { buildMessage(message, cause) }
    private val _code: Int? by lazy { passThroughCode(code) }
    private val _errorCode: String? by lazy { passThroughErrorCode(errorCode) }
    private val _errorList: List<ApiResponse.ApiError>? by lazy { passThroughErrors(errorsList) }
    init {
        if (cause != null) {
            initCause(cause)
        }
    }
    val code: Int?
        get() = _code
    val errorCode: String?
        get() = _errorCode
    val errorsList: List<ApiResponse.ApiError>?
        get() = _errorList
    /**
     * When the lazy value is null, as with a message but no cause, this falls back to the message
     * given to Exception.
     */
    override val message: String?
        get() = _message ?: super.message
    val userReadableMessage: String
        get() = message.takeIf { !it.isNullOrEmpty() && it != "PARSING_ERROR" } ?: defaultErrorMessage
    val defaultErrorMessage: String
        get() = "Something went wrong! Please try again!"
    /**
     * A null code is never in the range, so it gives false; 503 gives true, 404 gives false.
     */
    val isServerError: Boolean
        get() = _code in 500..599
    val isUnprocessableEntity: Boolean
        get() = _code == HttpErrorCode.UnprocessableEntity.code


    companion object {
        // When both a message and a cause are given, the cause's description is reported instead
        private fun buildMessage(message: String?, cause: Throwable?): String? {
            return if (!message.isNullOrEmpty() && cause != null) cause.toString() else null
        }

        private fun passThroughCode(code: Int?): Int? = code

        private fun passThroughErrorCode(errorCode: String?): String? = errorCode

        private fun passThroughErrors(errors: List<ApiResponse.ApiError>?): List<ApiResponse.ApiError>? =
            errors
    }
}
