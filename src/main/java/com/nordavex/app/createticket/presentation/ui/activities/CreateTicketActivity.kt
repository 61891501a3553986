/*
 * Drives a ticket-raising form screen. onCreate inflates the binding and resolves the mobile
 * number, profession id and ticket type from intent extras, falling back to session login data. It
 * then asks CreateTicketViewModel for either a hashed token or an activity id, and subscribes a
 * collector object built around this activity to each view-model and compression flow.
 * handleTicketConfig, handleTicketSubmitted and handleApiFailure turn incoming data into form
 * state, a confirmation dialog or error dialogs. The public fields, above all attachments,
 * selectedPosition and the upload flags, are shared state that the file-select listeners read and
 * change.
 */
package com.nordavex.app.createticket.presentation.ui.activities

import app.createticket.di.ApiFailureCollector
import app.createticket.di.ApiFailureHandlerCollector
import app.createticket.di.ApiFailureRetryCollector
import app.createticket.di.AttachmentListCollector
import app.createticket.di.CreateTicketButtonListener
import app.createticket.di.CreateTicketClickListener
import app.createticket.di.CreateTicketFileCollector
import app.createticket.di.CreateTicketFocusListener
import app.createticket.di.CreateTicketListCollector
import app.createticket.di.PasskeyTokenCollector
import app.createticket.di.ProgressDialogToggler
import app.createticket.di.SearchTextWatcher
import app.createticket.di.ShowApiErrorCollector
import app.createticket.di.TicketConfigCollector
import app.createticket.di.TicketDataCollector
import actions.TicketSubmittedCallback
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.activity.viewModels
import api.response.BaseResponse
import app.clicks.ClickDispatcher
import com.nordavex.app.R
import com.nordavex.app.createticket.presentation.ui.viewModels.CreateTicketViewModel
import com.nordavex.app.help.newfaq.tickets.dialog.DialogTicketSubmitted
import com.nordavex.app.help.newfaq.tickets.dialog.MediaUploadDialog.MediaType
import com.nordavex.app.help.newfaq.tickets.ui.RaiseTicketForFaqFragment.AttachmentPosition
import com.nordavex.app.imagecompressor.CompressionViewModel
import com.nordavex.core.network.exception_handler.ApiFailureException
import app.activity.GlobalConfigData
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ScreenFormBinding
import app.jalrivex.TicketCreationDisabledDialog
import app.ui.UiStatus
import faq4.FaqTicketViewModel
import app.ticket2.FaqSearchFragment
import app.logging.collectFlowWhenCreated
import aadhar.dialog.ClickDispatcher2
import app.passwordless.PasswordlessBlockType
import app.dialog2.DismissAndFinishClickListener
import app.tickets.TicketsUriModel

@AndroidEntryPoint
class CreateTicketActivity : Hilt_CreateTicketActivity() {

    /**
     * True when the "code" extra is set. It gives the BLOCKED_USER ticket type unless a later
     * profession check overrides it, and it switches the startup request to hashedToken.
     */
    private var isCodeMode = false
    lateinit var binding: ScreenFormBinding
    private var professionTypeId: Int? = null
    /**
     * Slot that addImageAttachment stamps on the next image entry; the file-select listeners set
     * it just before adding or compressing an image.
     */
    var selectedPosition: AttachmentPosition? = null
    var isProfessionValid = false
    var count = 0
    var isUploadEnabled = false
    /**
     * The listeners require isUploadAllowed to be exactly true and isAttachmentHidden exactly
     * false, so null blocks activating submit, while handleTicketConfig hides the footer only on
     * true.
     */
    var isUploadAllowed: Boolean? = null
    var isAttachmentHidden: Boolean? = null


