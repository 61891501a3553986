/*
 * Lists recent tickets, binding each TicketData into the list_item_recent_ticket layout and
 * loading its icon with Glide. setData swaps the backing list and redraws all rows. The listener
 * given to the adapter is handed to every holder, so tapping a row reports that ticket's id
 * through viewTicket.
 */
package app.help.ticket

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding4
import app.tickets.TicketData
import com.bumptech.glide.Glide
import com.nordavex.app.R
import ticketactions.TicketListener

class TicketAdapter(private val listener: TicketListener) :
    RecyclerView.Adapter<TicketAdapter.TicketViewHolder>() {

    private var ticketsList: List<TicketData> = mutableListOf()

    fun setData(tickets: List<TicketData>?) {
        // Null input becomes an empty list, leaving the list blank.
        ticketsList = tickets ?: mutableListOf()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        holder.bind(ticketsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        return TicketViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_recent_ticket,
                parent,
                false
            ),
            listener
        )
    }

    override fun getItemCount(): Int {
        return ticketsList.size
    }

    inner class TicketViewHolder(
        private val binding: ImageTextBinding4,
        private val listener: TicketListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(ticket: TicketData?) {
            binding.setViewModel(ticket)
            // The id is converted with toString, so a null ticket or null id reaches viewTicket as
            // the string "null".
            itemView.setOnClickListener { listener.viewTicket(ticket?.id.toString()) }
            // Glide loads the icon into bankIconBank asynchronously and shows image_placeholder
            // until it arrives.
            Glide.with(itemView.context)
                .load(ticket?.icon)
                .placeholder(R.drawable.image_placeholder)
                .into(binding.bankIconBank)
        }
    }
}
