/*
 * Shows dashboard content items in a RecyclerView through ListAdapter, so list updates submitted
 * to it are diffed by DashboardIssueDiffCallback rather than redrawn whole. Each row is inflated
 * with data binding, and bind only hands the item to the layout's dashboard variable, leaving what
 * is displayed to the layout's binding expressions.
 */
package app.dashboard.issues

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FaqContentBinding
import com.nordavex.app.R
import com.nordavex.app.help.newfaq.dashboard.model.DashboardContent

class DashboardIssuesAdapter :
    ListAdapter<DashboardContent, DashboardIssuesAdapter.DashboardIssueViewHolder>(
        DashboardIssueDiffCallback()
    ) {

    inner class DashboardIssueViewHolder(private val binding: FaqContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(dashboard: DashboardContent?) {
            binding.dashboard = dashboard
        }
    }

    /**
     * attachToParent is false because RecyclerView attaches row views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardIssueViewHolder {
        return DashboardIssueViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_current_issues,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: DashboardIssueViewHolder, position: Int) =
        holder.bind(getItem(position))
}
