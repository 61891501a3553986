package com.nordavex.app.subscription.bottomsheet.subscription

import androidx.annotation.Keep
import com.nordavex.core.ui.components.textfield.UiText

/**
 * Content of the subscription bottom sheet offered with a loan request; empty until filled in.
 */
@Keep
data class SubscriptionBottomSheetData(
    val title: UiText? = null,
    val subTitle: UiText? = null,
    val ctaText: UiText? = null,
)
