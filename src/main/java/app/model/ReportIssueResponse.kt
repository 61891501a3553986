package app.model

import wi.b_2

data class ReportIssueResponse(
    @b_2("code")
    val code: String?,
    @b_2("data")
    val data: ReportIssueResponseData?,
    @b_2("message")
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
     * Memberless plain class, so responses compare equal only if data is the same instance or both
     * null.
     */
    class ReportIssueResponseData
}
