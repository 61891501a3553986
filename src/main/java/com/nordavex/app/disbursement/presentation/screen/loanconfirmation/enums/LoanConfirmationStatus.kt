/*
 * Lists three confirmation outcomes, each paired with a display string.
 */
package com.nordavex.app.disbursement.presentation.screen.loanconfirmation.enums

import androidx.annotation.Keep

@Keep
enum class LoanConfirmationStatus(val status: String) {
    /**
     * FAILURE's string is "Failed", not the constant's own name.
     */
    SUCCESS("Success"), FAILURE("Failed"), PENDING("Pending")
}
