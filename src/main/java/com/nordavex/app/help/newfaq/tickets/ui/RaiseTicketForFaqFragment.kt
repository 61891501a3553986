/*
 * Builds a form where the user describes a problem with an FAQ question, may attach files, and
 * raises a support ticket. Arguments read in onCreate set the description length limits and
 * whether attachments are required or hidden. A text watcher recomputes etLength and btnEnabled on
 * every edit, and the attachment pick and delete handlers update them as files come and go.
 * Attachments live in listUri, each tagged with a FIRST or SECOND slot; picked images may pass
 * through CompressionViewModel, whose output reaches listUri later through addFileUri. Submitting
 * calls createTicket, which picks the view-model request and observes its result to show progress,
 * a confirmation or an error.
 */
package com.nordavex.app.help.newfaq.tickets.ui

import app.analytics2.FirebaseEventLogger
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.nordavex.app.R
import com.nordavex.app.help.newfaq.tickets.dialog.DialogTicketSubmitted
import com.nordavex.app.help.newfaq.tickets.dialog.MediaUploadDialog
import com.nordavex.app.help.newfaq.tickets.dialog.MediaUploadDialog.MediaSelectListener
import com.nordavex.app.help.newfaq.tickets.dialog.MediaUploadDialog.MediaType
import com.nordavex.app.imagecompressor.CompressionViewModel
import app.databinding.ScreenFormBinding
import app.drawable.DrawableResources
import app.logging.collectLatestLifecycleFlow
import app.ticket2.FaqSearchFragment
import app.core.resource.ResultState
import app.tickets.TicketsUriModel
import app.ui.BaseProgressFragment
import app.ui.UiStatus
import app.utils.isImageCompressionEnabledForFaq
import app.utils.showFragmentError
import faq4.FaqTicketViewModel
import java.io.File

class RaiseTicketForFaqFragment : BaseProgressFragment() {

    private lateinit var binding: ScreenFormBinding
    /**
     * Set by the text watcher and the attachment handlers; submit only calls createTicket when
     * this and etLength are both true.
     */
    private var btnEnabled = false
    /**
     * From the "uploadTicket" argument; true means at least one attachment must be in listUri
     * before a ticket is sent. It stays null without an arguments bundle, and then every == true
     * and == false check on it fails.
     */
    private var uploadTicketRequired: Boolean? = null
    /**
     * From "uploadFileHide"; when true the attachment footer is made invisible and the submit
     * button depends on text length alone.
     */
    private var uploadTicketFileHide: Boolean? = null
    private val viewModel by viewModels<FaqTicketViewModel>()
    /**
     * True once the description has at least descriptionMin characters; recomputed on every
     * non-blank edit and reset on blank text.
     */
    private var etLength: Boolean = false
    val compressionViewModel by viewModels<CompressionViewModel>()

    private var itemId: Int? = null
    private var faqQuestionTitle: String? = null

    /**
     * Held as strings because they come from arguments, and parsed with toInt() where used, so
     * they must hold numeric text or a NumberFormatException is thrown; these defaults apply only
     * when there is no arguments bundle.
     */
    private var descriptionMin: String = "50"
    private var descriptionMax: String = "500"

    private var etLen: Int = 0
    /**
     * Attachments to send, each tagged with its slot so each delete button removes only its own
     * entry; the list itself is passed to the view model on submit.
     */
    private val listUri = mutableListOf<TicketsUriModel>()
    /**
     * Slot of the latest image pick; addFileUri reads it when the compressor emits later, so it
     * must be set before compressImage is called.
     */
    private var imagePosition: AttachmentPosition? = null

    /**
     * Shown under the input when submit is pressed with a description shorter than descriptionMin.
     */
    private var descriptionMessage: String? = null

