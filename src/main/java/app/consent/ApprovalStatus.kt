package app.consent

/**
 * Outcome of the bank consent flow, as the Int code that the bank-statement view models keep
 * (approvalStatus, primaryBankResult, setBankResult) and compare with their current step:
 * APPROVED when the user accepts, DENIED when the user rejects, TERMINATED when the flow is
 * interrupted or finds no accounts. No caller or server response shows the numbers; they are
 * chosen here and only need to differ.
 */
enum class ApprovalStatus(val value: Int) {
    APPROVED(1),
    DENIED(2),
    TERMINATED(3)
}
