/*
 * Collects a support-ticket description and up to two attachments, then submits the ticket through
 * FaqTicketViewModel and shows the result. Settings read from the fragment arguments in onCreate
 * decide whether an attachment is required or the attachment area is hidden, and they set the
 * description's minimum and maximum length. The text watcher and the attachment-slot handlers
 * share two flags, etLength and btnEnabled, that the submit button checks before it calls
 * createTicket. Picked images go straight into listUri or take a detour through
 * CompressionViewModel, whose output flow adds them back later. Both paths tag the image with the
 * shared imagePosition.
 */
package com.nordavex.app.help.newfaq.tickets.dialog

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources.getDrawable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import app.analytics2.FirebaseEventLogger
import app.databinding.PartPaymentBindingBase
import app.logging.collectLatestLifecycleFlow
import app.ui.BaseProgressFragment
import app.ui.UiStatus
import app.utils.isImageCompressionEnabledForFaq
import app.utils.showFragmentError
import app.core.resource.ResultState
import app.tickets.TicketsUriModel
import com.nordavex.app.R
import com.nordavex.app.help.newfaq.tickets.dialog.MediaUploadDialog.MediaSelectListener
import com.nordavex.app.help.newfaq.tickets.dialog.MediaUploadDialog.MediaType
import com.nordavex.app.help.newfaq.tickets.ui.RaiseTicketForFaqFragment.AttachmentPosition
import com.nordavex.app.imagecompressor.CompressionViewModel
import app.ticket2.FaqSearchFragment
import faq4.FaqTicketViewModel
import java.io.File

class SubmitTicketDetailFragment : BaseProgressFragment() {

    /**
     * Creates tickets and exposes _submittedTicketResponse, which createTicket observes for
     * loading, success and error states.
     */
    private val viewModel: FaqTicketViewModel by viewModels()
    /**
     * Compresses picked images when compression is enabled; the compressed files come back through
     * publicFileEvents, which initViews collects.
     */
    private val compressionViewModel: CompressionViewModel by viewModels()

    private lateinit var binding: PartPaymentBindingBase
    /**
     * Keeps the original arguments so back navigation can hand them unchanged to the
     * activity-details screen.
     */
    private var bundle: Bundle? = null

    private var activityId: Int? = null
    private var descriptionMin: String? = null
    private var descriptionMax: String? = null
    private var activityTitle: String? = null
    private var activityTimeStamp: String? = null
    private var activityDetails: String? = null
    private var ticketId: Int? = null
    private var raiseIssue: Boolean? = null
    /**
     * Read with getBoolean, so an absent key gives false; the value stays null only when there are
     * no arguments, and then no `== true` or `== false` check in this class matches.
     */
    var uploadTicketRequired: Boolean? = null
    var uploadTicketFileHide: Boolean? = null
    private var descriptionMessage: String? = null
    /**
     * Latest description length, set only while the text is non-blank.
     */
    private var etLen = 0
    /**
     * Set by the text watcher and the slot handlers; submit sends a request only while both this
     * and etLength are true.
     */
    var btnEnabled: Boolean = false
    /**
     * True when the description is non-blank and at least descriptionMin characters long; false
     * for blank or too-short text.
     */
    var etLength: Boolean = false
    /**
     * Attachments to upload, each tagged FIRST or SECOND for the slot it came from; a new pick in
     * a slot first removes that slot's earlier entries.
     */
    var listUri: MutableList<TicketsUriModel> = ArrayList()
    /**
     * Slot that the next addFileUri call tags; it is set before compression starts because the
     * compressed file arrives later and is tagged with this value at that moment.
     */
    var imagePosition: AttachmentPosition? = null

    /**
     * Always records the entry as an IMAGE; PDFs are added directly by the slot handlers and never
     * pass through here.
     */
    fun addFileUri(uri: Uri?) {

        listUri.add(
            TicketsUriModel(
                uri,
                MediaType.IMAGE,
                imagePosition
            )
        )
    }

