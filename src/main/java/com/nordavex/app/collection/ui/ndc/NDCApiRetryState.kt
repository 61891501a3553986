/*
 * Two-case sealed type: an NDC document case carrying an action string, or UserEligible.
 */
package com.nordavex.app.collection.ui.ndc

import androidx.annotation.Keep

sealed interface NDCApiRetryState {
    @Keep
    data class NDCDocument(
        val action: String
    ) : NDCApiRetryState

    data object UserEligible : NDCApiRetryState
}
