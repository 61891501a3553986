/*
 * Pairs an instruction string with an icon string; either may be null.
 */
package com.nordavex.core.ui.components.bottomSheet

import androidx.annotation.Keep

@Keep
data class InstructionState(
    val instruction: String?,
    val icon: String?
)
