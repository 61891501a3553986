package com.nordavex.core.ui.theme

import androidx.compose.ui.graphics.Color
import app.theme.AppColors

/** Theme colours the core UI states default to; text takes the app's primary text colour. */
object ThemeColors {
    val DefaultTextColor: Color = AppColors.primaryText
}
