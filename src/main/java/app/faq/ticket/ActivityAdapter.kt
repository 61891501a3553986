/*
 * Shows a list of DashboardContent entries in a RecyclerView, one row per entry, each inflated
 * from a data-binding layout. setData swaps the backing list and redraws every row. Each bind sets
 * the binding's content, loads its icon with Glide behind a placeholder and wires a row click that
 * hands the content to the listener.
 */
package app.faq.ticket

import app.databinding.AbstractDashboardContentBinding
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.nordavex.app.R
import com.nordavex.app.help.newfaq.dashboard.model.DashboardContent
import faq.DashboardItemClickListener

internal class ActivityAdapter(private val listener: DashboardItemClickListener) : RecyclerView.Adapter<ActivityAdapter.ActivityViewHolder>() {
    private var list: MutableList<DashboardContent>? = null

    fun setData(list: List<DashboardContent>?) {
        // Null is accepted and empties the adapter, since getItemCount then reports 0.
        this.list = list as MutableList<DashboardContent>?
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityViewHolder {
        return ActivityViewHolder(
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_faq_ticket,
                parent, false
            ),
            listener
        )
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: ActivityViewHolder, position: Int) {
        holder.bind(list?.get(position))
    }

    class ActivityViewHolder internal constructor(
        private val binding: AbstractDashboardContentBinding,
        val listener: DashboardItemClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(content: DashboardContent?) {
            binding.dashboardContent = content
            // The click handler is set again on every bind, so a recycled row reports the content
            // it now shows, not the one it showed before.
            itemView.setOnClickListener {
                listener.onActivityClick(content)
            }
            Glide.with(itemView.context)
                .load(content?.icon)
                .placeholder(R.drawable.image_placeholder)
                .into(binding.icon)
        }
    }
}
