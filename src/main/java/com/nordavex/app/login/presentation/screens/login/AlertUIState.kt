/*
 * Describes one alert as immutable values: a message, a style, a call-to-action label taken from a
 * string resource, and an optional display duration.
 */
package com.nordavex.app.login.presentation.screens.login

import androidx.annotation.Keep
import com.nordavex.app.R.string as AppResources
import com.nordavex.core.ui.components.alerts.AlertConfig
import com.nordavex.core.ui.components.alerts.AlertTypes
import com.nordavex.core.ui.components.textfield.UiText

@Keep
data class AlertUIState(
    val message: String? = null,
    val type: AlertConfig = AlertTypes.DEFAULT,
    val ctaText: UiText? = UiText.Message(AppResources.okay),
    val visibleDuration: Long? = null,
)
