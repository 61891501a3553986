/*
 * Holds the display content for a loan-request validation bottom sheet as one immutable value,
 * with warning visuals by default.
 */
package com.nordavex.app.disbursement.presentation.screen.loanrequest.bottomsheet

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.RawRes
import androidx.compose.runtime.Stable
import com.nordavex.app.R.raw as CoreAnimations
import com.nordavex.app.R.drawable as CoreDrawables
import com.nordavex.core.ui.components.textfield.UiText

/**
 * Only type has no default, so every instance must supply it; the texts and dynamicValue default
 * to null, and the sheet is cancelable unless set otherwise.
 */
@Stable
@Keep
data class LoanRequestValidationUIState(
    val title: UiText? = null,
    val subTitle: UiText? = null,
    val isCancelable: Boolean = true,
    @RawRes val animation: Int = CoreAnimations.anim_warning,
    @DrawableRes val icon: Int = CoreDrawables.ic_warning_circle,
    val type: String,
    val primaryCta: UiText? = null,
    val secondaryCta: UiText? = null,
    val dynamicValue : String? = null
)
