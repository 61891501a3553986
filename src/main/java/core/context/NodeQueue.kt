/*
 * Queues layout roots that need global-position callbacks and dispatches those callbacks down a
 * subtree. addNode records a node and flags it. dispatchNode visits the node and all its children
 * recursively, fires callbacks only on settled nodes, and removes each visited node from the
 * queue.
 */
package core.context

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
internal class NodeQueue {
    private val pendingNodes = MutableVector<LayoutRoot>(16)
    fun addNode(node: LayoutRoot) {
        pendingNodes.add(node)
        node.needsOnPositionedDispatch = true
    }

    fun dispatchNode(node: LayoutRoot) {
        val delegate = node.layoutDelegate
        // Callbacks fire only when the node is idle, has no pending measure or layout, and is
        // placed; the queue entry is cleared either way.
        if (delegate.layoutState == LayoutRoot.LayoutState.Idle &&
            !delegate.measurePending &&
            !delegate.layoutPending &&
            node.isPlaced
        ) {
            // 0x100 is the kind bit of position-aware nodes
            val head = node.nodes.head
            if ((head.aggregateChildKindSet and 0x100) != 0) {
                var current: Modifier.Node? = head
                while (current != null) {
                    if ((current.kindSet and 0x100) != 0 && current is GlobalPositionAwareModifierNode) {
                        current.onGloballyPositioned(requireCoordinator(current, 256))
                    }
                    // Stops the walk once no later node in the chain carries the bit.
                    if ((current.aggregateChildKindSet and 0x100) == 0) {
                        break
                    }
                    current = current.child
                }
            }
        }
        if (node.needsOnPositionedDispatch) pendingNodes.remove(node)
        node.needsOnPositionedDispatch = false
        val children = node.getChildren()
        val size = children.size
        val content = children.content
        for (i in 0 until size) {
            dispatchNode(content[i] as LayoutRoot)
        }
    }
}
