/*
 * Holds a single loan-confirmation flag; @Keep stops R8 from renaming or removing it.
 */
package com.nordavex.app.player.jingle

import androidx.annotation.Keep

@Keep
data class JingleConfig(
    val isLoanConfirmationEnabled: Boolean
)
