package app.text.span

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import kotlin.math.roundToInt
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

/**
 * Applies a shader brush and an alpha to text, reusing the created shader while the size
 * stays the same.
 */
class ShaderBrushSpan(private val shaderBrush: ShaderBrush, private val alpha: Float) :
    CharacterStyle(), UpdateAppearance {

    private var shaderPair: Pair<Size, Shader>? = null
    var size = Size.Unspecified

    override fun updateDrawState(textPaint: TextPaint) {
        if (!alpha.isNaN())
            // Clamped to 0..1 and then scaled, so 0.5 becomes 128 (127.5 rounded up).
            textPaint.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()

        // While size is still Size.Unspecified, only the alpha is applied and no shader is created.
        if (size == Size.Unspecified) return

        val cachedShaderPair = shaderPair
        val shader = if (cachedShaderPair != null && cachedShaderPair.first == size) {
            cachedShaderPair.second
        } else shaderBrush.createShader(size)

        textPaint.shader = shader
        shaderPair = size to shader
    }

}
