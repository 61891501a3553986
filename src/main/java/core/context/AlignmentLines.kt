/*
 * Gathers the positions of alignment lines that a layout owner exposes, expressed in the owner's
 * own coordinates. The layout pass sets dirty flags, which drive scheduleLayout (it pushes
 * invalidation up the parent chain) and updateOwner (it caches the nearest dirty ancestor in
 * prevOwner). collectLines rebuilds previousLines from placed descendants, carrying each line up
 * through the coordinators via accumulateLine. Subclasses supply the translation and lookup hooks.
 */
package core.context

import androidx.compose.ui.geometry.Offset
import kotlin.math.roundToInt
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.HorizontalAlignmentLine
import layout.merge

abstract class AlignmentLines internal constructor(val owner: AlignmentLinesOwner) {

    var needsRemeasure = false
    var needsRelayout = false
    var hasLineChanges = false
    var hasPendingLines = false
    var hasPendingLayout = false

    abstract fun calculatePositionInParent(
        owner: OnDefaultAction,
        position: Offset
    ): Offset

    abstract fun getAlignmentLines(owner: OnDefaultAction): Map<AlignmentLine, Int>

    abstract fun getLinePosition(owner: OnDefaultAction, line: AlignmentLine): Int

    private var prevOwner: AlignmentLinesOwner? = null
    /**
     * Set by scheduleLayout and cleared only at the end of collectLines; a parent's collectLines
     * reads it on each child to decide whether the child must recalculate first.
     */
    private var dirty = true

    /**
     * Holds the lines from the last collectLines in owner coordinates; a parent's collection reads
     * a child's map.
     */
    private val previousLines = HashMap<AlignmentLine, Int>()

    val isDirty: Boolean
        get() = needsRemeasure || hasLineChanges || hasPendingLines || hasPendingLayout

    val hasOwner: Boolean
        get() {
            updateOwner()
            return prevOwner != null
        }

    /**
     * Marks these lines dirty and asks the parent to remeasure or relayout as needed.
     */
    fun scheduleLayout() {
        dirty = true
        // The final step repeats this on the parent, so the call climbs and marks every ancestor
        // dirty, stopping at the first owner with no parent.
        val parent = owner.getParent() ?: return
        if (needsRemeasure) {
            parent.invalidateMeasure()
        } else if (hasLineChanges || needsRelayout) {
            parent.requestLayout()
        }
        if (hasPendingLines) owner.invalidateMeasure()
        if (hasPendingLayout) parent.requestLayout()
        parent.alignmentLines().scheduleLayout()
    }

    /**
     * Collects the alignment lines of all placed children and of the coordinators between
     * them and the owner.
     */
    fun collectLines() {
        previousLines.clear()
        owner.onPositionedDescendants { child ->
            if (!child.isPlaced) return@onPositionedDescendants

            // Make sure the lines collected from the child itself are
            // up-to-date so we collect the correct lines from the child's children
            if (child.alignmentLines().dirty) {
                child.recalculate()
            }

            child.alignmentLines().previousLines.forEach { (line, position) ->
                accumulateLine(line, position, child.getLayoutNode())
            }

            // Collect lines from all of the relatives starting from the child's parent until
            // the alignment line owning parent.
            var relative = child.getLayoutNode().parentCoordinator!!
            while (relative != owner.getLayoutNode()) {
                getAlignmentLines(relative).keys.forEach { line ->
                    accumulateLine(line, getLinePosition(relative, line), relative)
                }
                relative = relative.parentCoordinator!!
            }
        }
        // The owner's own lines are added last, so they replace any merged descendant value for
        // the same line.
        previousLines += getAlignmentLines(owner.getLayoutNode())
        dirty = false
    }

    /**
     * Finds the nearest owner whose lines are dirty and stores it in [prevOwner].
     */
    fun updateOwner() {
        val newOwner: AlignmentLinesOwner?
        if (isDirty) {
            newOwner = owner
        } else {
            val parent = owner.getParent() ?: return
            val parentOwner = parent.alignmentLines().prevOwner
            if (parentOwner != null && parentOwner.alignmentLines().isDirty) {
                newOwner = parentOwner
            } else {
                val currentOwner = prevOwner
                // With no cached owner, or one that is still dirty, the cache is kept as it is.
                if (currentOwner == null || currentOwner.alignmentLines().isDirty) return
                // Otherwise the cached owner is clean, so the search refreshes that owner's parent
                // and adopts the parent's cached owner, which may be null.
                currentOwner.getParent()?.alignmentLines()?.updateOwner()
                newOwner = currentOwner.getParent()?.alignmentLines()?.prevOwner
            }
        }
        prevOwner = newOwner
    }

    private fun accumulateLine(
        line: AlignmentLine,
        linePosition: Int,
        coordinator: OnDefaultAction
    ) {
        // The value goes into both axes so one translation serves both orientations: a line at 10
        // shifted by (5, 20) becomes (15, 30), which rounds to 30 for a horizontal line and 15
        // otherwise.
        var position = Offset(linePosition.toFloat(), linePosition.toFloat())
        var currCoordinator = coordinator
        while (true) {
            position = calculatePositionInParent(currCoordinator, position)
            // Assumes the coordinator chain reaches the owner's layout node; hitting a null parent
            // first throws.
            currCoordinator = currCoordinator.parentCoordinator!!
            if (currCoordinator == owner.getLayoutNode()) {
                break
            }
            // A coordinator that defines the same line itself resets the position to its own value
            // before translation continues upward.
            if (line in getAlignmentLines(currCoordinator)) {
                val px = getLinePosition(currCoordinator, line).toFloat()
                position = Offset(px, px)
            }
        }
        val rounded = if (line is HorizontalAlignmentLine) {
            position.y.roundToInt()
        } else {
            position.x.roundToInt()
        }

        // A line found more than once is combined through merge rather than overwritten.
        previousLines[line] =
            if (line in previousLines) line.merge(previousLines.getValue(line), rounded) else rounded
    }
}
