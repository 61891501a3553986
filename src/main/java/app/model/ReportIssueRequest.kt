package app.model

import wi.b_2

data class ReportIssueRequest(
    @b_2("data")
    val data: ReportIssueData?,
    @b_2("report_id")
    val reportId: String?
) {
    /**
     * Nested data prints through ReportIssueData.toString, labelled "Data" rather than its class
     * name.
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
     * loanId defaults to null, so callers may build this from issue and userId alone.
     */
    data class ReportIssueData(
        @b_2("issue")
        val issue: String?,
        @b_2("user_id")
        val userId: String?,
        @b_2("loan_id")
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
