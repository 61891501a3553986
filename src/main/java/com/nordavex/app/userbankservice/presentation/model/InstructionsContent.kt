/*
 * Holds an instruction sheet's title, items and CTA text, plus two display flags that default to
 * false.
 */
package com.nordavex.app.userbankservice.presentation.model

import androidx.annotation.Keep
import com.nordavex.core.ui.components.bottomSheet.InstructionState

@Keep
data class InstructionsContent(
    val showInstructions: Boolean = false,
    val showInstructionsForReUpload: Boolean = false,
    val title: String?,
    val instructions: List<InstructionState>,
    val ctaText: String?,
) {
    /**
     * Returns true only when title and ctaText are both non-null and non-empty and instructions
     * holds at least one item; the two flags are not checked.
     */
    fun isNotNull(): Boolean {
        return !title.isNullOrEmpty() && instructions.isNotEmpty() && !ctaText.isNullOrEmpty()
    }
}
