/*
 * Shows support tickets of one status, taken from the "status" argument, and opens a ticket's
 * conversation screen when one is tapped. onCreate reads the status and installs a back handler;
 * onCreateView attaches the adapter, and dataObservers requests tickets for that status and passes
 * successful results to the adapter. A tap runs getTicketDataById, which loads that ticket and, on
 * success, navigates with its content and the same status. Both loads drive the base class's
 * progress indicator and error display.
 */
package com.nordavex.app.help.newfaq.recent_tickets.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.nordavex.app.R
import com.nordavex.app.help.newfaq.tickets.model.TicketDetailContent
import app.databinding.RecyclerBinding3
import faq4.FaqTicketViewModel
import tortatec.TicketsAdapter
import ticketactions.TicketListener
import app.core.resource.ResultState
import app.ui.BaseProgressFragment
import app.utils.showFragmentError

class TicketsListFragment : BaseProgressFragment() {

    private val viewModel: FaqTicketViewModel by viewModels()

    private lateinit var binding: RecyclerBinding3
    /**
     * Lazy, so a single adapter is built on first use and kept for the fragment's whole life, even
     * when its view is recreated.
     */
    private val ticketsListAdapter by lazy {
        TicketsAdapter(object : TicketListener {
            override fun viewTicket(ticketId: String?) {
                // A null id becomes the string "null" here.
                getTicketDataById(ticketId.toString())
            }
        })
    }
    private var ticketStatus: String? = null
    lateinit var callback: OnBackPressedCallback

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_tickets_list, container, false)
        binding.footer.toolbarTitle.text = getString(R.string.open_tickets)
        binding.recyclerView.adapter = ticketsListAdapter
        // Replaces the title set two lines above; onCreate runs before onCreateView, so
        // ticketStatus is already read, and with no "status" argument this shows "null tickets".
        binding.footer.toolbarTitle.text = String.format("%s tickets", ticketStatus)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                binding.root.findNavController().navigate(R.id.norsaZoFragment, null)
            }
        }
        // Passing the fragment as owner ties the handler to its lifecycle, so it is removed when
        // the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        arguments?.let {
            ticketStatus = it.getString("status")
        }
    }

    override fun dataObservers() {
        // With no status, no request is sent, but the observer below is still attached.
        ticketStatus?.let { viewModel.getFaqTicketDetailsByStatus(it) }
        viewModel._ticketResponseForStatus.observe(viewLifecycleOwner) { it ->
            when (it.status) {
                ResultState.LOADING -> showProgress(true)
                ResultState.ERROR -> {
                    showProgress(false)
                    showFragmentError(it.errorCode, it.data?.message)
                }
                ResultState.SUCCESS -> {
                    showProgress(false)
                    ticketsListAdapter.setData(it.data?.data)
                }
                else -> {}
            }
        }
    }

    fun getTicketDataById(id : String?) {
        // Without this, each tap would add one more observer, and every one of them would navigate
        // on success.
        viewModel._ticketDetails.removeObservers(viewLifecycleOwner)
        viewModel.getFaqTicketDetailsById(id.toString())
        viewModel._ticketDetails.observe(viewLifecycleOwner) {
            when (it.status) {
                ResultState.LOADING -> showProgress(true)
                ResultState.ERROR -> {
                    showProgress(false)
                    showFragmentError(it.errorCode, it.data?.message)
                }
                ResultState.SUCCESS -> {
                    showProgress(false)
                    it.data?.data?.let { it -> openConversationsAndFeedbackFragment(it) }
                }
                else -> {}
            }
        }
    }

    private fun openConversationsAndFeedbackFragment(
        it: TicketDetailContent
    ) {
        val bundle = Bundle()
        bundle.putParcelable("data", it)
        // The receiving screen gets the ticket under "data", the list's status under "status", and
        // an int under "navigate_destination".
        bundle.putString("status", ticketStatus)
        bundle.putInt("navigate_destination", 3)
        binding.root.findNavController().navigate(
            R.id.faqConversationAndFeedbackFragment,
            bundle
        )
    }

    override fun onClickListeners() {
        // The toolbar back button runs the same handler as system back, so both lead to the same
        // destination.
        binding.footer.backButton.setOnClickListener { callback.handleOnBackPressed() }
    }
}
