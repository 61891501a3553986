/*
 * Displays TicketData items in a RecyclerView, one data-bound list_item_recent_ticket row each.
 * setData must run before rows appear, since the list starts empty; bind then sets each row's view
 * model, loads its icon with Glide and wires a tap to the shared TicketListener's viewTicket.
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

class ResolvedTicketsAdapter(private val listener: TicketListener) :
    RecyclerView.Adapter<ResolvedTicketsAdapter.ResolvedTicketViewHolder>() {

    private var resolvedTicketsList: List<TicketData> = ArrayList()

    fun setData(newList: List<TicketData>?) {
        // Holds the caller's own list, not a copy, and redraws every row; passing null fails here
        // because the cast throws on null.
        resolvedTicketsList = newList as MutableList<TicketData>
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ResolvedTicketViewHolder, position: Int) {
        holder.bind(resolvedTicketsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResolvedTicketViewHolder {
        val binding: ImageTextBinding4 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_recent_ticket,
            parent,
            false
        )
        return ResolvedTicketViewHolder(binding, listener)
    }

    override fun getItemCount(): Int {
        return resolvedTicketsList.size
    }

    inner class ResolvedTicketViewHolder(
        private val binding: ImageTextBinding4,
        private val listener: TicketListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(ticket: TicketData?) {
            binding.setViewModel(ticket)
            // Replaced on every bind, so a recycled row always reports the ticket it currently
            // shows.
            itemView.setOnClickListener {
                onItemClick(this, ticket, it)
            }
            Glide.with(itemView.context)
                .load(ticket?.icon)
                .placeholder(R.drawable.image_placeholder)
                .into(binding.bankIconBank)
        }

        fun onItemClick(
            view: ResolvedTicketViewHolder,
            ticket: TicketData?,
            itemView: View
        ) {
            // The id is turned into text: id 3 gives "3", and a null ticket or id gives "null".
            view.listener.viewTicket(ticket?.id.toString())
        }

    }
}
