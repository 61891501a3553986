package com.nordavex.app.disbursement.presentation.screen.loanrequest.bottomsheet

import androidx.annotation.Keep
import com.nordavex.core.ui.components.textfield.UiText

/**
 * One instalment row of the repayment details: amount and due date.
 */
@Keep
data class RepaymentDetailItemUIState(
    val label: UiText? = null,
    val amount: String? = null,
    val dueDate: String? = null,
)
