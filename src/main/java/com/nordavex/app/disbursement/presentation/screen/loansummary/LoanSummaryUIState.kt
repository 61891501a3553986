/*
 * Immutable state for a loan summary screen, with loan details, clickable words paired with keys,
 * selectable loan reasons, autopay state and a location string. isCTAEnabled derives whether the
 * action is allowed from the details and the reasons.
 */
package com.nordavex.app.disbursement.presentation.screen.loansummary

import androidx.annotation.Keep
import com.nordavex.app.disbursement.presentation.screen.autopay.AutoPayUIState
import com.nordavex.app.disbursement.presentation.screen.loanrequest.bottomsheet.LoanDetailItemUIState
import com.nordavex.core.ui.components.text.ClickableWord
import com.nordavex.core.ui.components.textfield.UiText

/**
 * Every field has a default, so an empty instance is valid and userLocation starts as "0,0".
 */
@Keep
data class LoanSummaryUIState(
    val loanDetails: LoanDetails = LoanDetails(),
    val clickableWords: List<ClickableWord> = listOf(
        ClickableWord("sanction letter", "sanction"),
        ClickableWord("KFS", "kfs"),
        ClickableWord("loan agreement", "contract")
    ),
    val loanReasons: List<LoanReasonUIState> = emptyList(),
    val autoPayUIState: AutoPayUIState = AutoPayUIState(),
    val userLocation: String = "0,0"
) {

    @Keep
    data class LoanDetails(
        val id: UiText? = null,
        val amount: String? = null,
        val tenure: String? = null,
        val tenureText: String? = null,
        val type: String? = null,
        val instalmentDetails: LoanDetailItemUIState? = null,
        val details: List<LoanDetailItemUIState> = emptyList(),
        val discountMessage: String? = null
    )

    @Keep
    data class LoanReasonUIState(
        val reason: String,
        val isSelected: Boolean = false
    )

    /**
     * Needs a non-null id and at least one selected reason; an empty reason list always gives
     * false, while one selected reason among three with an id gives true.
     */
    fun isCTAEnabled(): Boolean {
        return loanDetails.id != null && loanReasons.count { it.isSelected } > 0
    }
}
