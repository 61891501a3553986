package app.vector.paint

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.core.content.res.ComplexColorCompat

/**
 * Returns null when willDraw() is false; a non-null shader takes precedence over the color.
 */
fun ComplexColorCompat.toBrush(): Brush? {
    if (!willDraw()) return null
    val shader = shader
    return if (shader != null) { // If shader is not null, use a shader based brush.
        ShaderBrush(shader)
    } else { // Otherwise this could be a color attr.
        SolidColor(Color(color))
    }
}
