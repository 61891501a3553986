package com.nordavex.core.ui.components.radiobuttons

import androidx.annotation.Keep
import com.nordavex.core.ui.components.textfield.UiText

/**
 * One way of adding a bank account, offered as a radio button in the add-bank bottom sheet.
 */
@Keep
data class BankRadioButtonOption(
    val isSelected: Boolean = false,
    val title: UiText? = null,
    val subTitle: UiText? = null,
    val icon: String? = null,
)
