/*
 * Holds display data for one loan detail row: optional texts, a pay mode string, two icon resource
 * ids and an optional tooltip. Both icon ids default to the info drawables. @Keep stops code
 * shrinking from removing or renaming the class.
 */
package com.nordavex.app.repayments.presentation.screens.components

import androidx.annotation.Keep
import com.nordavex.app.R.drawable as CoreDrawables
import com.nordavex.core.ui.components.textfield.UiText

@Keep
data class LoanDetailItemState(
    val description: UiText? = null,
    val showInfo: Boolean = false,
    val value: UiText? = null,
    val subTitle: UiText? = null,
    val payMode: String? = null,
    val discountedValue: UiText? = null,
    val discountMessage: UiText? = null,
    val infoIcon: Int = CoreDrawables.ic_info_outlined,
    val selectedInfoIcon: Int = CoreDrawables.ic_info_filled,
    val tooltipContent: TooltipContentUIState? = null
) {
    /**
     * details and detailsConclusion reuse LoanDetailItemState, so tooltip rows can nest their own
     * tooltips. The empty list default gives a tooltip with no detail rows.
     */
    data class TooltipContentUIState(
        val title: UiText? = null,
        val subTitle: UiText? = null,
        val details: List<LoanDetailItemState> = listOf(),
        val detailsConclusion: LoanDetailItemState? = null
    )
}
