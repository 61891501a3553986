package app.text.span

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

internal class StrokeStyleSpan(
    private val drawStyle: DrawStyle
) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        // A null paint is ignored, since the override accepts one.
        paint ?: return

        drawStyle.run {
            // Any other DrawStyle subtype leaves the paint unchanged.
            when (this) {
                Fill -> {
                    paint.style = Paint.Style.FILL
                }
                is Stroke -> {
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = width
                    paint.strokeMiter = miter
                    // Join and cap map one to one onto the platform's values.
                    paint.strokeJoin = when (join) {
                        StrokeJoin.Miter -> Paint.Join.MITER
                        StrokeJoin.Round -> Paint.Join.ROUND
                        StrokeJoin.Bevel -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    // Unknown cap codes fall back to BUTT, as unknown join codes fall back to
                    // MITER.
                    paint.strokeCap = when (cap) {
                        StrokeCap.Butt -> Paint.Cap.BUTT
                        StrokeCap.Round -> Paint.Cap.ROUND
                        StrokeCap.Square -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // A null pathEffect clears any earlier path effect; a non-null one must be an
                    // Android path effect, or the conversion throws.
                    paint.pathEffect = pathEffect?.asAndroidPathEffect()
                }
            }
        }
    }

}
