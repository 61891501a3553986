package app.config

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.livedata2.OpenLoanFragment
import com.nordavex.app.R

/**
 * Swipe-to-refresh of OpenLoanFragment: the spinner stops at once (the fragment shows its own
 * loading dialog) and the loan history is requested again with [source], the fragment's source.
 */
class OpenLoanRefreshListener(
    private val fragment: OpenLoanFragment,
    private val source: String?
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isRefreshing = false
        fragment.getOpenLoanViewModel().fetchLoanHistory(source ?: "")
    }
}
