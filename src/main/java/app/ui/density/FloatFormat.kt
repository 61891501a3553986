package app.ui.density

import androidx.compose.ui.unit.Dp

/**
 * Dp helpers for callers that hold dp sizes as plain floats (Java code cannot call the Dp value
 * class's own members): text and equality exactly as Compose's Dp gives them.
 */
object FloatFormat {
    /** The value as Dp prints it, for example 4f gives "4.0.dp". */
    @JvmStatic
    fun format(value: Float): String = Dp(value).toString()

    /** Dp equality of the two values. */
    @JvmStatic
    fun isEqual(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
}
