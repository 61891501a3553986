/*
 * Builds Compose RoundedCornerShape values: a shared default whose corners are 50 percent each,
 * and factories that turn plain float dp values into absolute corner sizes.
 */
package app.easing

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedCornerShapes {
    /**
     * All four corners share one CornerSize(50) (50 percent) instance.
     */
    @JvmField
    val defaultShape = CornerSize(50).let { corner ->
        RoundedCornerShape(corner, corner, corner, corner)
    }

    @JvmStatic
    fun ofAll(size: Float): RoundedCornerShape {
        // A single CornerSize object is reused for all four corners.
        val corner = CornerSize(size.dp)
        return RoundedCornerShape(corner, corner, corner, corner)
    }

    /**
     * Arguments follow the RoundedCornerShape order topStart, topEnd, bottomEnd, bottomStart, and
     * any corner left out stays square at 0 dp.
     */
    @JvmStatic
    fun of(topStart: Float = 0f, topEnd: Float = 0f, bottomEnd: Float = 0f, bottomStart: Float = 0f): RoundedCornerShape {
        return RoundedCornerShape(
            CornerSize(topStart.dp),
            CornerSize(topEnd.dp),
            CornerSize(bottomEnd.dp),
            CornerSize(bottomStart.dp)
        )
    }
}