    private lateinit var callback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back navigation returns to the activity-details destination with the saved arguments
        // instead of popping the back stack.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Navigation.findNavController(binding.root)
                    .navigate(R.id.faqActivityDetailsFragment, bundle)
            }
        }
        // Registered with the fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is dropped when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)

        // Assigned after the callback is created; this is fine because the handler reads bundle
        // only when back is pressed.
        bundle = arguments
        arguments?.let { arg ->
            activityId = arg.getInt("id")
            activityTitle = arg.getString("title")
            activityTimeStamp = arg.getString("time")
            activityDetails = arg.getString("details")
            ticketId = arg.getInt("ticketId")
            raiseIssue = arg.getBoolean("raiseIssue")
            uploadTicketRequired = arg.getBoolean("uploadTicket")
            uploadTicketFileHide = arg.getBoolean("uploadFileHide")
            descriptionMin = arg.getString("ticketDescriptionMin")
            descriptionMax = arg.getString("ticketDescriptionMax")
            descriptionMessage = arg.getString("ticketDescriptionMessage")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_submit_ticket_detail, container, false)
        // Runs after inflation because it writes to binding and uses the argument fields read in
        // onCreate.
        initViews()
        // The confirmation re-created after a rotation has lost its action below and hands this
        // result instead.
        parentFragmentManager.setFragmentResultListener(DialogTicketSubmitted::class.java.name, viewLifecycleOwner) { _, _ ->
            Navigation.findNavController(binding.root).navigate(R.id.faqDashboardFragment, null)
        }
        return binding.root
    }

    /**
     * Chooses the create call from the attachment rule, then re-attaches the response observer
     * that drives the progress and result UI.
     */
    private fun createTicket(message: String, hideFileBool: Boolean) {

        // hideFileBool true means an attachment is mandatory; submit passes true only when an
        // upload is required and the upload area is visible.
        if (!hideFileBool) {

            if (listUri.isNotEmpty()) {
                activityId?.let {
                    viewModel.createFaqTicketWithFileActivity(
                        activityId = it,
                        subject = activityTitle,
                        description = message,
                        listUri
                    )
                }
            } else {
                // The no-file request is sent only when both the title and the id are non-null.
                activityTitle?.let {
                    activityId?.let { id ->
                        viewModel.createFaqTicketWithoutFileActivity(
                            activityId = id,
                            sub = it,
                            desc = message
                        )
                    }
                }
            }
        } else {
            // A mandatory attachment is missing, so only the note is shown and no request goes
            // out; the observer below is still attached.
            if (listUri.isEmpty()) {
                binding.tvNote.visibility = View.VISIBLE

            } else {
                activityId?.let {
                    viewModel.createFaqTicketWithFileActivity(
                        activityId = it,
                        subject = activityTitle,
                        message,
                        listUri
                    )
                }
            }
        }
        // Dropping earlier observers first keeps one observer per view lifecycle, so repeated
        // submits do not stack handlers that would show the dialog several times.
        viewModel._submittedTicketResponse.removeObservers(viewLifecycleOwner)
        viewModel._submittedTicketResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                ResultState.SUCCESS -> {
                    showProgress(false)
                    // The confirmation dialog appears only when the server returns a non-blank
                    // message; a blank message leaves the screen as it is.
                    if (!it.data?.message.isNullOrBlank()) {

                        // The dialog gets the message and the first item of the returned data; its
                        // action leads to the dashboard, and the fragment-result listener covers a
                        // dialog re-created after rotation.
                        DialogTicketSubmitted().newInstance(
                            it.data?.message,
                            it.data?.data?.get(0),
                        ) {
                            Navigation.findNavController(binding.root)
                                .navigate(R.id.faqDashboardFragment, null)

                        }.show(parentFragmentManager, "TAG")

                        // Log the MoEngage event for successful ticket submission
                        viewModel.logRaiseTicketMoEngageEvent(
                            UiStatus.ACTIVITY.value,
                            UiStatus.SUCCESS.value
                        )
                    }
                }

                ResultState.ERROR -> {
                    showProgress(false)
                    // Code 410 with a non-empty error list opens FaqSearchFragment with the first
                    // error's value; any other code goes to the generic error display. A failure
                    // event is logged in both cases.
                    if (it.errorCode != 410) {
                        showFragmentError(this, it.errorCode, it.data?.message)
                    } else if (!it.data?.errors.isNullOrEmpty()) {
                        FaqSearchFragment().newInstance(
                            it.data?.message,
                            it.data?.errors?.get(0)?.value,
                        ).show(parentFragmentManager, "TAG")
                    }

                    // Log the MoEngage event for failed ticket submission
                    viewModel.logRaiseTicketMoEngageEvent(
                        UiStatus.ACTIVITY.value,
                        UiStatus.FAILURE.value
                    )
                }

                ResultState.LOADING -> {
                    showProgress(true)
                }

                else -> {}
            }
        }
    }

    /**
     * Wires the two attachment slots, their delete icons, the back icon and the submit button.
     */
    override fun onClickListeners() {
        binding.viewOverdueDetail.mainView.setOnClickListener {
            MediaUploadDialog().show(parentFragmentManager, false, object : MediaSelectListener {
                override fun onFileSelect(
                    uri: Uri?,
                    fileType: MediaType,
                    fileName: String?
                ) {

                    // Turns the button on as soon as a non-null uri is picked, even before a
                    // compressed image has been added to listUri.
                    if (uri != null && uploadTicketRequired == true && uploadTicketFileHide == false && etLength) {
                        btnEnabled = true
                        binding.btnSubmit.background =
                            getDrawable(
                                requireActivity(),
                                R.drawable.bg_btn_faq_rounded_active
                            )
                    }
                    // Replaces an earlier FIRST-slot attachment, so this slot holds at most the
                    // newly picked file.
                    if (listUri.isNotEmpty()) {
                        val it = listUri.iterator()
                        while (it.hasNext()) {
                            if (it.next().position == AttachmentPosition.FIRST) {
                                it.remove()
                            }
                        }
                    }
                    if (fileType == MediaType.PDF) {

                        listUri.add(
                            TicketsUriModel(
                                uri,
                                MediaType.PDF,
                                AttachmentPosition.FIRST
                            )
                        )
                        binding.viewOverdueDetail.ivEnd.setImageDrawable(
                            getDrawable(
                                requireActivity(),
                                R.drawable.ic_img_cs_offer_letter_pdf
                            )
                        )
                        binding.viewOverdueDetail.viewRemark.iconView.setImageResource(R.drawable.ic_delete_2575)
                        binding.viewOverdueDetail.viewRemark.titleText.text = fileName
                    } else {
                        // Must be set before compressImage or addFileUri, because both paths tag
                        // the image with imagePosition.
                        imagePosition = AttachmentPosition.FIRST

                        context?.let { FirebaseEventLogger.getInstance(it).trackEvent("image_upload_faq") }
                        // The compressed file is added later by the publicFileEvents collector in
                        // initViews, not here; the preview below still uses the original uri.
                        if (isImageCompressionEnabledForFaq()) {
                            val file = File(uri?.path.toString())
                            compressionViewModel.compressImage(file)
                        } else {
                            addFileUri(uri)
                        }
                        binding.viewOverdueDetail.ivEnd.setImageURI(uri)
                        binding.viewOverdueDetail.viewRemark.iconView.setImageResource(R.drawable.ic_delete_2575)
                        binding.viewOverdueDetail.viewRemark.titleText.text = fileName
                    }
                    binding.tvNote.visibility = View.GONE
                    binding.viewOverdueDetail.ivStart.visibility = View.GONE
                    binding.viewOverdueDetail.ivEnd.visibility = View.VISIBLE
                    // The second slot only becomes visible after a file has been picked for the
                    // first slot.
                    binding.viewPaymentTitle.container.visibility = View.VISIBLE

                }
            })
        }
        // Clears the first slot's preview and attachment; the second slot stays visible.
        binding.viewOverdueDetail.viewRemark.iconView.setOnClickListener {
            binding.viewOverdueDetail.ivEnd.setImageDrawable(null)
            binding.viewOverdueDetail.ivStart.visibility = View.VISIBLE
            binding.viewOverdueDetail.viewRemark.iconView.setImageResource(R.drawable.upload)
            binding.viewOverdueDetail.viewRemark.titleText.text = getString(R.string.upload_media)
            // Removes the FIRST-slot entry from listUri, if there is one.
            listUri.removeAll { e -> e.position == AttachmentPosition.FIRST }
            // The button is turned off only when no attachment is left; a remaining SECOND-slot
            // file keeps it enabled.
            if (uploadTicketRequired == true && uploadTicketFileHide == false && listUri.isEmpty()) {
                btnEnabled = false
                binding.btnSubmit.background =
                    getDrawable(
                        requireActivity(),
                        R.drawable.bg_btn_faq_rounded_inactive
                    )
            }
        }
        // Mirrors the first slot for SECOND, except that it does not reveal other views or hide
        // the note.
        binding.viewPaymentTitle.container.setOnClickListener {
            MediaUploadDialog().show(parentFragmentManager, false, object : MediaSelectListener {
                override fun onFileSelect(
                    uri: Uri?,
                    fileType: MediaType,
                    fileName: String?
                ) {

                    if (uri != null && uploadTicketRequired == true && uploadTicketFileHide == false && etLength) {
                        btnEnabled = true
                        binding.btnSubmit.background =
                            getDrawable(
                                requireActivity(),
                                R.drawable.bg_btn_faq_rounded_active
                            )
                    }
                    // Replaces an earlier SECOND-slot attachment.
                    if (listUri.isNotEmpty()) {
                        val it = listUri.iterator()
                        while (it.hasNext()) {
                            if (it.next().position == AttachmentPosition.SECOND) {
                                it.remove()
                            }
                        }
                    }
                    if (fileType == MediaType.PDF) {

                        listUri.add(
                            TicketsUriModel(
                                uri,
                                MediaType.PDF,
                                AttachmentPosition.SECOND
                            )
                        )
                        binding.viewPaymentTitle.endIcon.setImageDrawable(
                            getDrawable(
                                requireActivity(),
                                R.drawable.ic_img_cs_offer_letter_pdf
                            )
                        )
                        binding.viewPaymentTitle.header.iconView.setImageResource(R.drawable.ic_delete_2575)
                        binding.viewPaymentTitle.header.titleText.text = fileName
                    } else {

                        context?.let { FirebaseEventLogger.getInstance(it).trackEvent("image_upload_faq") }
                        imagePosition = AttachmentPosition.SECOND
                        if (isImageCompressionEnabledForFaq()) {
                            val file = File(uri?.path.toString())
                            compressionViewModel.compressImage(file)
                        } else {
                            addFileUri(uri)
                        }
                        binding.viewPaymentTitle.endIcon.setImageURI(uri)
                        binding.viewPaymentTitle.header.iconView.setImageResource(R.drawable.ic_delete_2575)
                        binding.viewPaymentTitle.header.titleText.text = fileName
                    }
                    binding.viewPaymentTitle.startIcon.visibility = View.GONE
                    binding.viewPaymentTitle.endIcon.visibility = View.VISIBLE
                }
            })
        }

        // Resets the second slot to its "add more" state and turns the button off if a required
        // attachment list is now empty.
        binding.viewPaymentTitle.header.iconView.setOnClickListener {
            binding.viewPaymentTitle.startIcon.visibility = View.VISIBLE
            binding.viewPaymentTitle.endIcon.setImageDrawable(null)
            binding.viewPaymentTitle.header.iconView.setImageResource(R.drawable.upload)
            binding.viewPaymentTitle.header.titleText.text = getString(R.string.add_more)
            // Removes the SECOND-slot entry from listUri, if there is one.
            listUri.removeAll { e -> e.position == AttachmentPosition.SECOND }
            if (uploadTicketRequired == true && uploadTicketFileHide == false && listUri.isEmpty()) {
                btnEnabled = false
                binding.btnSubmit.background =
                    getDrawable(
                        requireActivity(),
                        R.drawable.bg_btn_faq_rounded_inactive
                    )
            }
        }
        binding.ivIcon.setOnClickListener {
            // Uses the same navigation as the system back button.
            callback.handleOnBackPressed()
        }
        // Shows validation hints first, then sends the request only when both flags allow it.
        binding.btnSubmit.setOnClickListener {

            // A too-short or blank description shows descriptionMessage and the error border, but
            // the button's flags are not changed here.
            if (!etLength) {
                binding.tvAmountPayLabel.text = descriptionMessage
                binding.tvAmountPayLabel.visibility = View.VISIBLE
                binding.clInputText.background = getDrawable(
                    requireActivity(),
                    R.drawable.bg_faq_et_error
                )
            }
            if(uploadTicketRequired == true){
                if (listUri.isEmpty()) {
                    binding.tvNote.visibility = View.VISIBLE
                }
            }
            // The branches below cover the argument cases: required and visible sends with a
            // mandatory file; not required and visible sends with an optional file; hidden sends
            // with an optional file. createTicket then picks the with-file or without-file request
            // from listUri.
            if (btnEnabled && etLength) {

                if (uploadTicketFileHide == false && uploadTicketRequired == true) {
                    createTicket(binding.etAmount.text.toString(), true)
                }

                if (uploadTicketFileHide == false && uploadTicketRequired == false) {
                    createTicket(binding.etAmount.text.toString(), false)
                }

                if (uploadTicketFileHide == true)
                    createTicket(binding.etAmount.text.toString(), false)

            }
        }

    }

    /**
     * Fills the static texts from the arguments, sets the length limit and counter, and starts
     * listening for typed text and compressed images.
     */
    private fun initViews() {
        if (arguments?.getString("uploadSuggestion").isNullOrBlank()) {
            binding.tvEmiNumber.visibility = View.GONE
        } else
            binding.tvEmiNumber.text = arguments?.getString("uploadSuggestion")
        binding.viewPaymentTitle.header.titleText.text = getString(R.string.add_more)
        binding.tvMinPayabelAmount.text = activityTitle
        // For example, ticketId 0 and time "12 Mar" produce "Loan ID: 0 | 12 Mar".
        binding.tvFee.text =
            String.format(
                "Loan ID: %d | %s",
                ticketId,
                activityTimeStamp
            )
        binding.viewOverdueDetail.ivStart.visibility = View.VISIBLE
        binding.tvCurrentDue.text =
            String.format(
                "0/%s",
                descriptionMax
            )
        // INVISIBLE hides the attachment area while it still takes up layout space.
        if (uploadTicketFileHide == true) binding.clRoot.visibility = View.INVISIBLE

        Log.d("TAG", "initViews: Max: $descriptionMax : ")

        // Apply input filter for max length
        descriptionMax?.let {
            // descriptionMax must be a decimal integer string; for example "500" caps the field at
            // 500 characters.
            binding.etAmount.filters = arrayOf(InputFilter.LengthFilter(it.toInt()))
        }

        // Add a listener to update the character count
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs after every edit: it updates the counter, recomputes etLength and then
            // recomputes btnEnabled for the current upload settings.
            override fun afterTextChanged(s: Editable?) {

                // Update count text dynamically
                binding.tvCurrentDue.text =
                    String.format(
                        "%d/%s",
                        s?.length,
                        descriptionMax
                    )
                // Whitespace-only text counts as blank, so it disables the button even though the
                // counter still shows its length.
                if (!s.isNullOrBlank()) {
                    // Set to active right away; the !etLength branch below switches it back to
                    // inactive for short text.
                    binding.btnSubmit.background =
                        getDrawable(
                            requireActivity(),
                            R.drawable.bg_btn_faq_rounded_active
                        )
                    etLen = binding.etAmount.text.toString().length
                    // Check minimum input length
                    val hasMinLength = descriptionMin?.let { etLen.compareTo(it.toInt()) }
                    etLength = hasMinLength!! >= 0
                    if (etLength) {
                        // Clears the error hint left by a failed submit once the text is long
                        // enough.
                        if (binding.tvAmountPayLabel.visibility == View.VISIBLE) {
                            binding.tvAmountPayLabel.visibility = View.GONE
                            binding.clInputText.background = getDrawable(
                                requireActivity(),
                                R.drawable.bg_faq_revamp_searchview_blue
                            )
                        }
                    }

                    // Without a required attachment, enough text is all the button needs.
                    if (uploadTicketRequired == false && uploadTicketFileHide == false && etLength) {
                        btnEnabled = true
                        binding.btnSubmit.background =
                            getDrawable(
                                requireActivity(),
                                R.drawable.bg_btn_faq_rounded_active
                            )
                    }

                    // With a required attachment, the button also needs at least one entry in
                    // listUri.
                    if (uploadTicketRequired == true && uploadTicketFileHide == false && listUri.isNotEmpty() && etLength) {
                        btnEnabled = true
                        binding.btnSubmit.background =
                            getDrawable(
                                requireActivity(),
                                R.drawable.bg_btn_faq_rounded_active
                            )
                    }
                    // Hides the missing-file note once a file is present, even while the text is
                    // still too short.
                    if (uploadTicketRequired == true && uploadTicketFileHide == false && listUri.isNotEmpty() && !etLength) {
                        binding.tvNote.visibility = View.GONE
                    }
                    if (uploadTicketFileHide == true && etLength) {
                        btnEnabled = true
                        binding.btnSubmit.background =
                            getDrawable(
                                requireActivity(),
                                R.drawable.bg_btn_faq_rounded_active
                            )
                    }
                    // Short text always turns the button off, whatever the attachment state.
                    if (!etLength) {
                        btnEnabled = false
                        binding.btnSubmit.background =
                            getDrawable(
                                requireActivity(),
                                R.drawable.bg_btn_faq_rounded_inactive
                            )
                    }
                } else {
                    // Empty or blank text resets both flags and leaves etLen unchanged.
                    etLength = false
                    btnEnabled = false
                    binding.btnSubmit.background =
                        getDrawable(
                            requireActivity(),
                            R.drawable.bg_btn_faq_rounded_inactive
                        )
                }

            }

        })

        // A focus change replaces the border, including the error border set by submit.
        binding.etAmount.setOnFocusChangeListener { _, b ->
            if (b) {
                binding.clInputText.background = getDrawable(
                    requireActivity(),
                    R.drawable.bg_faq_revamp_searchview_blue
                )
            } else {
                binding.clInputText.background = getDrawable(
                    requireActivity(),
                    R.drawable.bg_faq_et_ticket_normal
                )
            }
        }

        // Each compressed file becomes a file uri and is added to listUri as an IMAGE tagged with
        // the current imagePosition.
        collectLatestLifecycleFlow(compressionViewModel.publicFileEvents, viewLifecycleOwner) {
            addFileUri(Uri.fromFile(it))
        }
    }

    override fun dataObservers() {

    }
}
