/*
 * Routes one pointer event through hit testing, path tracking and a combined pair of flags.
 * dispatchPointerEvent hit-tests the event and asks the layout root to place nodes for each kept
 * hit into the shared pendingNodes buffer. It records each filled buffer as a path in
 * hitPathTracker, then flushes and updates the tracker. The processing flag blocks a nested
 * dispatch and makes reset do nothing while a dispatch runs.
 */
package app.util2

import dispatch.ViewFinder
import geometry.ScrollFlags
import core.context.LayoutRoot
import androidx.collection.ObjectList
import core.context.PointerNode

class PointerEventDispatcher(val root: LayoutRoot) {

    val hitPathTracker = HitPathTracker(root.context.pointerTracker)
    val pointerHitTester = PointerHitTester()
    /**
     * This scratch list is reused for every hit. placeNodes fills it, and it is cleared right
     * after trackPath, so nodes from one hit never carry into the next.
     */
    val pendingNodes = ObjectList<PointerNode>()

    /**
     * It is true only while dispatchPointerEvent runs. The finally block clears it even if hit
     * testing throws.
     */
    var processing = false

    fun dispatchPointerEvent(
        pointerEvent: PointerEvent,
        positionCalculator: PositionCalculator,
        updatePositions: Boolean
    ): Int {
        // A call made during a dispatch returns false for both flags instead of running again.
        if (processing) {
            return ViewFinder.combine(false, false)
        }

        // update hits
        try {
            processing = true

            val results = pointerHitTester.hitTest(pointerEvent, positionCalculator)
            val anyDown = results.hits.values.any { it.isDown || it.isMoving }
            for (result in results.hits.values) {
                // While any pointer is down or moving, hits that PointerUtils does not rate
                // relevant are skipped. When none is down, every hit is placed.
                if (anyDown && !PointerUtils.isRelevant(result)) {
                    continue
                }
                val captureOnly = result.pointerType == 1
                root.placeNodes(
                    result.timestamp,
                    pendingNodes,
                    captureOnly = captureOnly,
                    cullChildren = true
                )
                if (!pendingNodes.isEmpty()) {
                    hitPathTracker.trackPath(result.node, pendingNodes)
                    pendingNodes.clear()
                }
            }
            // Paths are flushed once, after every hit has been tracked and before update computes
            // the first flag.
            hitPathTracker.paths.flush()
            val flag1 = hitPathTracker.update(results, updatePositions)

            // A handled result skips the second scan and reports false for it.
            if (results.handled) {
                return ViewFinder.combine(flag1, false)
            }

            var flag2 = false
            // For example, a hit A that matches the ScrollFlags limit is skipped, and a hit B with
            // hasHit makes the flag true. With A alone, the flag stays false.
            for (result in results.hits.values) {
                if (ScrollFlags.matches(
                        PointerUtils.timestampOf(result, true),
                        ScrollFlags.limit
                    )
                ) {
                    continue
                }
                if (result.hasHit()) {
                    flag2 = true
                    break
                }
            }
            return ViewFinder.combine(flag1, flag2)
        } finally {
            processing = false
        }
    }

    fun reset() {
        if (processing) {
            return
        }
        pointerHitTester.cache.clear()
        // cancel every tracked node, then drop them all
        val children = hitPathTracker.paths.children
        val size = children.size
        val content = children.content
        for (i in 0 until size) {
            (content[i] as PathNode).cancel()
        }
        hitPathTracker.paths.children.clear()
    }
}
