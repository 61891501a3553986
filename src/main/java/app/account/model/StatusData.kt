/*
 * Holds the "error_message" and "errorIn" values from JSON, and either may be null.
 */
package app.account.model

import com.google.gson.annotations.SerializedName

data class StatusData(
    @SerializedName("error_message")
    var errorMessage: String?,

    @SerializedName("errorIn")
    var errorIn: String?

    )
