package autopay.ui

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.nordavex.app.autopay.ui.fragment.AutoPayMandateTransactionsFragment

/**
 * Auto Pay Transaction Tab Selection Listener: the first tab shows the transactions list,
 * any other tab shows the settings
 * */
class MandateTabSelectionListener(private val fragment: AutoPayMandateTransactionsFragment) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab gives a null position, which is not 0, so it falls to the settings branch.
        if (tab?.position == 0) {
            fragment.binding.recycler.visibility = View.VISIBLE
            fragment.binding.card.visibility = View.GONE
        } else {
            fragment.binding.recycler.visibility = View.GONE
            fragment.binding.card.visibility = View.VISIBLE
        }
    }

    /**
     * Only selection switches the views; unselecting or reselecting a tab leaves the visible view
     * unchanged.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}

}
