/*
 * Holds the display state for one description and value row of loan details, with its text
 * colours, separate info icons for the normal and selected states, and optional tooltip content.
 */
package com.nordavex.core.ui.components

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.compose.ui.graphics.Color
import com.nordavex.app.R.drawable as CoreDrawables
import com.nordavex.core.ui.components.textfield.UiText
import com.nordavex.core.ui.theme.ThemeColors

@Keep
data class LoanDetailsItemState(
    val description: UiText? = null,
    val showInfo: Boolean = false,
    val value: UiText? = null,
    @DrawableRes val infoIcon: Int = CoreDrawables.ic_info_outlined_blue,
    @DrawableRes val selectedInfoIcon: Int = CoreDrawables.ic_info_filled_blue,
    val tooltipContent: TooltipContentState? = null,
    val descriptionColor: Color = ThemeColors.DefaultTextColor,
    val valueColor: Color = ThemeColors.DefaultTextColor,
) {

    /**
     * Tooltip rows reuse LoanDetailsItemState, so the structure can nest, and detailsConclusion is
     * an optional row kept apart from the details list.
     */
    @Keep
    data class TooltipContentState(
        val title: UiText? = null,
        val subTitle: UiText? = null,
        val details: List<LoanDetailsItemState> = emptyList(),
        val detailsConclusion: LoanDetailsItemState? = null,
    )
}
