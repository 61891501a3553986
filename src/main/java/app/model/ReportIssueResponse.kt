/*
 * Reads a reply made of a code, a message and a data object.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ReportIssueResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val data: ReportIssueResponseData?,
    @SerializedName("message")
    val message: String?
) {
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ReportIssueResponse(")
        sb.append("code=$code, ")
        sb.append("data=$data, ")
        sb.append("message=$message")
        sb.append(")")
        return sb.toString()
    }
    /**
     * Has no fields and is not a data class, so in toString data prints as the class name with a
     * hash.
     */
    class ReportIssueResponseData
}
