/*
 * Shows TicketData items in a RecyclerView, each as a data-bound list_item_recent_ticket row. The
 * holder's bind sets the row's view model, loads the ticket icon with Glide, and turns a tap into
 * a viewTicket call on the shared TicketListener.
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

class NewTicketsAdapter(private val listener: TicketListener) :
    RecyclerView.Adapter<NewTicketsAdapter.NewTicketViewHolder>() {

    private var newTicketsList: List<TicketData> = ArrayList()

    fun setData(newList: List<TicketData>?) {
        // Keeps the caller's list itself rather than a copy, then rebinds every row; callers must
        // pass a non-null list, since this cast throws on null.
        newTicketsList = newList as MutableList<TicketData>
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: NewTicketViewHolder, position: Int) {
        holder.bind(newTicketsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewTicketViewHolder {
        val binding: ImageTextBinding4 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_recent_ticket,
            parent,
            false
        )
        return NewTicketViewHolder(binding, listener)
    }

    override fun getItemCount(): Int {
        return newTicketsList.size
    }

    inner class NewTicketViewHolder(
        private val binding: ImageTextBinding4,
        private val listener: TicketListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(ticket: TicketData?) {
            binding.setViewModel(ticket)
            // Set again on every bind, so a recycled row drops its old listener and reports the
            // ticket it now shows.
            itemView.setOnClickListener {
                onItemClick(this, ticket, it)
            }
            Glide.with(itemView.context)
                .load(ticket?.icon)
                .placeholder(R.drawable.image_placeholder)
                .into(binding.bankIconBank)
        }

        private fun onItemClick(view: NewTicketViewHolder, ticket: TicketData?, itemView: View) {
            // The id goes out as text: id 42 becomes "42", and a null ticket or id becomes "null".
            view.listener.viewTicket(ticket?.id.toString())
        }

    }
}
