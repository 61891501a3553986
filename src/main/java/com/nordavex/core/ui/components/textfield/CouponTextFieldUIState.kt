package com.nordavex.core.ui.components.textfield

/**
 * State of one text field: its text, the error shown under it (null when valid) and whether the
 * user may edit it.
 */
data class CouponTextFieldUIState(
    val text: String = "",
    val error: UiText? = null,
    val isEditable: Boolean = true,
)
