package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nordavex.app.R
import com.nordavex.app.mcoin.mCoinDetails.model.RewardsActivityResponse.Data.ActivityDetailItem

/**
 * The mCoin history of one activity (MCoinDetailActivity): each row shows what earned or adjusted
 * the mCoins, when, and how many. Type "R" rows are adjustments, as in McoinActivityAdapter.
 */
class MCoinDetailAdapter : RecyclerView.Adapter<MCoinDetailAdapter.MCoinDetailViewHolder>() {
    private val items = ArrayList<ActivityDetailItem>()

    /** Appends a page of history rows. */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: List<ActivityDetailItem>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    class MCoinDetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val description: TextView = view.findViewById(R.id.tv_mcoin_detail_description)
        private val time: TextView = view.findViewById(R.id.tv_mcoin_detail_time)
        private val value: TextView = view.findViewById(R.id.tv_mcoin_detail_value)

        fun bind(item: ActivityDetailItem) {
            description.text = item.description
            time.text = item.earningTimestamp
            // Whole amounts are shown without a decimal part: 5.0 shows as 5, 2.5 as 2.5.
            val mcoins = item.mcoinEarned?.let { if (it % 1f == 0f) it.toInt().toString() else it.toString() }
            if (item.type == "R") {
                value.setTextColor(ContextCompat.getColor(itemView.context, R.color.error_text))
                value.text = itemView.context.getString(R.string.adjusted_mCoin, mcoins)
            } else {
                value.setTextColor(ContextCompat.getColor(itemView.context, R.color.bullet_color))
                value.text = itemView.context.getString(R.string.add_mcoin, mcoins)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MCoinDetailViewHolder =
        MCoinDetailViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.mcoin_detail_per_activity_view_holder, parent, false)
        )

    override fun onBindViewHolder(holder: MCoinDetailViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
