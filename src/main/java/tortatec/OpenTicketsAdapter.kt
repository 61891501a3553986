/*
 * Lists TicketData items in a RecyclerView through data-bound list_item_recent_ticket rows.
 * setData swaps in the whole list, and each holder's bind fills one row from its ticket: view
 * model, Glide-loaded icon and a tap handler that sends the ticket id to the shared
 * TicketListener.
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

class OpenTicketsAdapter(private val listener: TicketListener) :
    RecyclerView.Adapter<OpenTicketsAdapter.OpenTicketViewHolder>() {

    private var openTicketsList: List<TicketData> = ArrayList()

    fun setData(newList: List<TicketData>?) {
        // The list is stored by reference and every row is redrawn; a null argument is not
        // accepted, because the cast throws on null.
        openTicketsList = newList as MutableList<TicketData>
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OpenTicketViewHolder, position: Int) {
        holder.bind(openTicketsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpenTicketViewHolder {
        val binding: ImageTextBinding4 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_recent_ticket,
            parent,
            false
        )
        return OpenTicketViewHolder(binding, listener)
    }

    override fun getItemCount(): Int {
        return openTicketsList.size
    }

    inner class OpenTicketViewHolder(
        private val binding: ImageTextBinding4,
        private val listener: TicketListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(ticket: TicketData?) {
            binding.setViewModel(ticket)
            itemView.setOnClickListener {
                onItemClick(this, ticket, it)
            }
            // Glide shows the placeholder until the icon arrives, and a new load into a recycled
            // image view replaces that view's earlier request.
            Glide.with(itemView.context)
                .load(ticket?.icon)
                .placeholder(R.drawable.image_placeholder)
                .into(binding.bankIconBank)
        }

        fun onItemClick(view: OpenTicketViewHolder, ticket: TicketData?, itemView: View) {
            // A ticket with id 7 sends "7"; a missing ticket or id sends "null".
            view.listener.viewTicket(ticket?.id.toString())
        }

    }
}
