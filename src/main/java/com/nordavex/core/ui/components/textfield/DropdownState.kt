package com.nordavex.core.ui.components.textfield

import androidx.annotation.Keep

/**
 * State of a dropdown field: the chosen option (null until the user picks one) and the error
 * shown under the field, if any.
 */
@Keep
data class DropdownState<T>(
    val selected: T? = null,
    val error: UiText? = null
)
