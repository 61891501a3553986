/*
 * Provides a RippleDrawable with a black ripple color. A bounded instance gets a white mask layer
 * that confines the ripple, and an unbounded one has no mask. isProjected reports true only while
 * getDirtyBounds runs on an unbounded ripple.
 */
package app.ripple

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable

internal class CustomRippleDrawable(private val bounded: Boolean) : RippleDrawable(
    ColorStateList.valueOf(Color.BLACK),
    null,
    if (bounded) ColorDrawable(Color.WHITE) else null
) {
    @Suppress("PropertyName")
    internal var color: Int? = null
    var host: androidx.compose.ui.graphics.Color? = null
    private var projected = false

    override fun getDirtyBounds(): Rect {
        if (!bounded) {
            projected = true
        }
        val bounds = super.getDirtyBounds()
        // Resetting here keeps isProjected false for every other caller, such as drawing or
        // projection checks by the parent.
        projected = false
        return bounds
    }

    override fun isProjected(): Boolean {
        return projected
    }

    object RippleRadiusApi {
        fun applyRadius(ripple: RippleDrawable, radius: Int) {
            ripple.radius = radius
        }
    }
}
