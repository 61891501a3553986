package app.clicklisteners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.di.SentSalariedLoanCallback
import app.di.SentConnectionsFragment
import listeners.OptionCallback

/**
 * Callbacks of the sent-connections list. The terms popup (target SentSalariedLoanCallback) and pull
 * to refresh (target SentConnectionsFragment) both fetch the list again at its current page; a
 * target of another type throws ClassCastException when the callback fires.
 */
class SentConnectionsReloadListener(@JvmField val target: Any, @JvmField val kind: Int) :
    OptionCallback, SwipeRefreshLayout.OnRefreshListener {

    override fun onSelected() {
        val fragment = (target as SentSalariedLoanCallback).fragment
        fragment.loadConnections(fragment.page, fragment.pageSize)
    }

    override fun onRefresh() {
        val fragment = target as SentConnectionsFragment
        fragment.loadConnections(fragment.page, fragment.pageSize)
    }
}
