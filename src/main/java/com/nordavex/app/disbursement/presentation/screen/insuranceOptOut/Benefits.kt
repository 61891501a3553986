/*
 * Groups an optional heading with a list of text items, which is empty by default.
 */
package com.nordavex.app.disbursement.presentation.screen.insuranceOptOut

import androidx.annotation.Keep
import com.nordavex.core.ui.components.textfield.UiText

@Keep
data class Benefits(
    val title: UiText? = null,
    val items: List<UiText> = emptyList()
)
