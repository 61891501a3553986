package status

/**
 * Review states the server reports for a profile step. Compare with value ignoring case.
 */
enum class KycStatus(val value: String) {
    PENDING("pending"),
    APPROVED("approved"),
    REJECTED("rejected")
}
