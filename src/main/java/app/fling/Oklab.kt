/*
 * Builds a TwoWayConverter between Color and AnimationVector4D for a chosen RGB color space, so
 * that animations interpolate the vector's components instead of RGB. Going forward, a color is
 * converted to linear sRGB, multiplied by LmsFromLinear, and each result is cube-rooted. Going
 * back, the components are cubed, multiplied by LinearFromLms, and the result is converted to the
 * requested space. Both directions use dot, which reads each flat array as a column-major 3x3
 * matrix.
 */
package app.fling

import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.Color
import kotlin.math.pow

/**
 * The object holds no mutable state, and OklabConverter is a function value, so each call with a
 * color space builds a new converter.
 */
object Oklab {
    /**
     * Vectors hold alpha and the cube roots of LMS built from linear RGB. A negative LMS value
     * gives NaN under a fractional pow. On the way back, alpha is clamped to [0, 1] and linear RGB
     * to [0, 1] before converting to rgbColorSpace.
     */
    val OklabConverter: (ColorSpace) -> TwoWayConverter<Color, AnimationVector4D> = { rgbColorSpace ->
        TwoWayConverter(
            convertToVector = { color ->
                val srgb = color.convert(ColorSpaces.LinearSrgb)
                val r = srgb.red
                val g = srgb.green
                val b = srgb.blue

                val l = dot(0, r, g, b, LmsFromLinear)
                val m = dot(1, r, g, b, LmsFromLinear)
                val s = dot(2, r, g, b, LmsFromLinear)

                val l_ = l.pow(1f / 3f)
                val m_ = m.pow(1f / 3f)
                val s_ = s.pow(1f / 3f)

                AnimationVector4D(color.alpha, l_, m_, s_)
            },
            convertFromVector = { vector ->
                val l_ = vector.v2
                val m_ = vector.v3
                val s_ = vector.v4

                val l = l_.pow(3f)
                val m = m_.pow(3f)
                val s = s_.pow(3f)

                val r = dot(0, l, m, s, LinearFromLms)
                val g = dot(1, l, m, s, LinearFromLms)
                val b = dot(2, l, m, s, LinearFromLms)

                Color(
                    alpha = vector.v1.coerceIn(0f, 1f),
                    red = r.coerceIn(0f, 1f),
                    green = g.coerceIn(0f, 1f),
                    blue = b.coerceIn(0f, 1f),
                    colorSpace = ColorSpaces.LinearSrgb
                ).convert(rgbColorSpace)
            }
        )
    }

    /**
     * Multiplies one row of a column-major 3x3 matrix by the vector (r, g, b), reading the element
     * at index row from each column. For row 1 it reads m[1], m[4] and m[7]. row must be 0 to 2;
     * for a larger row, the index row + 6 runs past the nine elements and throws.
     */
    fun dot(row: Int, r: Float, g: Float, b: Float, m: FloatArray): Float {
        return r * m[row] + g * m[row + 3] + b * m[row + 6]
    }

    // col-major
    val LmsFromLinear = floatArrayOf(
        0.80405736f, 0.0268934560f, 0.0458654200f,
        0.3188387f, 0.9319606000f, 0.2629980700f,
        -0.114194190f, 0.0510535600f, 0.8399980700f
    )

    // col-major
    val LinearFromLms = floatArrayOf(
        1.2485008f, -0.032856926f, -0.057883114f,
        -0.48331892f, 1.1044513f, -0.31940660f,
        0.19910365f, -0.07159331f, 1.2020230f
    )
}
