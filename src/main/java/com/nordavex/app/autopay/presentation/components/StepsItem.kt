/*
 * Pairs an integer animation value with text for one loader step.
 */
package com.nordavex.app.autopay.presentation.components

import androidx.annotation.Keep

@Keep
data class StepsItem(val animation: Int, val text: String)
