package com.nordavex.core.ui.components.radiobuttons

import androidx.annotation.Keep
import com.nordavex.core.ui.components.textfield.UiText

/**
 * A verified bank account offered as a radio button; defaults to unselected but enabled.
 */
@Keep
data class BankRadioButtonUIState(
    val isSelected: Boolean = false,
    val isEnabled: Boolean = true,
    val bankName: UiText? = null,
    val accountNumber: UiText? = null,
    val bankIcon: String? = null,
)
