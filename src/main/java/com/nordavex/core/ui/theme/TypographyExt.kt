package com.nordavex.core.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** Style of running body text (a paragraph in a dialog or card): Material's medium body style. */
val Typography.bodyText: TextStyle
    get() = bodyMedium
