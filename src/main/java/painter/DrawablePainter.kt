/*
 * Adapts an Android Drawable to a Compose Painter. While remembered, the painter installs itself
 * as the drawable's callback, makes the drawable visible and starts it if it is Animatable. Each
 * invalidation then increments a snapshot-state counter that onDraw reads, which triggers a
 * redraw, and scheduled frames run on a main-thread Handler. Forgetting or abandoning reverses
 * these steps, and alpha, color filter and layout direction are passed through to the drawable.
 */
package painter

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.withSave
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.math.roundToInt
import android.os.Handler
import android.os.Looper

public class DrawablePainter(
    public val drawable: Drawable,
) : Painter(), RememberObserver {

    private var drawInvalidateTick by mutableStateOf(0)
    /**
     * Kept as state and refreshed on every invalidation, so a change in the drawable's size
     * reaches layout through intrinsicSize.
     */
    private var drawableIntrinsicSize by mutableStateOf(drawable.intrinsicSizeOf())
    private val callback by lazy {
        object : Drawable.Callback {
            override fun invalidateDrawable(d: Drawable) {
                // Bumping the counter makes the next draw pick up the change
                drawInvalidateTick += 1
                drawableIntrinsicSize = drawable.intrinsicSizeOf()
            }

            override fun scheduleDrawable(d: Drawable, what: Runnable, `when`: Long) {
                callbackHandler.postAtTime(what, `when`)
            }

            override fun unscheduleDrawable(d: Drawable, what: Runnable) {
                callbackHandler.removeCallbacks(what)
            }
        }
    }

    init {
        // Initial bounds use the intrinsic size when one is reported. onDraw resets them to the
        // drawing area on every draw.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun onRemembered() {
        drawable.callback = callback
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }

    /**
     * Undoes onRemembered in reverse order: the animation stops first, then the drawable is hidden
     * and detached.
     */
    override fun onForgotten() {
        (drawable as? Animatable)?.stop()
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    override fun onAbandoned() {
        // Runs the same cleanup when the painter is abandoned before being remembered.
        onForgotten()
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps the 0..1 alpha to 0..255, so 0.5 becomes 128 (127.5 rounded). Out-of-range input is
        // clamped.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        // Returns whatever setLayoutDirection reports for the drawable.
        return drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
                LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
            }
        )
    }

    override val intrinsicSize: Size
        get() = drawableIntrinsicSize

    override fun DrawScope.onDraw() {
        drawIntoCanvas { canvas ->
            // Reading the counter ties this draw to invalidateDrawable()
            drawInvalidateTick
            // Bounds follow the current draw size, rounded to whole pixels, so 100.6 x 40.2
            // becomes 101 x 40.
            drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())
            canvas.withSave {
                drawable.draw(canvas.nativeCanvas)
            }
        }
    }
}

/** Main-thread handler that runs the drawable's scheduled frames. */
private val callbackHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

/** The drawable's intrinsic size, or Size.Unspecified when it reports none (a negative side). */
private fun Drawable.intrinsicSizeOf(): Size =
    if (intrinsicWidth >= 0 && intrinsicHeight >= 0) Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
    else Size.Unspecified
