/*
 * Gson model of an API error body: message, error message and key/value field errors. Keys absent
 * from the JSON keep their defaults.
 */
package app.network

import com.google.gson.annotations.SerializedName

open class ApiErrorResponse(
    @SerializedName("message") val message: String? = "",
    @SerializedName("error_message") val errorMessage: String? = "",
    @SerializedName("errors") val errors: ArrayList<FieldError>? = arrayListOf()
) {
    class FieldError(
        @SerializedName("key") val key: String = "",
        @SerializedName("value") val value: String = ""
    )
}
