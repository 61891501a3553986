/*
 * Holds optional settings for a redirection bottom sheet, including a CTA timer and two separate
 * step lists; every field defaults to null.
 */
package com.nordavex.app.autopay.domain.usecase

import androidx.annotation.Keep

@Keep
data class AutoPayRedirectionBottomSheetConfig(
    val isEnabled: Boolean? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val ctaTimer: Int? = null,
    val steps: List<String>? = null,
    val tpvSteps: List<String>? = null,
)
