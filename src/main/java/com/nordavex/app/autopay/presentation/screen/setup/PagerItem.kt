/*
 * Describes one benefits pager page: an animation URL with its text.
 */
package com.nordavex.app.autopay.presentation.screen.setup

import androidx.annotation.Keep

@Keep
data class PagerItem(
    val animationUrl: String,
    val text: String,
)
