package app.network.model

import wi.b_2

/**
 * Only errorCode is required. The message and the list of tags may be null, and the list defaults
 * to null when absent.
 */
class ErrorResponse(
    @b_2("code") val errorCode : Int,
    @b_2("message") val errorMessage: String?,
    @b_2("error") val error: MutableList<ErrorTag>? = null
)
