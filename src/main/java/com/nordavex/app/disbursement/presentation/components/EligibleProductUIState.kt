package com.nordavex.app.disbursement.presentation.components

import androidx.annotation.Keep
import com.nordavex.core.ui.components.textfield.UiText

/**
 * A loan product the user is eligible for, as listed on the loan request screen.
 */
@Keep
data class EligibleProductUIState(
    val isSelected: Boolean = false,
    val amount: String? = null,
    val repaymentType: String? = null,
    val title: UiText? = null,
    val subTitle: UiText? = null,
)
