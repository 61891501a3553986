/*
 * A corner size given as a percent of the shorter side. The Long time argument packs two floats,
 * one in its high 32 bits and one in its low 32 bits.
 */
package app.easing

import kotlin.math.abs
import androidx.compose.ui.unit.Density
class PercentCornerSize(val percent: Float) : SpeedCurve {
    init {
        // NaN passes this check, because both comparisons are false for NaN.
        require(!(percent < 0f || percent > 100f)) {
            "The percent should be in the range of [0, 100]"
        }
    }

    override fun interpolate(time: Long, density: Density): Float {
        // For example, percent 25 with halves 200 and -80 gives 0.25 * 80 = 20.
        return percent / 100f * minOf(abs(Float.fromBits((time shr 32).toInt())), abs(Float.fromBits(time.toInt())))
    }

    override fun toString(): String {
        return "CornerSize(size = $percent%)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PercentCornerSize) return false
        if (percent.compareTo(other.percent) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        return percent.hashCode()
    }
}
