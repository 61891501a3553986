/*
 * KYC failure causes, each paired with its snake_case string value.
 */
package app.flow

enum class KycFailureReason(var value: String){
    KYC_MAX_RETRY_REACHED("kyc_max_retry_reached"),
    KYC_VALIDATION("kyc_validation")
}
