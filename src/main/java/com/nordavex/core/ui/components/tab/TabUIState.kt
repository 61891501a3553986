package com.nordavex.core.ui.components.tab

import androidx.annotation.Keep
import com.nordavex.core.ui.components.textfield.UiText

/**
 * One tab of a tab row; defaults to unselected.
 */
@Keep
data class TabUIState(
    val title: UiText? = null,
    val isSelected: Boolean = false,
)
