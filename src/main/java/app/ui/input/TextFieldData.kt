package app.ui.input

/**
 * State holder of a TextField's complete state.
 * Holds a [text] String value plus an optional [error] Int.
 */
data class TextFieldData(
    val text: String = "",
    val error: Int? = null
)

/**
 * The same text with the given error string resource set.
 */
fun TextFieldData.copyWithError(error: Int?): TextFieldData = copy(error = error)
