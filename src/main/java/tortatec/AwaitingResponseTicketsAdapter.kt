/*
 * Lists the tickets that are awaiting a response, one row per TicketData. setData replaces the
 * whole list and redraws it. onCreateViewHolder inflates a data-bound row, and onBindViewHolder
 * passes the ticket at each position to its holder. The holder binds the row, loads the icon with
 * Glide and turns a tap into viewTicket on the shared TicketListener.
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

class AwaitingResponseTicketsAdapter(private val listener: TicketListener) :
    RecyclerView.Adapter<AwaitingResponseTicketsAdapter.AwaitingResponseTicketViewHolder>() {

    private var awaitingResponseTicketsList: List<TicketData> = ArrayList()

    fun setData(newList: List<TicketData>?) {
        awaitingResponseTicketsList = newList as MutableList<TicketData>
        // Every row is rebound, because no difference between the old and new lists is worked out.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AwaitingResponseTicketViewHolder, position: Int) {
        holder.bind(awaitingResponseTicketsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AwaitingResponseTicketViewHolder {
        val binding: ImageTextBinding4 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_recent_ticket,
            parent,
            false
        )
        return AwaitingResponseTicketViewHolder(binding, listener)
    }

    override fun getItemCount(): Int {
        return awaitingResponseTicketsList.size
    }

    inner class AwaitingResponseTicketViewHolder(
        private val binding: ImageTextBinding4,
        private val listener: TicketListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(ticket: TicketData?) {
            binding.setViewModel(ticket)
            // Holders are recycled, so the listener is set again on each bind. The lambda captures
            // this ticket, and a listener left from an earlier bind would open another row's
            // ticket.
            itemView.setOnClickListener {
                onItemClick(this, ticket, it)
            }
            Glide.with(itemView.context)
                .load(ticket?.icon)
                .placeholder(R.drawable.image_placeholder)
                .into(binding.bankIconBank)
        }

        fun onItemClick(view: AwaitingResponseTicketViewHolder, ticket: TicketData?, itemView: View) {
            // The id is sent as text. With a null ticket, the safe call gives null, and toString()
            // then passes the string "null".
            view.listener.viewTicket(ticket?.id.toString())
        }

    }
}
