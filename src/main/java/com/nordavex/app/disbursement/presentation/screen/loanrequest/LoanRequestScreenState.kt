package com.nordavex.app.disbursement.presentation.screen.loanrequest

import androidx.annotation.Keep

/**
 * Stage of the loan request screen; Initial until products are loaded.
 */
@Keep
sealed class LoanRequestScreenState {
    @Keep
    data object Initial : LoanRequestScreenState()
}
