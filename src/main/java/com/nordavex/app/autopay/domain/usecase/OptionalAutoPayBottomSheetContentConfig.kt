/*
 * Carries the optional autopay bottom sheet's copy as plain strings; every field has a default, so
 * a partial config still builds, dismissible and otherwise null.
 */
package com.nordavex.app.autopay.domain.usecase

import androidx.annotation.Keep

@Keep
data class OptionalAutoPayBottomSheetContentConfig(
    val isDismissible: Boolean = true,
    val title: String? = null,
    val subTitle: String? = null,
    val primaryCTAText: String? = null,
    val secondaryCTAText: String? = null,
    val alertInfo: AlertInfo? = null
) {
    @Keep
    data class AlertInfo(
        val type: String? = null,
        val title: String? = null,
    )
}
