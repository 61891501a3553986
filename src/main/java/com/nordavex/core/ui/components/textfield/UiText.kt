package com.nordavex.core.ui.components.textfield

import androidx.annotation.StringRes

/**
 * Text for the UI states, kept either as ready text or as a string resource with its format
 * arguments, so the state can be built without a Context and resolved when it is shown.
 */
sealed class UiText {

    /** Text that is shown as it is. */
    data class TextMessage(val text: String) : UiText()

    /** A string resource; args fill its format placeholders in order. */
    class Message(@StringRes val resId: Int, vararg val args: Any) : UiText()

    /** A string resource with its format arguments passed as one array. */
    class StringResource(@StringRes val resId: Int, val args: Array<Any> = emptyArray()) : UiText()
}
