package com.nordavex.core.ui.components.alerts

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * How an alert banner is drawn: its background and its text/icon colour. The UI states carry one
 * of the presets below (AlertTypes.DEFAULT, AlertConfigDefaults.errorAlert).
 */
@Immutable
data class AlertConfig(
    val containerColor: Color,
    val contentColor: Color
)

/** Preset alert looks. */
object AlertConfigDefaults {
    val defaultAlert = AlertConfig(containerColor = Color(0xFF323232), contentColor = Color.White)
    val errorAlert = AlertConfig(containerColor = Color(0xFFFDECEA), contentColor = Color(0xFFB3261E))
}

/** The alert kinds the screens pick from. */
object AlertTypes {
    val DEFAULT = AlertConfigDefaults.defaultAlert
    val ERROR = AlertConfigDefaults.errorAlert
}
