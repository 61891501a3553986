/*
 * Each constant carries a string in value. Because value is a var, reassigning it changes that
 * constant everywhere in the process.
 */
package app.passwordless

enum class PasswordlessBlockType(var value: String) {
    BLOCKED_USER("passwordless_user_blocked"),
    DISBURSAL_BLOCKED("disbursal_blocked"),
    SELF_EMPLOYED_TO_STUDENT("passwordless_user_student"),
    SELF_EMPLOYED_TO_SALARIED("passwordless_user_salaried"),
    CC_REAPPLY_USER("cc_reapply"),
    DUPLICATE_KYC("duplicate_kyc"),
    LOAN_REQUEST("loan_request")
}
