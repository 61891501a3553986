package core.context

import androidx.compose.ui.Modifier
internal fun <T> T.observeSnapshot(block: () -> Unit)
        where T : Modifier.Node, T : ParentsDetailsFragment {
    // The observer scope is created once and stored, so later calls reuse it.
    var observer = this.ownerScope
    if (observer == null) {
        observer = ActionFragment(this)
        this.ownerScope = observer
    }
    ActivityComponent(this)
        .snapshotObserver
        .observeReads(observer, ActionFragment.onObserveReadsChanged, block)
}
