/*
 * Lets the user write a reply to an existing ticket, optionally attach a picked file, and submit
 * it through the view model, then reacts to the observed result. Arguments read in onCreate fill
 * the header labels and also form the bundle that back navigation passes on. The text watcher
 * keeps btnEnabled in step with the input, and the submit click checks that flag. A file selection
 * sets fileUri and uriTest, and createTicket uses them to choose between the with-file and
 * without-file calls.
 */
package com.nordavex.app.help.newfaq.tickets.ui

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.nordavex.app.R
import com.nordavex.app.help.newfaq.tickets.dialog.DialogTicketSubmitted
import com.nordavex.app.help.newfaq.tickets.dialog.MediaUploadDialog
import app.databinding.FormBinding3
import app.drawable.DrawableResources
import androidx.navigation.Navigation
import app.core.resource.ResultState
import app.tickets.TicketsUriModel
import app.ui.BaseProgressFragment
import util.processSelectedFile
import app.utils.showFragmentError
import faq4.FaqTicketViewModel

class ReplyForRaiseTicketFragment : BaseProgressFragment() {
    private val viewModel: FaqTicketViewModel by viewModels()
    lateinit var binding: FormBinding3

    /**
     * Holds the fragment's arguments so that back navigation can send the same values back to the
     * conversation screen.
     */
    private var bundle: Bundle? = null
    private lateinit var callback: OnBackPressedCallback

    private var ticketId: String? = null
    private var title: String? = null //title is coming from previous page
    private var time: String?= null
    private var type: String? = null
    /**
     * Set only by the text watcher: true while the input holds non-blank text. It gates the submit
     * click.
     */
    var btnEnabled: Boolean = false

    var fileUri: String? = null //path of the selected file
    var uriTest: Uri? = null //selected file as it is


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Get callback (back btn callback) when we open this fragment
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Navigation.findNavController(binding.root)
                    .navigate(R.id.faqConversationAndFeedbackFragment, bundle)
            }
        }
        // Registering with the fragment as lifecycle owner means the callback only handles back
        // presses while this fragment is started, and it is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)

        bundle = arguments
        bundle?.let {
            title = it.getString("title")
            time = it.getString("time")
            type = it.getString("type")
            ticketId = it.getString("ticketId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_reply_for_raise_ticket_fragment,container,false)
        binding.searchInclude.toolbarTitle.text = getString(R.string.raise_an_issue)
        initViews()
        return binding.root
    }

    private fun initViews() {
        binding.apply {
            labelThird.text = title
            headerInclude.ivStart.visibility = View.VISIBLE
            // A null id or time prints as "null", so id 42 and time "10:30" give "Ticket ID: 42 |
            // 10:30", while a missing id gives "Ticket ID: null | 10:30".
            labelSecond.text = String.format("Ticket ID: %s | %s", ticketId, time)
            inputField.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(s: Editable?) {
                    // The counter shows the current length, so "hello" shows "5/500". A null
                    // Editable prints "null/500".
                    binding.labelFirst.text = String.format("%d/500", s?.toString()?.length)
                    // Whitespace-only text counts as blank, so it disables submission and shows
                    // the inactive button.
                    if (s.isNullOrBlank()) {
                        btnEnabled = false
                        binding.submitButton.background =
                            DrawableResources.getDrawable(requireActivity(),R.drawable.bg_btn_faq_rounded_inactive)
                    } else {
                        btnEnabled = true
                        binding.submitButton.background =
                            DrawableResources.getDrawable(requireActivity(),R.drawable.bg_btn_faq_rounded_active)
                        // Non-blank text also gives the input container the blue background that
                        // focus uses.
                        binding.containerLayout.background =
                            DrawableResources.getDrawable(requireActivity(),R.drawable.bg_faq_revamp_searchview_blue)
                    }

                }
            })
            // Focus also switches the container between the blue and normal backgrounds,
            // independent of the text.
            inputField.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.containerLayout.background =
                        DrawableResources.getDrawable(requireActivity(),R.drawable.bg_faq_revamp_searchview_blue)
                } else {
                    binding.containerLayout.background =
                        DrawableResources.getDrawable(requireActivity(),R.drawable.bg_faq_et_ticket_normal)
                }
            }

        }
    }

    override fun onClickListeners() {
        binding.apply {
            headerInclude.mainView.setOnClickListener {
                MediaUploadDialog().show(
                    parentFragmentManager,
                    false,
                    object : MediaUploadDialog.MediaSelectListener {
                        override fun onFileSelect(
                            url: Uri?,
                            fileType: MediaUploadDialog.MediaType,
                            fileName: String?
                        ) {
                            // Only whether this is null matters later: createTicket takes the
                            // attachment branch when it is set. A null url leaves it null, so the
                            // reply is sent without a file.
                            this@ReplyForRaiseTicketFragment.fileUri = url?.path
                            this@ReplyForRaiseTicketFragment.uriTest = url
                            binding.labelFourth.visibility = View.GONE
                            // The placeholder icon and label are hidden and the end image shows a
                            // preview of the picked file.
                            binding.headerInclude.ivStart.visibility = View.GONE
                            binding.headerInclude.ivEnd.visibility = View.VISIBLE
                            binding.headerInclude.ivEnd.setImageURI(url)
                        }
                    })
            }
            searchInclude.backButton.setOnClickListener {
                // The toolbar back button reuses the system back behaviour, so both take the user
                // to the same destination with the same bundle.
                callback.handleOnBackPressed()
            }
            submitButton.setOnClickListener {
                // Clicks on the inactive-looking button do nothing because the flag, not the
                // view's enabled state, decides.
                if (btnEnabled){
                    createTicket(binding.inputField.text.toString())
                }
            }
        }
    }

    fun createTicket(query: String) {
        if (fileUri != null) {
            // a file was attached, so the selected uri is handed over for processing and sent,
            // as the image the picker allows here, with the typed reply
            processSelectedFile(uriTest, context)
            viewModel.createFaqTicketWithFile(-1, title, query, listOf(TicketsUriModel(uriTest, MediaUploadDialog.MediaType.IMAGE)))
        } else {
            // With no attachment, a null title means no request is made at all.
            title?.let { viewModel.createFaqTicketWithoutFile(-1, it,query) }
        }
    }

    override fun dataObservers() {
        viewModel._submittedTicketResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                ResultState.SUCCESS -> {
                    showProgress(false)
                    val ticketData = it.data
                    // A successful response with a blank or missing message only hides the
                    // progress and shows no confirmation.
                    if (ticketData?.message.isNullOrBlank().not()) {
                        val dialog = DialogTicketSubmitted()
                        dialog.show(parentFragmentManager, "TAG")
                    }
                }
                ResultState.ERROR -> {
                    showProgress(false)
                    // On error, the error code and any message from the response are passed on to
                    // the shared error display.
                    showFragmentError(it.errorCode, it.data?.message)
                }
                // Loading shows progress, and the success and error branches hide it again.
                ResultState.LOADING -> showProgress(true)
                else -> {}
            }
        }

    }
}
