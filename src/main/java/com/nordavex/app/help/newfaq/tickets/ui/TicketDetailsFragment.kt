/*
 * Shows the details of one support ticket passed in through the fragment arguments, and sends the
 * user back to the screen the ticket was opened from. onCreate reads the "data" parcelable and the
 * "navigate_destination" code, then registers a back callback. onCreateView inflates the layout
 * and copies the ticket fields into properties. It then fills the text views, gives the
 * attachments to the adapter, and styles the layout by ticket status. The footer back button and
 * the system back press share that one callback, and the action button tries to launch a mail app
 * by package name.
 */
package com.nordavex.app.help.newfaq.tickets.ui

import app.help.ticket.AttachmentMediaAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.nordavex.app.R
import com.nordavex.app.help.newfaq.tickets.model.AttachmentData
import com.nordavex.app.help.newfaq.tickets.model.TicketDetailContent
import app.databinding.ScreenListBinding2
import app.ui.BaseProgressFragment
import app.ui.UiStatus

class TicketDetailsFragment : BaseProgressFragment() {
    /**
     * Created in onCreate and also called by the footer back button, so onClickListeners must not
     * run before onCreate or this lateinit access throws.
     */
    lateinit var callback: OnBackPressedCallback
    /**
     * Stays 0 when the argument is missing. The codes 1, 2 and 3 pick the dashboard, norsaZo and
     * tickets list destinations, so for example 3 goes back to the tickets list.
     */
    private var navigationToDashboard: Int = 0

    private var listMedia: List<AttachmentData>? = null
    /**
     * Created lazily on first use, which is the adapter assignment in onCreateView.
     */
    private val adapter by lazy { AttachmentMediaAdapter() }
    private var title: String? = null
    private var timeStamp: String? = null
    private var type: String? = null
    private var ticketId: String? = null
    private var description: String? = null
    private var ticketStatusMessage: String? = null
    private lateinit var binding: ScreenListBinding2
    /**
     * Null when no "data" parcelable was passed, in which case every field copied by getBundleData
     * is also null.
     */
    private var ticketDetailContent: TicketDetailContent? = null

    /**
     * Copies the parcelable's fields into properties, so it has to run after onCreate has read the
     * arguments.
     */
    private fun getBundleData() {
        title = ticketDetailContent?.title
        timeStamp = ticketDetailContent?.createdAt
        type = ticketDetailContent?.status
        ticketId = ticketDetailContent?.ticketId
        description = ticketDetailContent?.description
        listMedia = ticketDetailContent?.attachmentPath
        ticketStatusMessage = ticketDetailContent?.ticketStatusMessage
    }

