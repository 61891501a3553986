/*
 * Builds the body for reporting an issue: an outer object with a report id and a nested data
 * object holding the issue text, the user id and an optional loan id.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ReportIssueRequest(
    @SerializedName("data")
    val data: ReportIssueData?,
    @SerializedName("report_id")
    val reportId: String?
) {
    /**
     * The nested data renders through its own toString, giving
     * ReportIssueRequest(data=Data(issue=..., userId=..., loanId=...), reportId=...).
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ReportIssueRequest(")
        sb.append("data=$data, ")
        sb.append("reportId=$reportId")
        sb.append(")")
        return sb.toString()
    }
    /**
     * loanId defaults to null, so callers may pass only issue and userId.
     */
    data class ReportIssueData(
        @SerializedName("issue")
        val issue: String?,
        @SerializedName("user_id")
        val userId: String?,
        @SerializedName("loan_id")
        val loanId: String? = null
    ) {
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("Data(")
            sb.append("issue=$issue, ")
            sb.append("userId=$userId, ")
            sb.append("loanId=$loanId")
            sb.append(")")
            return sb.toString()
        }

    }
}
