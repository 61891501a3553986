/*
 * Shows one recent-activity entry taken from the navigation arguments and decides whether the
 * raise-ticket and repayment buttons appear. onCreateView copies the Bundle into fields and then
 * calls setViews, which turns those fields into button visibility and the raiseBtnEnabled flag.
 * The companion's static click handlers read the same fields, so they rely on onCreateView having
 * run first. The system back press and the toolbar back button both navigate to the FAQ dashboard
 * destination, and raising a ticket passes the original arguments to the submit-ticket screen.
 */
package com.nordavex.app.help.newfaq.recent_activity.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.nordavex.app.R
import app.ui.BaseProgressFragment
import app.databinding.ActivityDetailBinding

class ActivityDetailFragment :
    BaseProgressFragment() {

    private lateinit var binding: ActivityDetailBinding
    private var activityId: Int? = null
    private var ticketId:String? = null
    private var uploadSuggestion:String? = null
    private var descriptionMin:String? = null
    private var descriptionMax:String? = null
    private var descriptionMessage:String? = null
    private var globalCreateTicketOption: Boolean? = null
    private var raiseTicketOption: Boolean? = null
    private var raiseTicketRestriction: Boolean? = null
    private var restrictionMessage: String? = null
    private var uploadTicketFileHide: Boolean? = null
    private var repaymentLink: String? = null
    /**
     * Set only in the unrestricted branch of setViews, and openSubmitTicket checks it, so a
     * visible but restricted button does nothing when tapped.
     */
    private var raiseBtnEnabled = false
    private lateinit var callback: OnBackPressedCallback
    private var uploadTicketRequired: Boolean? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enabled from creation, so every system back press goes to the dashboard; it reads
        // binding, so it relies on onCreateView having run.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateToDashboard(binding,binding.root)
            }
        }

        // Passing this ties the callback to the fragment's lifecycle, so it is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_activity_detail, container, false)

        // With no arguments every field stays null, and setViews then falls to its last branch,
        // which shows an enabled raise button.
        arguments?.let {
            binding.header.toolbarTitle.text = getString(R.string.your_recent_activity)
            activityId = it.getInt("id")
            binding.title.text = it.getString("title")
            binding.time.text = it.getString("time")
            binding.details.text = it.getString("details")

            ticketId = it.getString("ticketId")
            uploadSuggestion = it.getString("upload_suggestion")
            descriptionMin = it.getString("ticketDescriptionMin")
            descriptionMax = it.getString("ticketDescriptionMax")
            descriptionMessage = it.getString("ticketDescriptionMessage")

            // Bundle.getBoolean returns false for a missing key, so an absent
            // faqTicketCreateOption or raiseIssue hides the raise button.
            globalCreateTicketOption = it.getBoolean("faqTicketCreateOption")
            raiseTicketOption = it.getBoolean("raiseIssue")
            raiseTicketRestriction = it.getBoolean("restriction")
            restrictionMessage = it.getString("restriction_message")
            repaymentLink = it.getString("repayment_link")
            uploadTicketRequired = it.getBoolean("uploadTicket")

            uploadTicketFileHide = it.getBoolean("uploadFileHide")
        }

        setViews()

        return binding.root
    }

    private fun setViews() {
        // A null or blank link leaves the repayment button at its layout visibility; a non-blank
        // link makes it visible.
        repaymentLink?.let {
            if (it.isNotBlank()){
                binding.repaymentButton.visibility = View.VISIBLE
            }
        }
        // Order matters: a false option hides the button even when restriction is true. For
        // example, raiseIssue=true, faqTicketCreateOption=true and restriction=true give a dimmed
        // button with the restriction message.
        if(raiseTicketOption == false || globalCreateTicketOption == false){
            binding.raiseButton.visibility = View.GONE
        }else if(raiseTicketRestriction == true){
            binding.raiseButton.visibility = View.VISIBLE
            binding.raiseButton.alpha = 0.3f
            binding.restrictionText.text = restrictionMessage
            binding.restrictionText.visibility = View.VISIBLE
        }else{
            binding.raiseButton.visibility = View.VISIBLE
            raiseBtnEnabled = true
        }
    }

    override fun onClickListeners() {
        binding.header.backButton.setOnClickListener { handleBackPress(this, it) }
        binding.apply {
            raiseButton.setOnClickListener { openSubmitTicket(this@ActivityDetailFragment, this, it) }
            // Replaces the back listener set above
            binding.header.backButton.setOnClickListener { navigateToDashboard(this, it) }
            repaymentButton.setOnClickListener { openRepaymentLink(this@ActivityDetailFragment, it) }
        }
    }

    override fun dataObservers() {}



    companion object{
        @JvmStatic
        fun openSubmitTicket(eventHandler:ActivityDetailFragment,binding:ActivityDetailBinding,view: View){
            // Passes this fragment's own arguments Bundle on, so the submit-ticket screen receives
            // the same keys read in onCreateView.
            if (eventHandler.raiseBtnEnabled){
                binding.root.findNavController().navigate(R.id.faqActivitySubmitTicketDetailsFragment,eventHandler.arguments)
            }
        }

        @JvmStatic
        fun navigateToDashboard(binding: ActivityDetailBinding, view: View){
            binding.root.findNavController().navigate(R.id.faqDashboardFragment,null)
        }

        @JvmStatic
        fun handleBackPress(eventHandler: ActivityDetailFragment, view: View){
            // Delegates to the system back callback, which navigates to the dashboard.
            eventHandler.callback.handleOnBackPressed()
        }

        @JvmStatic
        fun openRepaymentLink(eventHandler: ActivityDetailFragment, view: View){
            eventHandler.repaymentLink?.let {
                try {
                    // The link is parsed as it is; if no installed app handles ACTION_VIEW for it,
                    // the catch shows a long toast instead of crashing.
                    eventHandler.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        eventHandler.requireActivity(),
                        "No application can handle this request. Please install a webbrowser",
                        Toast.LENGTH_LONG
                    ).show()
                    e.printStackTrace()
                }
            }
        }
    }



}
