package com.nordavex.app.home.getcash.model

import com.google.gson.annotations.SerializedName

/**
 * A refusal the loan request screen shows: the HTTP code (code), the server's error code
 * (errorCode), its message and error_message, and the per-field errors (errorsList; for a product
 * not found, the first entry's value is the amount the user may take).
 */
data class GetCashErrorResponse(
    val code: Int? = null,
    val message: String? = null,
    @SerializedName("error_message")
    val errorMessage: String? = null,
    @SerializedName("error_code")
    val errorCode: String? = null,
    @SerializedName("errors")
    val errorsList: List<ErrorItem?>? = null,
) {
    data class ErrorItem(
        val key: String? = null,
        val value: String? = null,
    )
}
