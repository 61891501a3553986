/*
 * Shows tickets grouped by status as a vertical list of cards, with one card for each
 * AllTicketsModel row and a nested list of that status's tickets inside each card. getItemViewType
 * turns a row's status text into a number, onCreateViewHolder turns that number into one of six
 * holder classes, and onBindViewHolder passes the row's ticket list to that holder. Each holder
 * puts a status-specific child adapter into the card's inner RecyclerView; each child adapter is
 * created lazily and kept for the life of this adapter. Ticket taps in any child list go to the
 * listener given to the constructor, while a tap on a card's subtitle opens the ticket list screen
 * for that status.
 */
package tortatec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.tickets.AllTicketsModel
import app.tickets.TicketData
import app.ui.UiStatus
import app.databinding.CardListBinding
import com.nordavex.app.R
import ticketactions.TicketListener

/**
 * Outer adapter; listener receives every ticket tap coming from the six nested child adapters.
 */
class TicketsByStatusAdapter(private val listener: TicketListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 and nothing is drawn until setData replaces it; each
     * entry becomes one status card.
     */
    private var ticketsList: List<AllTicketsModel> = ArrayList()

    /**
     * Card for the NEW status, backed by the shared newTicketsAdapter.
     */
    inner class NewTicketsHolder(private val binding: CardListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // list must be non-null, because the cast below fails on null. ticketStatus is the
        // UiStatus value chosen by onBindViewHolder, not the model's own text, so the title and
        // the navigation argument use the UiStatus spelling even when the model's status differs
        // only in case.
        fun bind(list: List<TicketData>?, ticketStatus: String) {


            binding.titleText.text = ticketStatus
            // Every NEW card gets this same adapter instance, so two rows that both carry the NEW
            // status would attach one adapter to two inner lists.
            binding.itemList.adapter = newTicketsAdapter

            newTicketsAdapter.setData(list as MutableList<TicketData>)
            // The subtitle is hidden only when there is exactly one ticket: a size of 1 gives
            // GONE, while a size of 0 or 3 gives VISIBLE.
            if (list.size == 1) {
                binding.subtitleText.visibility = View.GONE
            } else {
                binding.subtitleText.visibility = View.VISIBLE
            }

            // The click listener is replaced on every bind, so a recycled holder navigates with
            // the status of the row it now shows.
            binding.subtitleText.setOnClickListener {
                handleClick(ticketStatus, this)
            }
        }

        // Navigates from the card's root view to ticketsListFragment, putting the status under the
        // "status" key so that screen can tell which group to list.
        fun handleClick(ticketStatus: String, holder: NewTicketsHolder) {
            val bundle = Bundle()
            bundle.putString("status", ticketStatus)
            binding.root.findNavController().navigate(R.id.ticketsListFragment, bundle)
        }
    }

    /**
     * Works like NewTicketsHolder for the OPEN status: same title, shared-adapter,
     * subtitle-visibility and navigation steps, backed by openTicketsAdapter.
     */
    inner class OpenTicketsHolder(private val binding: CardListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(list: List<TicketData>?, ticketStatus: String) {

            binding.titleText.text = ticketStatus
            binding.itemList.adapter = openTicketsAdapter

            openTicketsAdapter.setData(list as MutableList<TicketData>)
            if (list.size == 1) {
                binding.subtitleText.visibility = View.GONE
            } else {
                binding.subtitleText.visibility = View.VISIBLE
            }

            binding.subtitleText.setOnClickListener {
                handleClick(ticketStatus, this)
            }

        }

        private fun handleClick(ticketStatus: String, holder: OpenTicketsHolder) {
            val bundle = Bundle()
            bundle.putString("status", ticketStatus)
            binding.root.findNavController().navigate(R.id.ticketsListFragment, bundle)
        }


    }

    /**
     * Works like NewTicketsHolder for the PENDING status, backed by pendingTicketsAdapter.
     */
    inner class PendingTicketsHolder(private val binding: CardListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(list: List<TicketData>?, ticketStatus: String) {


            binding.titleText.text = ticketStatus
            binding.itemList.adapter = pendingTicketsAdapter

            pendingTicketsAdapter.setData(list as MutableList<TicketData>)
            if (list.size == 1) {
                binding.subtitleText.visibility = View.GONE
            } else {
                binding.subtitleText.visibility = View.VISIBLE
            }

            binding.subtitleText.setOnClickListener {
                handleClick(
                    ticketStatus,
                    this
                )
            }
        }

        fun handleClick(ticketStatus: String, holder: PendingTicketsHolder) {
            val bundle = Bundle()
            bundle.putString("status", ticketStatus)
            binding.root.findNavController().navigate(R.id.ticketsListFragment, bundle)
        }


    }

    /**
     * Works like NewTicketsHolder for the AWAITING_RESPONSE status, backed by
     * awaitingResponseTicketsAdapter.
     */
    inner class AwaitingResponseTicketsHolder(private val binding: CardListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(list: List<TicketData>?, ticketStatus: String) {


            binding.titleText.text = ticketStatus
            binding.itemList.adapter = awaitingResponseTicketsAdapter

            awaitingResponseTicketsAdapter.setData(list as MutableList<TicketData>)
            if (list.size == 1) {
                binding.subtitleText.visibility = View.GONE
            } else {
                binding.subtitleText.visibility = View.VISIBLE
            }

            binding.subtitleText.setOnClickListener {
                handleClick(
                    ticketStatus,
                    this
                )
            }
        }

        fun handleClick(ticketStatus: String, holder: AwaitingResponseTicketsHolder) {
            val bundle = Bundle()
            bundle.putString("status", ticketStatus)
            binding.root.findNavController().navigate(R.id.ticketsListFragment, bundle)
        }


    }

    /**
     * Works like NewTicketsHolder for the RESOLVED status, backed by resolvedTicketsAdapter.
     */
    inner class ResolvedTicketsHolder(private val binding: CardListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(list: List<TicketData>?, ticketStatus: String) {


            binding.titleText.text = ticketStatus
            binding.itemList.adapter = resolvedTicketsAdapter

            resolvedTicketsAdapter.setData(list as MutableList<TicketData>)
            if (list.size == 1) {
                binding.subtitleText.visibility = View.GONE
            } else {
                binding.subtitleText.visibility = View.VISIBLE
            }

            binding.subtitleText.setOnClickListener {
                handleClick(ticketStatus, this)
            }
        }

        private fun handleClick(ticketStatus: String, holder: ResolvedTicketsHolder) {
            val bundle = Bundle()
            bundle.putString("status", ticketStatus)
            binding.root.findNavController().navigate(R.id.ticketsListFragment, bundle)
        }


    }

    /**
     * Works like NewTicketsHolder for the CLOSED status, backed by closedTicketsAdapter. Through
     * onCreateViewHolder's else branch it is also the holder created for rows of type 0.
     */
    inner class ClosedTicketsHolder(private val binding: CardListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(list: List<TicketData>?, ticketStatus: String) {


            binding.titleText.text = ticketStatus
            binding.itemList.adapter = closedTicketsAdapter

            closedTicketsAdapter.setData(list as MutableList<TicketData>)
            if (list.size == 1) {
                binding.subtitleText.visibility = View.GONE
            } else {
                binding.subtitleText.visibility = View.VISIBLE
            }

            binding.subtitleText.setOnClickListener {
                handleClick(ticketStatus, this)
            }

        }

        private fun handleClick(ticketStatus: String, holder: ClosedTicketsHolder) {
            val bundle = Bundle()
            bundle.putString("status", ticketStatus)
            binding.root.findNavController().navigate(R.id.ticketsListFragment, bundle)
        }


    }

    // One view type per ticket status; 0 when the status matches none of them
    override fun getItemViewType(position: Int): Int {
        // The checks run top to bottom and the first match wins; each one ignores case, and a null
        // status fails every check through the safe call, so it ends up as 0.
        return when {
            ticketsList[position].ticketStatus?.equals(UiStatus.NEW.value, true) == true -> 1
            ticketsList[position].ticketStatus?.equals(UiStatus.OPEN.value, true) == true -> 2
            ticketsList[position].ticketStatus?.equals(UiStatus.PENDING.value, true) == true -> 3
            ticketsList[position].ticketStatus?.equals(
                UiStatus.AWAITING_RESPONSE.value,
                true
            ) == true ->
                4
            // CLOSED is tested before RESOLVED, but the numbers are fixed per status (CLOSED 6,
            // RESOLVED 5) and must stay in step with onCreateViewHolder.
            ticketsList[position].ticketStatus?.equals(UiStatus.CLOSED.value, true) == true -> 6
            ticketsList[position].ticketStatus?.equals(UiStatus.RESOLVED.value, true) == true -> 5
            else -> 0
        }
    }


    override fun getItemCount(): Int {
        return ticketsList.size
    }

    /**
     * Each when block acts only for its own holder class, so at most one bind runs per call. The
     * added status check normally passes because getItemViewType already matched the status. A
     * type-0 row, however, gets a ClosedTicketsHolder whose CLOSED check fails, so nothing is
     * bound and the card keeps its freshly inflated content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = ticketsList[position]
        when (holder) {
            is NewTicketsHolder -> {
                // String?.equals with ignoreCase returns false for a null status instead of
                // throwing, so a row with no status is simply skipped.
                if (currentItem.ticketStatus.equals(
                        UiStatus.NEW.value,
                        true
                    )
                ) holder.bind(currentItem.ticketDataList, UiStatus.NEW.value)
            }
        }
        when (holder) {
            is OpenTicketsHolder -> {
                if (currentItem.ticketStatus.equals(
                        UiStatus.OPEN.value,
                        true
                    )
                ) holder.bind(currentItem.ticketDataList, UiStatus.OPEN.value)
            }
        }
        when (holder) {
            is PendingTicketsHolder -> {
                if (currentItem.ticketStatus.equals(
                        UiStatus.PENDING.value,
                        true
                    )
                ) holder.bind(currentItem.ticketDataList, UiStatus.PENDING.value)
            }
        }
        when (holder) {
            is AwaitingResponseTicketsHolder -> {
                if (currentItem.ticketStatus.equals(
                        UiStatus.AWAITING_RESPONSE.value,
                        true
                    )
                ) holder.bind(
                    currentItem.ticketDataList,
                    UiStatus.AWAITING_RESPONSE.value
                )
            }
        }
        when (holder) {
            is ResolvedTicketsHolder -> {
                if (currentItem.ticketStatus.equals(
                        UiStatus.RESOLVED.value,
                        true
                    )
                ) holder.bind(currentItem.ticketDataList, UiStatus.RESOLVED.value)
            }
        }
        when (holder) {
            is ClosedTicketsHolder -> {
                if (currentItem.ticketStatus.equals(
                        UiStatus.CLOSED.value,
                        true
                    )
                ) holder.bind(currentItem.ticketDataList, UiStatus.CLOSED.value)
            }
        }

    }

    /**
     * All six holders inflate the same list_item_ticket layout; only the holder class and its
     * child adapter differ. Types 1 to 5 each map to their own holder, while else covers both 6
     * (CLOSED) and 0 (unrecognised status).
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> NewTicketsHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_ticket,
                    parent,
                    false
                )
            )
            2 -> OpenTicketsHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_ticket,
                    parent,
                    false
                )
            )
            3 -> PendingTicketsHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_ticket,
                    parent,
                    false
                )
            )
            4 ->
                AwaitingResponseTicketsHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.list_item_ticket,
                        parent,
                        false
                    )
                )
            5 ->
                ResolvedTicketsHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.list_item_ticket,
                        parent,
                        false
                    )
                )
            else ->
                ClosedTicketsHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.list_item_ticket,
                        parent,
                        false
                    )
                )
        }
    }

    fun setData(list: List<AllTicketsModel>?) {
        // The list must be non-null, because the cast fails on null. notifyDataSetChanged makes
        // RecyclerView recompute every view type from the new statuses and rebind each card.
        this.ticketsList = list as MutableList<AllTicketsModel>
        notifyDataSetChanged()
    }

    /**
     * Built on first access from OpenTicketsHolder.bind, then reused by every OPEN card for as
     * long as this adapter lives.
     */
    private val openTicketsAdapter by lazy {
        // The wrapper listener hands each ticket tap from the OPEN child list on to the
        // constructor's listener.
        OpenTicketsAdapter(object : TicketListener {
            override fun viewTicket(s: String?) {
                listener.viewTicket(s.toString())
            }

        })
    }

    /**
     * Built on the first NEW bind and shared by all NEW cards; the taps it receives go to the
     * outer listener.
     */
    private val newTicketsAdapter by lazy {
        NewTicketsAdapter(object : TicketListener {
            override fun viewTicket(s: String?) {
                listener.viewTicket(s.toString())
            }

        })
    }

    /**
     * Built on the first RESOLVED bind and shared by all RESOLVED cards; the taps it receives go
     * to the outer listener.
     */
    private val resolvedTicketsAdapter by lazy {
        ResolvedTicketsAdapter(object : TicketListener {
            override fun viewTicket(s: String?) {
                listener.viewTicket(s.toString())
            }

        })
    }

    /**
     * Built on the first PENDING bind and shared by all PENDING cards; the taps it receives go to
     * the outer listener.
     */
    private val pendingTicketsAdapter by lazy {
        PendingTicketsAdapter(object : TicketListener {
            override fun viewTicket(s: String?) {
                listener.viewTicket(s.toString())
            }

        })
    }

    /**
     * Built on the first AWAITING_RESPONSE bind and shared by all such cards; the taps it receives
     * go to the outer listener.
     */
    private val awaitingResponseTicketsAdapter by lazy {
        AwaitingResponseTicketsAdapter(object : TicketListener {
            override fun viewTicket(s: String?) {
                listener.viewTicket(s.toString())
            }

        })
    }

    /**
     * Built on the first ClosedTicketsHolder bind that passes the CLOSED check, so type-0 rows
     * never create it; the taps it receives go to the outer listener.
     */
    private val closedTicketsAdapter by lazy {
        ClosedTicketsAdapter(object : TicketListener {
            override fun viewTicket(s: String?) {
                listener.viewTicket(s.toString())
            }

        })
    }
}