    val createTicketViewModel: CreateTicketViewModel by viewModels()
    private val raiseTicketViewModel: FaqTicketViewModel by viewModels()
    val compressionViewModel: CompressionViewModel by viewModels()
    var professionTitle = ""
    var placeholderText = ""
    var descriptionMin = ""
    var descriptionMax = ""
    var descriptionMessage = ""
    var headerText = ""
    var userMessage = ""
    /**
     * Each file-select listener drops any entry with its own AttachmentPosition before adding, so
     * through that path each slot holds one file at a time.
     */
    var attachments = arrayListOf<TicketsUriModel>()
    /**
     * Null and true both count as enabled; handleTicketConfig blocks the form only on an explicit
     * false.
     */
    private var isCreationEnabled: Boolean? = true
    /**
     * Filled in onCreate from the code flag and selectedProfessionType. When nothing matches it
     * stays empty, no subject message is picked, and an empty event type is logged.
     */
    var ticketType = ""
    var selectedProfessionType = ""
    var mobileNumber = ""

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun addImageAttachment(activity: CreateTicketActivity, uri: Uri?) {
            activity.attachments.add(
                TicketsUriModel(
                    uri,
                    MediaType.IMAGE,
                    activity.selectedPosition
                )
            )
        }
    }

    /**
     * A null config changes nothing. The subject message is chosen by ticketType. With a max of
     * "500", the counter reads "0/500" and input is cut at 500 characters.
     */
    fun handleTicketConfig(config: GlobalConfigData?) {
        if (config != null) {
            isCreationEnabled = config.faqTicketCreateOptionExternal
            descriptionMin = config.ticketDescriptionMin.toString()
            descriptionMax = config.ticketDescriptionMax.toString()
            descriptionMessage = config.ticketDescriptionMessage.toString()
            when (ticketType) {
                PasswordlessBlockType.BLOCKED_USER.value ->
                    userMessage = config.ticketSubject?.passwordlessUserBlocked.toString()
                PasswordlessBlockType.SELF_EMPLOYED_TO_STUDENT.value ->
                    userMessage = config.ticketSubject?.passwordlessUserStudent.toString()
                PasswordlessBlockType.SELF_EMPLOYED_TO_SALARIED.value ->
                    userMessage = config.ticketSubject?.passwordlessUserSalaried.toString()
                PasswordlessBlockType.DUPLICATE_KYC.value ->
                    userMessage = config.ticketSubject?.duplicateUser.toString()
                PasswordlessBlockType.DISBURSAL_BLOCKED.value ->
                    userMessage = config.ticketSubject?.disbursalBlocked.toString()
            }
            // On false the header stays INVISIBLE, as set in onCreate, and the disabled-message
            // dialog is shown instead of the form.
            if (isCreationEnabled == false) {
                showMessageDialog(config.faqTicketCreationDisabledMessage)
            } else {
                // The title is hidden for the duplicate-KYC and disbursal-blocked flows even when
                // headerText is non-blank.
                if (headerText.isNotBlank()
                    && selectedProfessionType != PasswordlessBlockType.DUPLICATE_KYC.value
                    && selectedProfessionType != PasswordlessBlockType.DISBURSAL_BLOCKED.value
                ) {
                    binding.titleText.text = headerText
                } else {
                    binding.titleText.visibility = View.GONE
                }
                if (isAttachmentHidden == true) {
                    binding.footerLayout.visibility = View.GONE
                }
                binding.headerLayout.visibility = View.VISIBLE
                binding.toolbarBinding.toolbarTitle.text = getString(R.string.raise_an_issue)
                binding.errorText.text = userMessage
                binding.subtitleText.text = String.format("0/%s", descriptionMax)
                binding.inputField.filters =
                    arrayOf<InputFilter>(InputFilter.LengthFilter(descriptionMax.toInt()))
                binding.inputField.addTextChangedListener(SearchTextWatcher(this))
                binding.inputField.onFocusChangeListener = CreateTicketFocusListener(this, 0)
            }
        }
    }

    /**
     * The confirmation and the success event need both non-null data and a non-blank message. The
     * first data string goes to the dialog along with the message.
     */
    fun handleTicketSubmitted(response: BaseResponse<List<String>>) {
        if (response.data != null) {
            if (!response.message.isNullOrBlank()) {
                DialogTicketSubmitted().newInstance(
                    response.message,
                    response.data?.get(0),
                    TicketSubmittedCallback(this)
                ).show(supportFragmentManager, "TAG")
                // Both self-employed switch types log SELF_EMPLOYED; any other ticketType,
                // including empty, logs an empty event type.
                val eventType = when (ticketType) {
                    PasswordlessBlockType.SELF_EMPLOYED_TO_STUDENT.value -> UiStatus.SELF_EMPLOYED.value
                    PasswordlessBlockType.SELF_EMPLOYED_TO_SALARIED.value -> UiStatus.SELF_EMPLOYED.value
                    PasswordlessBlockType.BLOCKED_USER.value -> UiStatus.BLOCKED_USER.value
                    PasswordlessBlockType.DUPLICATE_KYC.value -> UiStatus.DUPLICATE_KYC.value
                    PasswordlessBlockType.DISBURSAL_BLOCKED.value -> UiStatus.DISBURSAL_BLOCKED.value
                    else -> ""
                }
                raiseTicketViewModel.logRaiseTicketMoEngageEvent(eventType, UiStatus.SUCCESS.value)
            }
        }
    }

    fun handleApiFailure(exception: ApiFailureException) {
        // 410 shows the first error entry, 412 means ticket creation is not allowed
        if (exception.code == 410) {
            // A 410 with an empty or null errors list shows nothing.
            if (!exception.errorsList.isNullOrEmpty()) {
                FaqSearchFragment().newInstance(
                    exception.message,
                    exception.errorsList?.get(0)?.value
                ).show(supportFragmentManager, "TAG")
            }
        } else if (exception.code == 412) {
            showMessageDialog(exception.message)
        } else {
            // Any other code gets a generic error popup titled from R.string.oops_. It is built
            // only while the activity is not destroyed, because a dialog needs a live window.
            val message = exception.message
            val title = getString(R.string.oops_)
            if (!isDestroyed) {
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                // ColorDrawable(0) is fully transparent, so only the custom layout's own
                // background shows.
                dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                dialog.setContentView(R.layout.custom_errorpopup)
                dialog.findViewById<TextView>(R.id.customerror_tv1).text = title
                dialog.findViewById<TextView>(R.id.customerror_tv2).text = message
                dialog.findViewById<TextView>(R.id.customerror_ok)
                    .setOnClickListener(DismissAndFinishClickListener(dialog, true, this, 0))
                dialog.show()
            }
        }
    }

    /**
     * Rewires the form's click listeners on every resume. The same listener classes serve several
     * views and are told apart only by the integer they receive.
     */
    override fun onScreenResumed() {
        binding.toolbarBinding.backButton.setOnClickListener(CreateTicketClickListener(this, 0))
        binding.contentBinding.mainView.setOnClickListener(CreateTicketButtonListener(this, 0))
        binding.contentBinding.viewRemark.iconView.setOnClickListener(
            ClickDispatcher2(this, 10)
        )
        binding.footerBinding.container.setOnClickListener(
            ClickDispatcher(
                this,
                13
            )
        )
        binding.footerBinding.header.iconView.setOnClickListener(CreateTicketClickListener(this, 1))
        binding.submitButton.setOnClickListener(CreateTicketButtonListener(this, 1))
    }

    /**
     * The message goes into the arguments under "message"; a null message leaves the bundle empty.
     */
    fun showMessageDialog(message: String?) {
        TicketCreationDisabledDialog()
        val dialog = TicketCreationDisabledDialog()
        val bundle: Bundle = Bundle()
        if (message != null) {
            bundle.putString("message",message)
        }
        dialog.arguments = bundle
        dialog.show(supportFragmentManager,"")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The confirmation re-created after a rotation has lost its TicketSubmittedCallback and hands
        // this result instead.
        supportFragmentManager.setFragmentResultListener(DialogTicketSubmitted::class.java.name, this) { _, _ -> TicketSubmittedCallback(this)() }
        // When the extra is absent, toString() on the null yields the text "null", which matches
        // none of the profession checks below.
        selectedProfessionType =
            intent.getStringExtra("selected_profession_type").toString()
        mobileNumber =  if (!intent.getStringExtra("mobile").isNullOrEmpty()){
            intent.getStringExtra("mobile").toString()
        } else{
            createTicketViewModel.useCase.sessionRepo.loginData.regMobNo.toString()
        }

        // A non-zero "profession_type_id" extra wins. If the extra is 0 or missing, the code uses
        // the session's fkProfessionTypeId via toIntOrNull, so non-numeric text gives null.
        // Example: extra 2 gives 2; no extra with session "4" gives 4.
        professionTypeId = if (intent.getIntExtra(
                "profession_type_id",
                DEFAULT_INDEX
            ) != DEFAULT_INDEX
        ) {
            // The extra is known to be present and non-zero here, so the -1 default is never
            // returned.
            intent.getIntExtra(
                "profession_type_id",
                -1
            )
        } else {
            createTicketViewModel.useCase.sessionRepo.loginData.fkProfessionTypeId?.toIntOrNull()
        }

        isCodeMode = intent.getBooleanExtra("code", false)
        // These checks run in order, and each later match overwrites ticketType, so a profession
        // selection takes precedence over the code-mode type.
        if (isCodeMode) ticketType = PasswordlessBlockType.BLOCKED_USER.value
        if (selectedProfessionType == getString(R.string.student_title)) {
            ticketType = PasswordlessBlockType.SELF_EMPLOYED_TO_STUDENT.value
        }

        if (selectedProfessionType == getString(R.string.employed_full_time)) {
            ticketType = PasswordlessBlockType.SELF_EMPLOYED_TO_SALARIED.value
        }

        if (selectedProfessionType == PasswordlessBlockType.DUPLICATE_KYC.value) {
            ticketType = PasswordlessBlockType.DUPLICATE_KYC.value
        }
        if (selectedProfessionType == PasswordlessBlockType.DISBURSAL_BLOCKED.value) {
            ticketType = PasswordlessBlockType.DISBURSAL_BLOCKED.value
        }

        // Ids 1, 2 and 4 map to titles. Any other id, or null, leaves professionTitle empty and
        // isProfessionValid false.
        if (professionTypeId == 1) professionTitle = getString(R.string.student_title)
        if (professionTypeId == 2) professionTitle = getString(R.string.salaried)
        if (professionTypeId == 4) professionTitle = getString(R.string.self_employed_title)
        if (professionTitle.isEmpty()) {
            isProfessionValid = false
        }
        // This request needs mobileNumber or ticketType, which is why both are resolved above
        // first.
        if (isCodeMode) {
            createTicketViewModel.hashedToken(mobileNumber)
        } else {
            createTicketViewModel.getActivityId(ticketType)
        }
        // Stays hidden until handleTicketConfig receives an enabled config and makes it VISIBLE.
        binding.headerLayout.visibility = View.INVISIBLE
        // Each flow is collected through collectFlowWhenCreated into a collector object wrapping
        // this activity.
        collectFlowWhenCreated(
            createTicketViewModel.subCategories,
            ShowApiErrorCollector(this@CreateTicketActivity)::invoke
        )
        collectFlowWhenCreated(
            createTicketViewModel.attachments,
            ApiFailureHandlerCollector(this@CreateTicketActivity)::invoke
        )
        collectFlowWhenCreated(
            createTicketViewModel.issues,
            ApiFailureRetryCollector(this@CreateTicketActivity)::invoke
        )
        collectFlowWhenCreated(
            createTicketViewModel.details,
            ApiFailureCollector(this@CreateTicketActivity)::emit
        )
        collectFlowWhenCreated(
            createTicketViewModel.categories,
            ProgressDialogToggler(this@CreateTicketActivity)::emit
        )

        collectFlowWhenCreated(
            createTicketViewModel.submitStateFlow,
            TicketConfigCollector(this)::emit
        )
        collectFlowWhenCreated(
            createTicketViewModel.resultStateFlow,
            TicketDataCollector(this)::emit
        )
        collectFlowWhenCreated(
            createTicketViewModel.previewStateFlow,
            AttachmentListCollector(this)::emit
        )
        collectFlowWhenCreated(
            createTicketViewModel.formStateFlow,
            PasskeyTokenCollector(this)::emit
        )
        collectFlowWhenCreated(
            createTicketViewModel.draftStateFlow,
            CreateTicketListCollector(this)::invoke
        )
        // The file-select listeners start image compression through compressionViewModel; its
        // publicFileEvents flow is collected here.
        collectFlowWhenCreated(
            compressionViewModel.publicFileEvents,
            CreateTicketFileCollector(this)::invoke
        )
    }
}
