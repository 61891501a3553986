/*
 * A fixed corner size in dp. interpolate ignores the time argument and multiplies size by the
 * screen density, so 4 dp at density 2.5 gives 10 pixels.
 */
package app.easing

import androidx.compose.ui.unit.Density
import app.ui.density.FloatFormat

class AbsoluteCornerSize(val size: Float) : SpeedCurve {
    override fun interpolate(time: Long, density: Density): Float {
        return size * density.density
    }

    override fun toString(): String {
        return "CornerSize(size = $size.dp)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AbsoluteCornerSize) return false
        // Equality goes through FloatFormat.isEqual rather than ==.
        if (!FloatFormat.isEqual(size, other.size)) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash comes from the raw float bits, so 0f and -0f hash differently.
        return size.toBits()
    }
}
