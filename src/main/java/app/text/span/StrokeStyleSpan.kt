package app.text.span

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import m2.j_2
import app.drawing.h_2
import app.drawing.k_2
import app.drawing.l_2

internal class StrokeStyleSpan(
    private val drawStyle: h_2
) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        // A null paint is ignored, since the override accepts one.
        paint ?: return

        drawStyle.run {
            // Any other h_2 subtype leaves the paint unchanged.
            when (this) {
                k_2.a -> {
                    paint.style = Paint.Style.FILL
                }
                is l_2 -> {
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = a_6
                    paint.strokeMiter = b
                    // Join and cap are stored as integer codes.
                    paint.strokeJoin = when (d) {
                        0 -> Paint.Join.MITER
                        1 -> Paint.Join.ROUND
                        2 -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    // Unknown cap codes fall back to BUTT, as unknown join codes fall back to
                    // MITER.
                    paint.strokeCap = when (c) {
                        0 -> Paint.Cap.BUTT
                        1 -> Paint.Cap.ROUND
                        2 -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // A null e clears any earlier path effect; a non-null e must be a j_2, or the
                    // cast throws.
                    paint.pathEffect = e?.let { (it as j_2).a }
                }
            }
        }
    }

}
