/*
 * Gson envelope for the open-loans reply: a status code and message around an OpenLoansData
 * payload.
 */
package app.loan3

import com.google.gson.annotations.SerializedName

data class OpenLoanDataResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("data") var data: OpenLoansData
)
