/*
 * Redirection bottom sheet UI state; steps default to an empty list, while text and timer default
 * to null.
 */
package com.nordavex.app.autopay.presentation.components

import androidx.annotation.Keep
import com.nordavex.core.ui.components.textfield.UiText

@Keep
data class AutoPayRedirectionBottomSheetUIState(
    val title: UiText? = null,
    val subTitle: UiText? = null,
    val ctaTimer: Int? = null,
    val steps: List<StepsItem> = emptyList(),
)
