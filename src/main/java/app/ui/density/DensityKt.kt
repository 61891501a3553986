/*
 * Builds Compose Density values from display metrics and packs pairs of 32-bit values into one
 * Long.
 */
package app.ui.density

import android.content.Context
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntRect

fun createDensity(context: Context): Density {
    val density = context.resources.displayMetrics.density
    val fontScale = context.resources.configuration.fontScale
    return Density(density, fontScale)
}

fun defaultDensity(): Density = Density(1f, 1f)

fun packIntPair(high: Int, low: Int): Long {
    // Masking low prevents sign extension from overwriting the high half: packIntPair(1, -1) gives
    // 0x00000001FFFFFFFF.
    return (high.toLong() shl 32) or (low.toLong() and 0xFFFFFFFFL)
}

/**
 * With packed (10, 20) and packedSize (30, 40), left is 10, top is 20, right is 40 and bottom is
 * 60.
 */
fun intRectOf(packed: Long, packedSize: Long): IntRect {
    val left = (packed shr 32).toInt()
    val top = packed.toInt()
    val right = left + (packedSize shr 32).toInt()
    val bottom = top + packedSize.toInt()
    return IntRect(left, top, right, bottom)
}

fun fromDouble(value: Double): Long =
    withFloatBits(4294967296L, value.toFloat())

fun fromInt(value: Int): Long =
    withFloatBits(4294967296L, value.toFloat())

/**
 * Only the masked upper bits are tested; the low 32 bits are ignored.
 */
fun isZero(value: Long): Boolean = (value and 0xFF00000000L) == 0L

fun withFloatBits(floatBits: Long, value: Float): Long {
    val intBits = value.toBits()
    // The mask keeps a negative float's sign bit from spreading into the upper 32 bits when the
    // Int is widened to Long.
    return floatBits or (intBits.toLong() and 0xFFFFFFFFL)
}
