/*
 * Describes one alert. It has a visibility flag, an AlertConfig that starts from the error preset,
 * optional title and subtitle text, and an optional visible duration.
 */
package com.nordavex.app.userbankservice.bankstatementverfication.model

import androidx.annotation.Keep
import com.nordavex.core.ui.components.alerts.AlertConfig
import com.nordavex.core.ui.components.alerts.AlertConfigDefaults
import com.nordavex.core.ui.components.textfield.UiText

@Keep
data class BSVAlertUIState(
    val showAlert: Boolean = false,
    val alertConfiguration: AlertConfig = AlertConfigDefaults.errorAlert,
    val title: UiText? = null,
    val subTitle: UiText? = null,
    val visibleDuration: Long? = null,
)
