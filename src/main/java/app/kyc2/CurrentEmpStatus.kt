/*
 * Response model for employment status, read by Gson from snake_case JSON keys and nested two
 * levels deep; it extends MessageResponse and carries its payload in the nullable data field.
 */
package app.kyc2

import app.error.model.MessageResponse
import com.google.gson.annotations.SerializedName

data class CurrentEmpStatus(
    @SerializedName("data")
    val data: EmploymentData?
) : MessageResponse() {
    /**
     * Every field is nullable with a null default, so absent JSON keys leave them null.
     */
    data class EmploymentData(
        @SerializedName("company_name")
        val companyName: String? = null,

        @SerializedName("emp_status")
        val empStatus: Boolean? = null,

        @SerializedName("info")
        val info: EmploymentInfo? = null,

        @SerializedName("reject")
        val reject: Boolean? = null,

        @SerializedName("bank_statement_status")
        val bankStatus: String? = null,

        @SerializedName("employment_proof_status")
        val empProofStatus: String? = null,
    ) {
        data class EmploymentInfo(
            @SerializedName("cta_text")
            val ctaText: String? = null,

            @SerializedName("header")
            val header: String? = null,

            @SerializedName("message")
            val message: String? = null
        )
    }
}
