/*
 * Approval outcomes, each paired with the status string it matches, with the PSP_ constants using
 * their own spellings and casing.
 */
package app.dortarix

enum class ApprovalState(var value :String){
    FAILED("failed"),
    PENDING("pending"),
    SUCCESS("succeeded"),
    INITIATED("initiated"),
    CANCELLED("canceled"),
    PSP_FAILED("Failed"),
    PSP_FAILURE("FAILURE"),
    PSP_PENDING("Submitted"),
    PSP_SUCCESS("SUCCESS")
}
