/*
 * Stacks every child at the top-left corner and sizes the layout to the widest and tallest child.
 * Every child gets the parent's constraints unchanged.
 */
package app.layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

object BoxMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ) = when {
        // With no children the layout is 0 by 0.
        measurables.isEmpty() -> {
            layout(0, 0) {}
        }
        // A single child skips the max loop and takes the child's own size.
        measurables.size == 1 -> {
            val placeable = measurables[0].measure(constraints)
            layout(placeable.width, placeable.height) {
                placeable.place(0, 0)
            }
        }
        else -> {
            // For children of 100x20 and 40x60, the loop below yields a 100x60 layout, and both
            // children are placed at (0, 0), drawing in list order.
            val placeables = measurables.map { it.measure(constraints) }
            var width = 0
            var height = 0
            placeables.forEach {
                width = max(width, it.width)
                height = max(height, it.height)
            }
            layout(width, height) {
                placeables.forEach { it.place(0, 0) }
            }
        }
    }
}
