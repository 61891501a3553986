/*
 * Shows the user's support tickets in a list grouped by status, and opens a ticket's conversation
 * screen when one is tapped. dataObservers requests the ticket data and observes _ticketsResponse,
 * turning each non-empty status bucket into one AllTicketsModel section for the adapter. A tap on
 * a ticket goes through the adapter's listener to getTicketDataById, which requests that ticket's
 * details and navigates once they succeed. Both observers show and hide progress and report errors
 * in the same way. The system back press and the toolbar back button share one callback that
 * navigates to the dashboard.
 */
package com.nordavex.app.help.newfaq.recent_tickets.ui

import analytics.CommonUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.core.resource.ResultState
import app.databinding.ContactListBinding
import app.tickets.AllTicketsModel
import app.ui.BaseProgressFragment
import app.ui.SpaceItemDecoration
import app.ui.UiStatus
import app.utils.showFragmentError
import com.nordavex.app.R
import com.nordavex.app.help.newfaq.tickets.model.TicketDetailContent
import faq4.FaqTicketViewModel
import tortatec.TicketsByStatusAdapter
import ticketactions.TicketListener
import java.util.ArrayList
import kotlin.math.roundToInt

class FaqRecentTicketsFragment : BaseProgressFragment() {
    /**
     * Assigned in onCreateView; navigation and the back callback read binding.root, so they rely
     * on the view having been inflated first.
     */
    private lateinit var binding: ContactListBinding
    lateinit var callback: OnBackPressedCallback
    private val viewModel by viewModels<FaqTicketViewModel>()

    /**
     * Lazy, so the adapter is built on first use in onCreateView; taps that report a null id are
     * ignored.
     */
    private val ticketsAdapter by lazy {
        TicketsByStatusAdapter(object : TicketListener {
            override fun viewTicket(id: String?) {
                id?.let { getTicketDataById(it) }
            }
        })
    }

    private fun getTicketDataById(id: String) {
        // Drop the observer of a previous request before observing the new one
        if (viewModel._ticketDetails.hasObservers())
            // Only observers registered with viewLifecycleOwner are removed, which matches how the
            // observer below is registered.
            viewModel._ticketDetails.removeObservers(viewLifecycleOwner)
        viewModel.getFaqTicketDetailsById(id)
        viewModel._ticketDetails.observe(viewLifecycleOwner) {
            when (it.status) {
                ResultState.SUCCESS -> {
                    showProgress(false)
                    // If the response carries no nested data, the progress indicator is hidden and
                    // no navigation happens.
                    it.data?.data?.let {
                        openConversationsAndFeedbackFragment(it)
                    }
                }

                ResultState.ERROR -> {
                    showProgress(false)
                    showFragmentError(this, code = it.errorCode, msg = it.data?.message)
                }

                ResultState.LOADING -> showProgress(true)
            }
        }
    }

    private fun openConversationsAndFeedbackFragment(details: TicketDetailContent) {
        val bundle = Bundle()
        // The details are passed under the "data" key and the integer 2 under
        // "navigate_destination", exactly as given.
        bundle.putParcelable("data", details)
        bundle.putInt("navigate_destination", 2)
        CommonUtils.navigate(
            binding.root,
            "binding.root",
            binding.root,
            R.id.faqConversationAndFeedbackFragment,
            bundle
        )
    }

    override fun dataObservers() {
        viewModel.getNorsaZoData()
        viewModel._ticketsResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                ResultState.SUCCESS -> {
                    showProgress(false)
                    // Sections are always added in the order new, open, pending, awaiting
                    // response, resolved, closed, and null or empty buckets are skipped. For
                    // example, 3 open tickets and 1 closed ticket give two sections. If the whole
                    // payload is null, an empty list is passed to the adapter.
                    val list = ArrayList<AllTicketsModel>()
                    it.data?.data?.let { item ->
                        item.new?.let { if (it.isNotEmpty()) list.add(AllTicketsModel(UiStatus.NEW.value, it)) }
                        item.open?.let { if (it.isNotEmpty()) list.add(AllTicketsModel(UiStatus.OPEN.value, it)) }
                        item.pending?.let { if (it.isNotEmpty()) list.add(AllTicketsModel(UiStatus.PENDING.value, it)) }
                        item.awaitingResponse?.let { if (it.isNotEmpty()) list.add(AllTicketsModel(UiStatus.AWAITING_RESPONSE.value, it)) }
                        item.resolved?.let { if (it.isNotEmpty()) list.add(AllTicketsModel(UiStatus.RESOLVED.value, it)) }
                        item.closed?.let { if (it.isNotEmpty()) list.add(AllTicketsModel(UiStatus.CLOSED.value, it)) }
                    }
                    ticketsAdapter.setData(list)
                }

                ResultState.ERROR -> {
                    showProgress(false)
                    showFragmentError(this, code = it.errorCode, msg = it.data?.message)
                }

                ResultState.LOADING -> showProgress(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing true enables the callback, so it replaces the default back behaviour. Because it
        // is registered with this fragment as the owner, it is active only while the fragment is
        // at least started.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                CommonUtils.navigate(
                    binding.root,
                    "binding.root",
                    binding.root,
                    R.id.faqDashboardFragment,
                    null
                )
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_faq_recent_tickets, container, false)
        binding.headerView.toolbarTitle.text = getString(R.string.tickets)
        val spacing = 8f
        // The spacing values are in dp and are converted to pixels. At density 2.0 this gives 16,
        // 16 and 24 px.
        binding.listView.addItemDecoration(
            SpaceItemDecoration(
                (requireActivity().resources.displayMetrics.density * spacing).roundToInt(),
                (spacing * requireActivity().resources.displayMetrics.density).roundToInt(),
                (12 * requireActivity().resources.displayMetrics.density).roundToInt()
            )
        )
        binding.listView.adapter = ticketsAdapter
        return binding.root
    }

    override fun onClickListeners() {
        // Reuses the back callback, so the button and the system back press lead to the same
        // destination.
        binding.headerView.backButton.setOnClickListener {
            callback.handleOnBackPressed()
        }
    }
}
