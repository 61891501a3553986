/*
 * Holds display data for an insurance policy: names and image strings for the policy and insurer,
 * detail and coverage rows, step texts, terms, an error and a redirection string.
 */
package com.nordavex.app.disbursement.presentation.screen.insurance

import androidx.annotation.Keep
import com.nordavex.core.ui.components.textfield.UiText

/**
 * Every field has a default, so a bare instance shows the policy as selected, with empty lists and
 * no bottom sheet open.
 */
@Keep
data class InsuranceInfoUIState(
    val isSelected: Boolean = true,
    val policyName: UiText? = null,
    val policyIcon: String? = null,
    val insurerName: UiText? = null,
    val insurerLogo: String? = null,
    val insuranceDetails: List<DetailsItemUIState> = emptyList(),
    val coverage: List<DetailsItemUIState> = emptyList(),
    val steps: List<String> = emptyList(),
    val terms: String? = null,
    val error: UiText? = null,
    val redirection: String? = null,
    val activeBottomSheet: BottomSheetType = BottomSheetType.NONE
) {
    @Keep
    data class DetailsItemUIState(
        val title: UiText? = null,
        val subTitle: UiText? = null,
        val icon: String? = null,
        val isAmount: Boolean = false
    )
}
