package com.nordavex.app.disbursement.presentation.screen.loanconfirmation.enums

import androidx.annotation.Keep

/**
 * Kind of a loan-confirmation section; None is a section of no known kind.
 */
@Keep
enum class LoanConfirmationType {
    None
}
