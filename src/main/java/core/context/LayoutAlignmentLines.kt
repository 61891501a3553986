/*
 * Supplies the AlignmentLines hooks by delegating each one to the coordinator: toParentPosition
 * for translation, measureResult.alignmentLines for the line map, and get for the position of a
 * single line.
 */
package core.context

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.AlignmentLine
class LayoutAlignmentLines(alignmentLinesOwner: AlignmentLinesOwner) : AlignmentLines(alignmentLinesOwner) {
    override fun calculatePositionInParent(coordinator: OnDefaultAction, position: Offset): Offset {
       return coordinator.toParentPosition(position)
    }

    override fun getAlignmentLines(coordinator: OnDefaultAction): Map<AlignmentLine, Int> {
        return  coordinator.measureResult.alignmentLines

    }

    override fun getLinePosition(coordinator: OnDefaultAction, alignmentLine: AlignmentLine): Int {
        return coordinator.get(alignmentLine)
    }
}
