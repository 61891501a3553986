package app.dashboard.issues

import androidx.recyclerview.widget.DiffUtil
import com.nordavex.app.help.newfaq.dashboard.model.DashboardContent

/**
 * Two issues are the same item when their ids match; their contents are the same when the whole
 * data object is equal.
 */
class DashboardIssueDiffCallback : DiffUtil.ItemCallback<DashboardContent>() {
    override fun areItemsTheSame(oldItem: DashboardContent, newItem: DashboardContent): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: DashboardContent, newItem: DashboardContent): Boolean =
        oldItem == newItem
}
