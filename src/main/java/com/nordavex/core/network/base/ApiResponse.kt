package com.nordavex.core.network.base

import com.google.gson.annotations.SerializedName

/**
 * Envelope of the BFF services: the payload under "data", a "message", and field errors under
 * "errors". Any of them may be absent and is then null.
 */
data class ApiResponse<out T>(
    @SerializedName("data") val data: T? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("errors") val errors: List<ApiError>? = null
) {
    /**
     * One field error: the key names the field or case (e.g. "loan-expired"), value the text.
     */
    data class ApiError(
        @SerializedName("key") val key: String? = null,
        @SerializedName("value") val value: String? = null
    )
}
