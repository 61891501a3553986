package com.nordavex.app.home.getcash.ui

/**
 * Why a loan request is blocked: [value] is the error key the loan APIs send in their errors list
 * (as with "is_tenure_blocked").
 */
enum class BlockReason(val value: String) {
    EMAIL_VERIFICATION_BLOCKED("email_verification_blocked"),
    VKYC_BLOCKED("vkyc_blocked"),
    NOT_SUFFICIENT_CREDIT_LIMIT("not_sufficient_credit_limit"),
    PENDING_OVERDUE_PAYMENT("pending_overdue_payment"),
    LOAN_FILTER_BLOCK("loan_filter_block"),
    PENDING_LE_PAYMENT("pending_le_payment"),
    IS_TENURE_BLOCKED("is_tenure_blocked"),
    INCOME_CONSENT("income_consent"),
    INCOME_CONSENT_LONG_TERM("income_consent_long_term"),
    ALTERNATE_NUMBER("alternate_number"),
    ALTERNATE_NUMBER_STRICT("alternate_number_strict"),
    INVALID_COUPON("invalid_coupon"),
    LOAN_DUE_BLOCKED("loan_due_blocked")
}
