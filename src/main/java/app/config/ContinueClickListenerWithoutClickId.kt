package app.config

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.livedata2.OpenLoanFragment
import com.nordavex.app.R

/**
 * Swipe-to-refresh of OpenLoanFragment: the spinner stops at once (the fragment shows its own
 * loading dialog) and the loan history is requested again with [param], the fragment's param2.
 */
class ContinueClickListenerWithoutClickId(
    private val fragment: OpenLoanFragment,
    private val param: String?
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isRefreshing = false
        fragment.getOpenLoanViewModel().fetchLoanHistory(param ?: "")
    }
}
