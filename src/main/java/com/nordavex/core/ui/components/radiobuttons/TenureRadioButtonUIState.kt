package com.nordavex.core.ui.components.radiobuttons

import androidx.annotation.Keep
import com.nordavex.core.ui.components.textfield.UiText

/**
 * A tenure offered as a radio button; defaults to unselected but enabled.
 */
@Keep
data class TenureRadioButtonUIState(
    val isSelected: Boolean = false,
    val isEnabled: Boolean = true,
    val title: UiText? = null,
    val nudgeText: UiText? = null,
    val productVariantId: String? = null,
)
