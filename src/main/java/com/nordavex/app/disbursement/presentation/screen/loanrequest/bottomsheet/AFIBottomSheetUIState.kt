/*
 * Holds the optional text pieces of a bottom sheet.
 */
package com.nordavex.app.disbursement.presentation.screen.loanrequest.bottomsheet

import androidx.annotation.Keep
import com.nordavex.core.ui.components.textfield.UiText

/**
 * Every field defaults to null, so any piece can be left unset.
 */
@Keep
data class AFIBottomSheetUIState(
    val heading: UiText? = null,
    val subHeading: UiText? = null,
    val description: UiText? = null,
    val incomeCriteria: UiText? = null,
    val languageConsent: UiText? = null,
)
