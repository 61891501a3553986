package com.nordavex.app.onboarding.presentation.screens.employment.selfemployed

import androidx.annotation.Keep

/**
 * A business category the user can pick; requiresBusinessInfo tells whether the business name,
 * address and pin code must then be filled in as well.
 */
@Keep
data class BusinessCategoryOption(
    val requiresBusinessInfo: Boolean = false
)
