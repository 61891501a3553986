/*
 * Shows ticket records in a RecyclerView. setData replaces the backing list and redraws all rows,
 * onCreateViewHolder inflates the recent-ticket row with data binding, and each holder binds one
 * ticket, loads its icon with Glide, and passes taps to the listener as the ticket id string.
 */
package tortatec

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nordavex.app.R
import ticketactions.TicketListener
import app.databinding.ImageTextBinding4
import app.tickets.TicketData

class TicketsAdapter(private val listener: TicketListener) : RecyclerView.Adapter<TicketsAdapter.TicketViewHolder>() {

    /**
     * Empty until setData runs, so getItemCount reports zero rows before then.
     */
    private var ticketsList: MutableList<TicketData> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<ImageTextBinding4>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_recent_ticket,
            parent,
            false
        )
        return TicketViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        holder.bind(ticketsList[position])
    }

    override fun getItemCount(): Int = ticketsList.size

    /**
     * A null list clears the adapter instead of keeping old rows.
     */
    fun setData(list: List<TicketData>?) {
        ticketsList = (list ?: mutableListOf()) as MutableList<TicketData>
        // Every row is redrawn, since no per-item changes are worked out.
        notifyDataSetChanged()
    }

    inner class TicketViewHolder(private val binding: ImageTextBinding4,
                                 private val listener: TicketListener) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TicketData?) {
            binding.setViewModel(item)
            // The click handler is set again on each bind, so a recycled row reports the ticket it
            // now shows.
            itemView.setOnClickListener {
                listener.viewTicket(item?.id.toString())
            }
            // The placeholder drawable stays in the icon view while the image loads.
            Glide.with(itemView.context).load(item?.icon)
                .placeholder(R.drawable.image_placeholder).into(binding.bankIconBank)
        }
    }
}
