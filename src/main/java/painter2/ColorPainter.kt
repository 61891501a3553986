/*
 * Fills the whole draw scope with one solid color. It applies the alpha and color filter it
 * receives itself instead of leaving them to a layer.
 */
package painter2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

class ColorPainter(val color: Color) : Painter() {

    /**
     * An unspecified size means this painter has no preferred dimensions and takes whatever size
     * layout gives it.
     */
    override val intrinsicSize: Size
        get() = Size.Unspecified

    var alpha4: Float = DefaultAlpha
    var colorFilter3: ColorFilter? = null

    override fun applyAlpha(alpha: Float): Boolean {
        alpha4 = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        colorFilter3 = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        drawRect(color = color, alpha = alpha4, colorFilter = colorFilter3)
    }

    /**
     * Equality and hashing use only the color, so alpha4 and colorFilter3 are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorPainter) return false

        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        return color.hashCode()
    }

    override fun toString(): String {
        return "ColorPainter(color=$color)"
    }
}
