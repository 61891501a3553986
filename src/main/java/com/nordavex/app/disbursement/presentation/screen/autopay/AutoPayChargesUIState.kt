/*
 * Describes the autopay charges section: a title, a collapse flag, the charge rows and two flags
 * for which charges apply.
 */
package com.nordavex.app.disbursement.presentation.screen.autopay

import androidx.annotation.Keep
import com.nordavex.core.ui.components.textfield.UiText

@Keep
data class AutoPayChargesUIState(
    val title: UiText,
    val isCollapsed: Boolean = false,
    val charges: List<AutoPayChargesItemsState> = emptyList(),
    val isActivationChargeEnabled: Boolean = false,
    val isMaintenanceChargeEnabled: Boolean = false,
) {
    /**
     * True when either the activation or the maintenance charge flag is set.
     */
    fun isChargeApplicable(): Boolean = isActivationChargeEnabled || isMaintenanceChargeEnabled
}
