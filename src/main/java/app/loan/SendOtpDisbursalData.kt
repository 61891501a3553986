package app.loan

import com.google.gson.annotations.SerializedName

/**
 * Every field here is non-nullable, and only isActive carries a SerializedName tag.
 */
data class SendOtpDisbursalData(
    @SerializedName("isActive")
    val isActive: Int,
    val isMobileChangeAllowed: Boolean,
    val showReportIssue: Boolean
) {
    override fun toString(): String {
        return "SendOtpDisbursalData(isActive=$isActive, isMobileChangeAllowed=$isMobileChangeAllowed, showReportIssue=$showReportIssue)"
    }
}
