/*
 * Describes a section by priority, LoanConfirmationType and AdConfig. The defaults are priority 0
 * and LoanConfirmationType.None, but both fields can still be set to null.
 */
package com.nordavex.app.disbursement.presentation.screen.loanconfirmation

import androidx.annotation.Keep
import com.nordavex.app.disbursement.presentation.screen.loanconfirmation.enums.LoanConfirmationType
import com.nordavex.app.home.presentation.helper.AdConfig

@Keep
data class LoanConfirmationSectionData(
    val priority: Int? = 0,
    val type: LoanConfirmationType? = LoanConfirmationType.None,
    val adConfig: AdConfig? = null,
)
