/*
 * Optional autopay bottom sheet UI state, with UiText and AlertData where the content config holds
 * strings.
 */
package com.nordavex.app.autopay.presentation.components

import androidx.annotation.Keep
import com.nordavex.app.analytics.creditlimitmanager.CLIFlowVariant
import com.nordavex.core.ui.components.alerts.AlertData
import com.nordavex.core.ui.components.textfield.UiText

@Keep
data class OptionalAutoPayBottomSheetUIState(
    val isDismissible: Boolean = true,
    val title: UiText? = null,
    val subTitle: UiText? = null,
    val primaryCTAText: UiText? = null,
    val secondaryCTAText: UiText? = null,
    val alert: AlertData? = null
){
    /**
     * Computed on each read: dismissible maps to V2, otherwise V1, so the default state reports
     * V2.
     */
    val cLIFlowVariant get(): CLIFlowVariant {
        return if (isDismissible) CLIFlowVariant.V2 else CLIFlowVariant.V1
    }
}
