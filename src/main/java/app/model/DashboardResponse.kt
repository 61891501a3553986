/*
 * Wraps a reply as a numeric code and message around a CreditCheckDashboardData payload; each part
 * is nullable, so callers must check for null before use.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class DashboardResponse (
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val data: CreditCheckDashboardData?,
    @SerializedName("message")
    val message: String?
){
    override fun toString(): String {
        return "DashboardResponse(code=$code, data=$data, message=$message)"
    }
}
