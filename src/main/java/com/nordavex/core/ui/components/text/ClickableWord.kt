package com.nordavex.core.ui.components.text

import androidx.annotation.Keep

/**
 * A word or phrase of a text that reacts to a click; tag names what the click opens.
 */
@Keep
data class ClickableWord(
    val word: String,
    val tag: String,
)