    lateinit var callback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled from creation, so both system back and the toolbar back button go to the FAQ
        // dashboard destination instead of the default back behaviour.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                binding.root.findNavController()
                    .navigate(R.id.faqDashboardFragment)
            }
        }
        // Tied to this fragment's lifecycle, so the callback is only active while the fragment is
        // started and is dropped when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        val bundle = arguments
        if (bundle != null) {
            val nullableItemId: Int? = arguments?.getInt("itemId")
            if (nullableItemId != null) {
                itemId = nullableItemId
            }
            faqQuestionTitle = bundle.getString("title")
            // getBoolean yields false for a missing key, so whenever a bundle exists both upload
            // flags become non-null.
            uploadTicketRequired = bundle.getBoolean("uploadTicket")
            uploadTicketFileHide = bundle.getBoolean("uploadFileHide")
            descriptionMin = bundle.getString("descriptionMin").toString()
            descriptionMax = bundle.getString("descriptionMax").toString()
            descriptionMessage = bundle.getString("descriptionMessage")
        }
    }

    /**
     * Nothing is observed up front; the submission result is observed only once createTicket runs.
     */
    override fun dataObservers() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_raise_ticket_for_faq, container,
            false
        )
        binding.toolbarBinding.toolbarTitle.text = getString(R.string.raise_an_issue)
        // Must run after binding is assigned, since every setup step in initViews reads from it.
        initViews()
        // The confirmation re-created after a rotation has lost its action below and hands this
        // result instead.
        parentFragmentManager.setFragmentResultListener(DialogTicketSubmitted::class.java.name, viewLifecycleOwner) { _, _ ->
            binding.root.findNavController().navigate(R.id.faqDashboardFragment)
        }
        return binding.root
    }
    /**
     * Sets the static texts, the length limit and the input listeners, and starts collecting
     * compressed files for the life of the view.
     */
    private fun initViews() {
        // A blank or missing "uploadSuggestion" hides the hint row entirely.
        if (arguments?.getString("uploadSuggestion").isNullOrBlank()) {
            binding.hintText.visibility = View.GONE
        } else {
            binding.hintText.text = arguments?.getString("uploadSuggestion")
        }
        binding.errorText.text = faqQuestionTitle
        binding.contentBinding.ivStart.visibility = View.VISIBLE
        binding.footerBinding.header.titleText.text = this.getString(R.string.add_more)
        // The counter starts at zero against the maximum, for example "0/500" with the defaults.
        binding.subtitleText.text = String.format("0/%s", descriptionMax)
        if (uploadTicketFileHide == true) {
            binding.footerLayout.visibility = View.INVISIBLE
        }
        //Change the Edittext Input Length
        binding.inputField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(descriptionMax.toInt()))

        // The checks run in order on each edit and a later match overrides an earlier one; the
        // final !etLength branch always turns the button inactive for short text.
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {
                binding.subtitleText.text = String.format("%d/%s", text?.toString()?.length, descriptionMax)
                if (!text.isNullOrBlank()) {
                    binding.bodyLayout.background = DrawableResources.getDrawable(requireActivity(),
                        R.drawable.bg_faq_revamp_searchview_blue)
                    etLen = binding.inputField.text.toString().length
                    // With descriptionMin "50", 49 characters gives etLength false and 50 gives
                    // true.
                    etLength = etLen >= descriptionMin.toInt()
                    if (etLength) {
                        // Clears the length error shown by submit once the text reaches the
                        // minimum.
                        if (binding.titleText.visibility == View.VISIBLE) {
                            binding.titleText.visibility = View.GONE
                            binding.bodyLayout.background = DrawableResources.getDrawable(requireActivity(),
                                R.drawable.bg_faq_revamp_searchview_blue)
                        }
                    }
                    // No attachment needed: enough text alone enables submission.
                    if (uploadTicketRequired == false && uploadTicketFileHide == false && etLength) {
                        btnEnabled = true
                        binding.submitButton.background =
                            DrawableResources.getDrawable(requireActivity(), R.drawable.bg_btn_faq_rounded_active)
                    }
                    // Attachments required: needs enough text and at least one entry in listUri.
                    if (uploadTicketRequired == true && uploadTicketFileHide == false &&
                        !listUri.isNullOrEmpty() && etLength
                    ) {
                        btnEnabled = true
                        binding.submitButton.background =
                            DrawableResources.getDrawable(requireActivity(), R.drawable.bg_btn_faq_rounded_active)
                    }
                    // Hides the missing-attachment prompt when files exist even though the text is
                    // still short.
                    if (uploadTicketRequired == true && uploadTicketFileHide == false &&
                        !listUri.isNullOrEmpty() && !etLength
                    ) {
                        binding.actionText.visibility = View.GONE
                    }
                    // With attachments hidden, the upload-required flag plays no part in enabling
                    // the button.
                    if (uploadTicketFileHide == true && etLength) {
                        btnEnabled = true
                        binding.submitButton.background =
                            DrawableResources.getDrawable(requireActivity(), R.drawable.bg_btn_faq_rounded_active)
                    }
                    if (!etLength) {
                        btnEnabled = false
                        binding.submitButton.background =
                            DrawableResources.getDrawable(requireActivity(), R.drawable.bg_btn_faq_rounded_inactive)
                    }
                } else {
                    // Blank means empty or whitespace only; the counter still updates above but
                    // the button is turned inactive.
                    etLength = false
                    btnEnabled = false
                    binding.submitButton.background =
                        DrawableResources.getDrawable(requireActivity(), R.drawable.bg_btn_faq_rounded_inactive)
                }
            }
        })
        // Highlights the input frame while focused and restores the normal frame when focus
        // leaves.
        binding.inputField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.bodyLayout.background = DrawableResources.getDrawable(requireActivity(),
                    R.drawable.bg_faq_revamp_searchview_blue)
            } else {
                binding.bodyLayout.background = DrawableResources.getDrawable(requireActivity(),
                    R.drawable.bg_faq_et_ticket_normal)
            }
        }
        // Each non-null emission of the compressor is turned into a Uri and recorded in the slot
        // held by imagePosition; collection follows the view lifecycle.
        collectLatestLifecycleFlow(compressionViewModel.publicFileEvents, viewLifecycleOwner) {
            it?.let{
                addFileUri(it.toUri())
            }
        }
    }

    /**
     * Records an attachment as an IMAGE in the slot from imagePosition; used both for direct picks
     * and for compressed results.
     */
    fun addFileUri(uri:Uri?) {
        listUri.add(TicketsUriModel(uri, MediaType.IMAGE, imagePosition))
    }

    override fun onClickListeners() {
        binding.contentBinding.mainView.setOnClickListener {
            MediaUploadDialog().show(parentFragmentManager, false, object : MediaSelectListener {
                override fun onFileSelect(uri: Uri?, fileType: MediaType, fileName: String?) {
                    // Enables submission as soon as a non-null file is chosen with long enough
                    // text, before the entry is added to listUri below.
                    if (uri != null && uploadTicketRequired == true && uploadTicketFileHide == false && etLength) {
                        btnEnabled = true
                        binding.submitButton.background =
                            DrawableResources.getDrawable(requireActivity(), R.drawable.bg_btn_faq_rounded_active)
                    }
                    // A new selection replaces the attachment held in the first slot
                    if (listUri.isNotEmpty()) {
                        // An explicit iterator lets entries be removed while traversing without a
                        // ConcurrentModificationException.
                        val iterator = listUri.iterator()
                        while (iterator.hasNext()) {
                            if (iterator.next().position == AttachmentPosition.FIRST) {
                                iterator.remove()
                            }
                        }
                    }
                    if (fileType == MediaType.PDF) {
                        // PDFs are added straight into the slot and never go through compression.
                        listUri.add(TicketsUriModel(uri, MediaType.PDF, AttachmentPosition.FIRST))
                        binding.contentBinding.ivEnd.setImageDrawable(
                            DrawableResources.getDrawable(requireActivity(), R.drawable.ic_img_cs_offer_letter_pdf))
                        binding.contentBinding.viewRemark.iconView.setImageResource(R.drawable.ic_delete_2575)
                        binding.contentBinding.viewRemark.titleText.text = fileName
                    } else {
                        // The analytics event is logged only for non-PDF picks.
                        context?.let { FirebaseEventLogger.getInstance(it).trackEvent("image_upload_faq") }
                        // Set before compressImage so the asynchronously emitted file lands in
                        // this slot.
                        imagePosition = AttachmentPosition.FIRST
                        if (isImageCompressionEnabledForFaq()) {
                            // With compression on, the entry reaches listUri only when the
                            // compressor emits, through the collector in initViews.
                            compressionViewModel.compressImage(File(uri?.path.toString()))
                        } else {
                            addFileUri(uri)
                        }
                        binding.contentBinding.ivEnd.setImageURI(uri)
                        binding.contentBinding.viewRemark.iconView.setImageResource(R.drawable.ic_delete_2575)
                        binding.contentBinding.viewRemark.titleText.text = fileName
                    }
                    // After a pick, the prompt and placeholder are hidden, the preview shown, and
                    // the second attachment row revealed.
                    binding.actionText.visibility = View.GONE
                    binding.contentBinding.ivStart.visibility = View.GONE
                    binding.contentBinding.ivEnd.visibility = View.VISIBLE
                    binding.footerBinding.container.visibility = View.VISIBLE
                }
            })
        }
        // Deletes the first attachment: resets the row to its upload state and drops its entry.
        binding.contentBinding.viewRemark.iconView.setOnClickListener {
            binding.contentBinding.ivEnd.setImageDrawable(null)
            binding.contentBinding.ivStart.visibility = View.VISIBLE
            binding.contentBinding.viewRemark.iconView.setImageResource(R.drawable.upload)
            binding.contentBinding.viewRemark.titleText.text = getString(R.string.upload_media)
            // Removes the entries tagged FIRST, if any.
            listUri.removeAll { it.position == AttachmentPosition.FIRST }
            // Disables only when attachments are required and neither slot holds one; a file left
            // in the second slot keeps the button enabled.
            if (uploadTicketRequired == true && uploadTicketFileHide == false && listUri.isEmpty()) {
                btnEnabled = false
                binding.submitButton.background =
                    DrawableResources.getDrawable(requireActivity(), R.drawable.bg_btn_faq_rounded_inactive)
            }
        }
        // Mirrors the first slot with SECOND tags, but does not touch the prompt or the footer row
        // visibility.
        binding.footerBinding.container.setOnClickListener {
            MediaUploadDialog().show(parentFragmentManager, false, object : MediaSelectListener {
                override fun onFileSelect(uri: Uri?, fileType: MediaType, fileName: String?) {
                    if (uri != null && uploadTicketRequired == true && uploadTicketFileHide == false && etLength) {
                        btnEnabled = true
                        binding.submitButton.background =
                            DrawableResources.getDrawable(requireActivity(), R.drawable.bg_btn_faq_rounded_active)
                    }
                    // A new selection replaces the attachment held in the second slot
                    if (listUri.isNotEmpty()) {
                        val iterator = listUri.iterator()
                        while (iterator.hasNext()) {
                            if (iterator.next().position == AttachmentPosition.SECOND) {
                                iterator.remove()
                            }
                        }
                    }
                    if (fileType == MediaType.PDF) {
                        listUri.add(TicketsUriModel(uri, MediaType.PDF, AttachmentPosition.SECOND))
                        binding.footerBinding.endIcon.setImageDrawable(
                            DrawableResources.getDrawable(requireActivity(), R.drawable.ic_img_cs_offer_letter_pdf))
                        binding.footerBinding.header.iconView.setImageResource(R.drawable.ic_delete_2575)
                        binding.footerBinding.header.titleText.text = fileName
                    } else {
                        context?.let { FirebaseEventLogger.getInstance(it).trackEvent("image_upload_faq") }
                        // Set before compressImage so the emitted file is tagged SECOND.
                        imagePosition = AttachmentPosition.SECOND
                        if (isImageCompressionEnabledForFaq()) {
                            compressionViewModel.compressImage(File(uri?.path.toString()))
                        } else {
                            addFileUri(uri)
                        }
                        binding.footerBinding.endIcon.setImageURI(uri)
                        binding.footerBinding.header.iconView.setImageResource(R.drawable.ic_delete_2575)
                        binding.footerBinding.header.titleText.text = fileName
                    }
                    binding.footerBinding.startIcon.visibility = View.GONE
                    binding.footerBinding.endIcon.visibility = View.VISIBLE
                }
            })
        }
        // Deletes the second attachment and restores the "add more" label.
        binding.footerBinding.header.iconView.setOnClickListener {
            binding.footerBinding.startIcon.visibility = View.VISIBLE
            binding.footerBinding.endIcon.setImageDrawable(null)
            binding.footerBinding.header.iconView.setImageResource(R.drawable.upload)
            binding.footerBinding.header.titleText.text = getString(R.string.add_more)
            // Removes the entries tagged SECOND, if any.
            listUri.removeAll { it.position == AttachmentPosition.SECOND }
            if (uploadTicketRequired == true && uploadTicketFileHide == false && listUri.isEmpty()) {
                btnEnabled = false
                binding.submitButton.background =
                    DrawableResources.getDrawable(requireActivity(), R.drawable.bg_btn_faq_rounded_inactive)
            }
        }
        // Reuses the back callback so toolbar and system back behave the same.
        binding.toolbarBinding.backButton.setOnClickListener {
            callback.handleOnBackPressed()
        }
        // Shows the length error and the missing-attachment prompt first, then sends only when
        // both btnEnabled and etLength hold.
        binding.submitButton.setOnClickListener {
            if (!etLength) {
                binding.titleText.text = descriptionMessage
                binding.titleText.visibility = View.VISIBLE
                binding.bodyLayout.background =
                    DrawableResources.getDrawable(requireActivity(), R.drawable.bg_faq_et_error)
            }
            if (uploadTicketRequired == true && listUri.isEmpty()) {
                binding.actionText.visibility = View.VISIBLE
            }
            // The three branches exclude each other by flag values; with null flags none of them
            // sends.
            if (btnEnabled && etLength) {
                if (uploadTicketFileHide == false && uploadTicketRequired == true) {
                    // The second argument true marks attachments as mandatory for createTicket.
                    createTicket(binding.inputField.text.toString(), true)
                }
                if (uploadTicketFileHide == false && uploadTicketRequired == false) {
                    createTicket(binding.inputField.text.toString(), false)
                }
                if (uploadTicketFileHide == true) {
                    createTicket(binding.inputField.text.toString(), false)
                }
            }
        }
    }

    /**
     * Tags which attachment row an entry in listUri belongs to.
     */
    enum class AttachmentPosition {
        FIRST, SECOND
    }

    /**
     * isFileEmpty true means attachments are required; then an empty listUri shows the prompt and
     * sends nothing.
     */
    private fun createTicket(s: String, isFileEmpty: Boolean) {
        if (isFileEmpty) {
            if (listUri.isNullOrEmpty()) {
                binding.actionText.visibility = View.VISIBLE
            } else {
                // With files the request needs only itemId; the title may be null.
                itemId?.let { viewModel.createFaqTicketWithFile(it, faqQuestionTitle, s, listUri) }
            }
        } else{
            if (listUri.isNullOrEmpty()) {
                // Without files both title and itemId must be non-null or no request is made.
                faqQuestionTitle?.let { title ->
                    itemId?.let { viewModel.createFaqTicketWithoutFile(it, title, s) }
                }
            }else {
                itemId?.let { viewModel.createFaqTicketWithFile(it, faqQuestionTitle, s, listUri) }
            }
        }
        // Removing earlier observers first keeps repeated submissions from stacking observers and
        // showing duplicate dialogs; a newly added observer receives the latest value.
        viewModel._submittedTicketResponse.removeObservers(viewLifecycleOwner)
        viewModel._submittedTicketResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                ResultState.LOADING -> {
                    showProgress(true)
                }
                ResultState.SUCCESS -> {
                    showProgress(false)
                    // The confirmation appears only when the response message is non-blank;
                    // otherwise success only hides progress.
                    if ( !it.data?.message.isNullOrBlank()){
                        val comment = it.data?.message
                        val message = it.data?.data?.get(0)
                        // The confirmation's action goes to the dashboard; after a rotation the
                        // fragment result listener set in onCreateView does this instead.
                        DialogTicketSubmitted().newInstance(comment, message) {
                                binding.root.findNavController().navigate(R.id.faqDashboardFragment)
                            }
                            .show(parentFragmentManager, "TAG")
                        viewModel.logRaiseTicketMoEngageEvent(UiStatus.FAQ.value, UiStatus.SUCCESS.value)
                    }
                }
                ResultState.ERROR -> {
                    showProgress(false)
                    when{
                        // Error code 410 shows the message with the first error value, and only
                        // when the errors list is non-empty.
                        it.errorCode == 410 -> {
                            if(!it.data?.errors.isNullOrEmpty()){
                                FaqSearchFragment().newInstance(it.data?.message, it.data?.errors?.get(0)?.value)
                                    .show(parentFragmentManager, "TAG")
                            }
                        }
                        else -> {
                            // Any other error code goes to the shared fragment error display.
                            showFragmentError(it.errorCode,it.data?.message)
                        }
                    }
                    // A failure event is logged for every error, including 410.
                    viewModel.logRaiseTicketMoEngageEvent(UiStatus.FAQ.value, UiStatus.FAILURE.value)
                }
                else -> { }
            }
        }
    }
}
