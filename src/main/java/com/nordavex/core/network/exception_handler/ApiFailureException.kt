package com.nordavex.core.network.exception_handler

import app.network.ApiErrorResponse

/**
 * ApiFailureException is a custom exception class extending Exception.
 * It is used to represent failures occurring during API calls.
 *
 * @param message Optional error message providing details about the exception.
 * @param cause Optional throwable (error) that caused this exception to be thrown.
 * @param code Optional integer code representing the API error code.
 * @param errorsList Optional list of errors associated with the exception.
 */
open class ApiFailureException(
    message: String? = null,
    cause: Throwable? = null,
    code: Int? = null,
    errorsList: List<ApiErrorResponse.FieldError>? = null
) : Exception(message) {

    // Provides the error message for this exception, derived from MessageProvider
    private val _message: String? by lazy(MessageProvider(message, cause))

    // Provides the error code for this exception, derived from CodeProvider
    private val _code: Int? by lazy(CodeProvider(code))

    // Provides the list of errors associated with this exception, derived from ErrorListProvider
    private val _errorList: List<ApiErrorResponse.FieldError>? by lazy(ErrorListProvider(errorsList))

    /**
     * Exception(message) receives only the message, so the cause is attached here instead. A null
     * cause is skipped, which leaves room for a later initCause call.
     */
    init {
        // The cause is only attached when one is given
        if (cause != null) {
            // Throwable.initCause throws IllegalStateException if a cause is already set, so
            // nothing else should set one on this instance.
            super.initCause(cause)
        }
    }

    // Overrides the message property of Exception to provide custom error message
    override val message: String?
        get() = _message ?: super.message

    // Returns the API error code associated with this exception
    val code: Int?
        get() = _code

    // Returns the list of errors associated with this exception
    val errorsList: List<ApiErrorResponse.FieldError>?
        get() = _errorList
}
