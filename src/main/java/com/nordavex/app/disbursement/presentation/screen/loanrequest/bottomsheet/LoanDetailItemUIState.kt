package com.nordavex.app.disbursement.presentation.screen.loanrequest.bottomsheet

import androidx.annotation.Keep
import com.nordavex.core.ui.components.textfield.UiText

/**
 * One label/value row of the loan details (loan request, loan summary, autopay details).
 */
@Keep
data class LoanDetailItemUIState(
    val title: UiText? = null,
    val value: UiText? = null,
)
