package app.loan

import wi.b_2

/**
 * Every field here is non-nullable, and only isActive carries a b_2 tag.
 */
data class SendOtpDisbursalData(
    @b_2("isActive")
    val isActive: Int,
    val isMobileChangeAllowed: Boolean,
    val showReportIssue: Boolean
) {
    override fun toString(): String {
        return "SendOtpDisbursalData(isActive=$isActive, isMobileChangeAllowed=$isMobileChangeAllowed, showReportIssue=$showReportIssue)"
    }
}
