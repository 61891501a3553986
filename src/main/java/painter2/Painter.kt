package painter2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.graphics.withSaveLayer
import androidx.compose.ui.unit.LayoutDirection

internal const val DefaultAlpha: Float = 1.0f

/**
 * Base class for content that can be drawn into a [DrawScope] with a given size, alpha and
 * [ColorFilter]
 */
abstract class Painter {

    /**
     * Draws the content of this [Painter] into the provided [DrawScope]
     */
    abstract fun DrawScope.onDraw()

    /**
     * Specifies the size of the painter in pixels, this the default size of a given
     * component that will be drawn using this [Painter]. If a component is utilizing
     * modifiers that affect the layout of its children, these values can be ignored
     */
    abstract val intrinsicSize: Size

    /**
     * A callback triggered on alpha changes. A [Painter] can optionally implement this method
     * to be optimized for various alpha values.
     *
     * This will be called on each [draw] if the alpha value has changed between draw invocations.
     *
     * @param alpha Float value between `[0.0, 1.0]` to apply to the content rendered by this
     * [Painter]
     *
     * Returns true if the alpha value has been successfully applied, else false
     *
     * @see [draw]
     */
    open fun applyAlpha(alpha: Float) = false

    /**
     * A callback triggered on color filter changes. A [Painter] can optionally implement this
     * method to be optimized for simple color filter operations such as modifying the tint color.
     *
     * This will be called on each [draw] if the colorFilter value has changed between
     * draw invocations.
     *
     * @param colorFilter Optional [ColorFilter] to apply for the content rendered
     * by this [Painter]
     *
     * Returns true if the color filter value has been successfully applied, else false
     *
     * @see [draw]
     */
    open fun applyColorFilter(colorFilter: ColorFilter?) = false

    /**
     * A callback triggered when the layout direction of the [DrawScope] changes between
     * draw invocations. Returns true if the change has been handled, else false
     */
    open fun applyLayoutDirection(layoutDirection: LayoutDirection) = false

    /**
     * Created by [paint] on first use and reused, so drawing without a layer allocates no Paint.
     */
    var paintCache: Paint? = null
    /**
     * True when the painter could not apply an alpha or color filter itself and the content must
     * go through a save layer.
     */
    var useLayer = false
    /**
     * Last values passed to draw. The apply callbacks run only when a new value differs from
     * these.
     */
    var colorFilter: ColorFilter? = null
    var alpha: Float = DefaultAlpha
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    /**
     * Draws this [Painter] at the given [size] in the top left corner of the [DrawScope].
     * When alpha or color filter can't be applied by the painter itself, the content is
     * drawn into a layer that carries them.
     */
    fun DrawScope.draw(size: Size, alpha: Float, colorFilter: ColorFilter?) {
        if (this@Painter.alpha != alpha) {
            if (!applyAlpha(alpha)) {
                // Full opacity needs no layer, so an existing paint is reset and none is
                // allocated.
                if (alpha == DefaultAlpha) {
                    paintCache?.alpha = alpha
                    useLayer = false
                } else {
                    useLayer = true
                    paint.alpha = alpha
                }
            }
            // Stored even when applyAlpha returned true, so the same alpha is not applied again on
            // the next draw.
            this@Painter.alpha = alpha
        }

        if (this@Painter.colorFilter != colorFilter) {
            if (!applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    paintCache?.colorFilter = null
                    useLayer = false
                } else {
                    useLayer = true
                    paint.colorFilter = colorFilter
                }
            }
            this@Painter.colorFilter = colorFilter
        }

        // The DrawScope's direction. The painter's own property is reached through this@Painter.
        val layoutDirection = layoutDirection
        if (this@Painter.layoutDirection != layoutDirection) {
            applyLayoutDirection(this.layoutDirection)
            this@Painter.layoutDirection = layoutDirection
        }

        // Insets right and bottom so onDraw sees the requested size at the top left. For example,
        // a 100x80 scope drawn at 60x50 is inset by 40 and 30.
        val rightInset = this.size.width - size.width
        val bottomInset = this.size.height - size.height
        inset(0.0f, 0.0f, rightInset, bottomInset) {
            // Zero alpha or an empty size draws nothing, even when the painter applies alpha
            // itself.
            if (alpha > 0.0f && size.width > 0.0f && size.height > 0.0f) {
                if (useLayer) {
                    // The layer covers only the drawn area, which keeps offscreen work to the
                    // requested size.
                    val layerRect = Rect(Offset.Zero, Size(size.width, size.height))
                    drawContext.canvas.withSaveLayer(layerRect, paint) {
                        onDraw()
                    }
                } else {
                    onDraw()
                }
            }
        }
    }

    val paint: Paint
        get() = paintCache ?: Paint().also { paintCache = it }
}
