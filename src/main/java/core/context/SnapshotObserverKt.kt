/*
 * Runs block under snapshot read observation for this node, creating an ActionFragment scope on
 * first use and storing it in ownerScope so that later calls reuse the same scope.
 */
package core.context

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ObserverModifierNode
internal fun <T> T.observeSnapshot(block: () -> Unit)
        where T : Modifier.Node, T : ObserverModifierNode {
    var observer = this.ownerScope
    if (observer == null) {
        observer = ActionFragment(this)
        this.ownerScope = observer
    }
    ActivityComponent(this)
        .snapshotObserver
        .observeReads(observer, ActionFragment.onObserveReadsChanged, block)
}
