/*
 * Draws a rectangular region of an ImageBitmap, starting at srcOffset with size srcSize, scaled to
 * fill the draw scope's size. Alpha and color filter are stored by the painter itself and passed
 * straight to drawImage. Because of that, the base Compose Painter does not need an offscreen
 * layer for them.
 */
package painter2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

/**
 * A [Painter] that draws a [ImageBitmap] into the provided [DrawScope].
 */
class BitmapPainter(
    val image: ImageBitmap,
    val srcOffset: IntOffset,
    val srcSize: IntSize
) : Painter() {

    init {
        // Rejects negative offsets or sizes and any size larger than the whole image. For example,
        // a 100x50 image with srcSize 120x50 throws IllegalArgumentException.
        if (!(srcOffset.x >= 0 && srcOffset.y >= 0 && srcSize.width >= 0 && srcSize.height >= 0 && srcSize.width <= image.width && srcSize.height <= image.height)) {
            throw IllegalArgumentException("Failed requirement.")
        }
    }

    var alpha3: Float = DefaultAlpha
    var colorFilter2: ColorFilter? = null

    /**
     * Returning true tells the base Painter that alpha is handled here. The value is stored for
     * the next onDraw.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        alpha3 = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        colorFilter2 = colorFilter
        return true
    }

    /**
     * Fixed at construction to the source region, not the full bitmap. For example, srcSize 40x30
     * gives Size(40f, 30f).
     */
    override val intrinsicSize: Size = Size(srcSize.width.toFloat(), srcSize.height.toFloat())

    override fun DrawScope.onDraw() {
        // The destination is the scope's float size rounded to whole pixels, so a 99.6 x 50.4
        // scope draws into 100 x 50.
        drawImage(
            image = image,
            srcOffset = srcOffset,
            srcSize = srcSize,
            dstSize = IntSize(this.size.width.roundToInt(), this.size.height.roundToInt()),
            alpha = alpha3,
            colorFilter = colorFilter2,
            filterQuality = filterQuality
        )
    }

    /**
     * Sampling quality used when the image is drawn.
     */
    var filterQuality = DrawScope.DefaultFilterQuality

    /**
     * alpha3 and colorFilter2 are not compared, so two painters that differ only in those fields
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false

        if (image != other.image) return false
        if (srcOffset != other.srcOffset) return false
        if (srcSize != other.srcSize) return false
        if (filterQuality != other.filterQuality) return false

        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + srcOffset.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality.hashCode()
        return result
    }

    override fun toString(): String {
        // Known filter qualities print by name, and any other value prints as Unknown.
        val filterQualityString = when (filterQuality) {
            FilterQuality.None -> "None"
            FilterQuality.Low -> "Low"
            FilterQuality.Medium -> "Medium"
            FilterQuality.High -> "High"
            else -> "Unknown"
        }
        return "BitmapPainter(" +
                "image=$image, " +
                "srcOffset=$srcOffset, " +
                "srcSize=$srcSize, " +
                "filterQuality=$filterQualityString" +
                ")"
    }
}
