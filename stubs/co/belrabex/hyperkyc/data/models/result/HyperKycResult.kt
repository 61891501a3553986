// Stand-in for the KYC SDK's HyperKycResult (anonymised package co.belrabex, no artifact serves it):
// how a KYC flow ended, as the selfie screen reads it: its status ("auto_approved", "needs_review",
// "auto_declined", "user_cancelled", "error"), the result details and, for an error, its code.
package co.belrabex.hyperkyc.data.models.result

data class HyperKycResult(
    val status: String?,
    val details: Map<String, String>? = null,
    val errorCode: Int? = null,
)
