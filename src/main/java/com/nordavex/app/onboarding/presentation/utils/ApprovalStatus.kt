/*
 * Turns a raw status string into one of five status objects, so callers can branch on it
 * exhaustively.
 */
package com.nordavex.app.onboarding.presentation.utils

sealed class ApprovalStatus {
    object PendingApproval : ApprovalStatus()
    object Pending : ApprovalStatus()
    object Rejected : ApprovalStatus()
    object Approved : ApprovalStatus()

    object Unknown : ApprovalStatus() // Handle unexpected statuses
    companion object {
        /**
         * Only exact matches count: "PENDING_FOR_APPROVAL" gives PendingApproval, not Pending, and
         * lowercase input gives Unknown.
         */
        fun fromStatus(status: String): ApprovalStatus {
            return when (status) {
                "PENDING_FOR_APPROVAL" -> PendingApproval
                "PENDING" -> Pending
                "REJECTED" -> Rejected
                "APPROVED" -> Approved
                else -> Unknown
            }
        }
    }
}
