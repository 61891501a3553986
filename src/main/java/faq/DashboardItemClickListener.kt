package faq

import com.nordavex.app.help.newfaq.dashboard.model.DashboardContent

/**
 * Told when the user taps a recent-activity item on the help dashboard.
 */
interface DashboardItemClickListener {
    fun onActivityClick(content: DashboardContent?)
}
