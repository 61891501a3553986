/*
 * Wraps a server reply: a status code, a message and an optional PaidLoanData payload, each read
 * from its JSON key.
 */
package app.loan3

import com.google.gson.annotations.SerializedName

data class PaidLoanDataResponse(@SerializedName("code") val code: String?, @SerializedName(
        "message") val message: String?, @SerializedName("data") var data: PaidLoanData? = null) {

    override fun toString(): String {
        return "PaidLoanDataResponse(code=$code, message=$message, data=$data)"
    }

}
