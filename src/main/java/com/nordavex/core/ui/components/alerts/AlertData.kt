/*
 * Bundles one alert's config and title with optional subtitle, action text and icon URL.
 */
package com.nordavex.core.ui.components.alerts

import androidx.annotation.Keep
import com.nordavex.core.ui.components.textfield.UiText

@Keep
data class AlertData(
    val config: AlertConfig,
    val title: UiText,
    val subTitle: UiText? = null,
    val ctaText: UiText? = null,
    val iconUrl: String? = null
)