    /**
     * Matches the raw status string against the UiStatus values, and a null or unmatched status
     * leaves the layout's defaults unchanged. OPEN and AWAITING_RESPONSE show the action button,
     * while every other matched status shows the status message instead. Only RESOLVED and CLOSED
     * also restyle the header badge that holds the status text.
     */
    private fun initViews(status: String?) {
        when (status) {
            UiStatus.NEW.value -> {
                binding.layoutThree.background =
                    AppCompatResources.getDrawable(
                        requireActivity(),
                        R.drawable.bg_open_ticket_layout_rounded
                    )

                binding.subtitleText.visibility = View.VISIBLE
            }
            UiStatus.OPEN.value -> {
                binding.layoutThree.background =
                    AppCompatResources.getDrawable(
                        requireActivity(),
                        R.drawable.bg_open_ticket_layout_rounded
                    )
                binding.actionButton.visibility = View.VISIBLE
            }
            UiStatus.PENDING.value -> {
                binding.layoutThree.background =
                    AppCompatResources.getDrawable(
                        requireActivity(),
                        R.drawable.bg_open_ticket_layout_rounded
                    )
                binding.subtitleText.visibility = View.VISIBLE
            }
            UiStatus.AWAITING_RESPONSE.value -> {
                binding.layoutThree.background =
                    AppCompatResources.getDrawable(
                        requireActivity(),
                        R.drawable.bg_open_ticket_layout_rounded
                    )
                binding.actionButton.visibility = View.VISIBLE
            }
            UiStatus.RESOLVED.value -> {
                binding.layoutThree.background =
                    AppCompatResources.getDrawable(
                        requireActivity(),
                        R.drawable.bg_resolved_ticket_layout_rounded
                    )
                binding.subtitleText.visibility = View.VISIBLE
                binding.headerLayout.thirdText.background =
                    AppCompatResources.getDrawable(
                        requireActivity(),
                        R.drawable.bg_resolved_ticket_layout_rounded
                    )
                binding.headerLayout.thirdText.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.resolved_ticket_text
                    )
                )

            }
            UiStatus.CLOSED.value -> {
                binding.layoutThree.background =
                    AppCompatResources.getDrawable(
                        requireActivity(),
                        R.drawable.bg_closed_ticket_layout_rounded
                    )
                binding.subtitleText.visibility = View.VISIBLE
                binding.headerLayout.thirdText.background =
                    AppCompatResources.getDrawable(
                        requireActivity(),
                        R.drawable.bg_closed_ticket_layout_rounded
                    )
                binding.headerLayout.thirdText.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.closed_ticket_text
                    )
                )
            }
        }
    }

    private fun openGmailApp() {
        try {
            // getLaunchIntentForPackage returns null when that package is not installed or has no
            // launch activity.
            val launchIntent: Intent? =
                requireActivity().packageManager.getLaunchIntentForPackage("com.google.android.gm")
            // If the intent is null, the !! throws here, and the catch below turns that into a
            // toast instead of a crash.
            startActivity(launchIntent!!)
        } catch (e: Exception) {
            Toast.makeText(
                requireActivity(),
                getString(R.string.oops_something_went_wrong),
                Toast.LENGTH_SHORT
            ).show()
            e.printStackTrace()
        }
    }

    /**
     * Nothing is observed, because all displayed data comes from the fragment arguments.
     */
    override fun dataObservers() {}

    override fun onClickListeners() {
        // Reuses the back callback so the on-screen button navigates exactly like the system back
        // press.
        binding.footerLayout.backButton.setOnClickListener {
            callback.handleOnBackPressed()

        }
        binding.actionButton.setOnClickListener {
            openGmailApp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled from the start, so it takes over system back handling for this screen instead of
        // the default pop.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Return to the screen this ticket was opened from; other values do nothing
                when (navigationToDashboard) {
                    1 -> {
                        // The same arguments are forwarded, so the destination receives this
                        // ticket's "data" and "navigate_destination" again.
                        Navigation.findNavController(binding.root)
                            .navigate(R.id.faqDashboardFragment, arguments)
                    }
                    2 -> {
                        Navigation.findNavController(binding.root)
                            .navigate(R.id.norsaZoFragment, arguments)
                    }
                    3 -> {
                        Navigation.findNavController(binding.root)
                            .navigate(R.id.ticketsListFragment, arguments)
                    }
                }
            }
        }
        // Passing this fragment as the lifecycle owner makes the dispatcher use the callback only
        // while the fragment is started, and remove it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        ticketDetailContent =
            arguments?.getParcelable("data")
        // getInt returns 0 for an absent key, and the elvis operator covers the case where
        // arguments is null.
        navigationToDashboard = arguments?.getInt("navigate_destination")?:0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is first set here, so initViews and the click listeners depend on this line
        // having run.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_ticket_details, container, false)
        binding.footerLayout.toolbarTitle.text = getString(R.string.tickets)
        getBundleData()
        binding.headerLayout.secondText.text = title
        // For a ticketId of 123 and a createdAt of Mon, the text becomes "Ticket ID: 123 | Mon".
        // Null fields are formatted as the word null.
        binding.headerLayout.firstText.text =
            String.format("Ticket ID: %s | %s", ticketId, timeStamp)


        // The status string is shown as-is, and initViews may later recolor this same view.
        binding.headerLayout.thirdText.text = type
        binding.titleText.text = description
        binding.emptyText.text = timeStamp
        binding.subtitleText.text = ticketStatusMessage
        binding.recyclerView.adapter = adapter
        adapter.setData(listMedia)
        // Runs after all text is set, so status styling is applied to the fully filled layout.
        initViews(type)
        return binding.root
    }
}
