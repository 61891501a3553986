/*
 * Follows the same adapter pattern for closed tickets. The list comes in only through setData.
 * Each row reuses the list_item_recent_ticket layout and the ImageTextBinding4 binding, and a tap
 * goes to the TicketListener given at construction.
 */
package tortatec

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding4
import app.tickets.TicketData
import com.bumptech.glide.Glide
import com.nordavex.app.R
import ticketactions.TicketListener

class ClosedTicketsAdapter(private val listener: TicketListener) :
    RecyclerView.Adapter<ClosedTicketsAdapter.ClosedTicketViewHolder>() {

    private var closedTicketsList: List<TicketData> = ArrayList()

    fun setData(newList: List<TicketData>?) {
        closedTicketsList = newList as MutableList<TicketData>
        // Calling notifyDataSetChanged after the swap makes the RecyclerView ask getItemCount
        // again and rebind every visible row from the new list.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ClosedTicketViewHolder, position: Int) {
        holder.bind(closedTicketsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClosedTicketViewHolder {
        val binding: ImageTextBinding4 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_recent_ticket,
            parent,
            false
        )
        return ClosedTicketViewHolder(binding, listener)
    }

    override fun getItemCount(): Int {
        return closedTicketsList.size
    }

    inner class ClosedTicketViewHolder(
        private val binding: ImageTextBinding4,
        private val listener: TicketListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(ticket: TicketData?) {
            binding.setViewModel(ticket)
            itemView.setOnClickListener {
                onItemClick(this, ticket, it)
            }
            // The icon loads into the same ImageView on every bind, so Glide replaces any image
            // left there by the ticket this recycled row showed before.
            Glide.with(itemView.context)
                .load(ticket?.icon)
                .placeholder(R.drawable.image_placeholder)
                .into(binding.bankIconBank)
        }

        private fun onItemClick(view: ClosedTicketViewHolder, ticket: TicketData?, itemView: View) {
            // Only the ticket id, as a string, reaches the listener, through the holder's own
            // listener field.
            view.listener.viewTicket(ticket?.id.toString())
        }

    }
}
