/*
 * Holds the display state of one selectable loan option, including selection flags, an optional
 * loan id, detail rows and texts; every field has a default, so an argument-free instance is
 * valid.
 */
package com.nordavex.core.ui.components.radiobuttons

import androidx.annotation.Keep
import com.nordavex.core.ui.components.textfield.UiText

@Keep
data class SanctionedLoanRadioButtonUIState(
    val isSelected: Boolean = false,
    val isEnabled: Boolean = true,
    val isSelectable: Boolean = true,
    val loanId: String? = null,
    val loanDetails: List<LoanDetailsItemUIState> = emptyList(),
    val discountDetails: UiText? = null,
    val sanctionedDetails: UiText? = null,
    val allDocumentsAccepted: Boolean = false,
    val kfs: Boolean = false,
    val sanction: Boolean = false,
    val contract: Boolean = false,
    val isAutoPayCharged: Boolean = false
) {
    /**
     * One detail row with an optional title and description; it is also kept from shrinking.
     */
    @Keep
    data class LoanDetailsItemUIState(
        val title: UiText? = null,
        val description: UiText? = null,
        val isAmount: Boolean = false
    )
}
