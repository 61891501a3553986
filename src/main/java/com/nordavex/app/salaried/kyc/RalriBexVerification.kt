package com.nordavex.app.salaried.kyc

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import aadhar.dialog.MaskingDialog
import aadhar.dialog.ScanningDialog
import analytics2.EmploymentStatusMapper
import app.aadhaar.DocumentType
import app.analytics.vkyc.OnboardingAnalytics
import app.analytics2.FirebaseEventLogger
import app.core.resource.Resource
import app.core.resource.ResultState
import app.databinding.LoanFormBinding
import app.flow.KycMode
import app.help.tickets.ViewFocusChangeListener
import app.kyc.model2.FetchStateKycRequestModel
import app.kyc.model2.FetchStateKycResponse
import app.kyc2.AddPanRequestModel
import app.kyc2.MaskImageS3Model
import app.kyc2.RalriBexDetailsResponse
import app.kyc2.ValidatePanRequestModel
import app.kyc3.AddKycViewModel
import app.network.OldApiHolder
import app.network.ResponseCallback
import app.network.StgApiHolder
import app.peltaza.viewmodel.PeltaZaViewModel
import app.salaried.viewmodel.SalariedViewModel
import app.ui.listeners2.MenuItemClickListener
import app.utils.LoadingDialog
import app.utils.RemoteConfig
import app.utils.showError
import app.utils.showToast
import com.nordavex.app.R
import com.nordavex.app.aadharmasking.model.OKycValidateOtpResponse
import com.nordavex.app.onboarding.presentation.screens.kyc.AadhaarLinkedMobileNumberActivity
import com.tordaza.TordaZa
import dagger.hilt.android.AndroidEntryPoint
import kyc2.CheckDorlaDexResponse
import kyc2.DorlaDexModel
import ralribex.DorlaDexObserver
import ralribex.KycCaptureType
import ralribex.KycDetectionResponseHandler
import ralribex.KycFocusChangeListener
import ralribex.KycIdTextWatcher
import ralribex.KycImageResultHandler
import ralribex.KycImageUploadHandler
import ralribex.KycRefreshAction
import ralribex.KycStateObserver
import ralribex.KycSubmitClickAction
import ralribex.KycSubmitResponseHandler
import ralribex.KycSubmitResultHandler
import ralribex.KycTextWatcher
import ralribex.KycVerificationInjector
import ralribex.MatchingKycObserver
import ralribex.OkycValidateOtpObserver
import ralribex.PanNumberValidationHandler
import ralribex.PopupMenuClickListener
import ralribex.RalriBexNextStepHandler
import ralribex.RalriBexStatusObserver
import ralribex.RalriBexViewModel
import session.SessionPrefs
import java.io.File
import java.util.Locale
import javax.inject.Inject

/**
 * Salaried KYC screen: the user picks a KYC document, enters its number twice (Aadhaar goes through
 * OKYC with an OTP, or through OCR of the card's front and back images) and verifies the PAN.
 * The screen wires the views and view models; the results are handled by the observers in
 * ralribex. Injected through [KycVerificationInjector].
 */
@AndroidEntryPoint
class RalriBexVerification : Hilt_RalriBexVerification() {

    @JvmField
    var binding: LoanFormBinding? = null

    @Inject
    lateinit var preferences: SessionPrefs

    @Inject
    lateinit var onboardingAnalyticsUseCase: OnboardingAnalytics

    @JvmField
    var analytics: FirebaseEventLogger? = null

    @JvmField
    var analyticsTracker: FirebaseEventLogger? = null

    /** Salaried KYC requests: details (146), PAN submit (148) and check (149), KYC submit (150), states (108), duplicate details (232). */
    private val ralriBexViewModel: RalriBexViewModel by viewModels()

    /** OKYC OTP, OCR scan, duplicate and document-number checks, Aadhaar-linked mobile check. */
    private val peltaZaModel: PeltaZaViewModel by viewModels()

    /** Profile next step (87) and plain document photo uploads (154). */
    private val salariedViewModel: SalariedViewModel by viewModels()

    /** Masked Aadhaar image uploads (155). */
    private val addKycViewModel: AddKycViewModel by viewModels()

    private var loadingPopup: LoadingDialog? = null

    @JvmField
    var scanningDialog: ScanningDialog? = null

    /** The Aadhaar number confirmation dialog of the OCR flow. */
    @JvmField
    var aadhaarDialog: MaskingDialog? = null

    /** The user's profession type id, reported with the KYC events. */
    @JvmField
    var professionTypeId: String? = null

    @JvmField
    var documentType: Int = DocumentType.AADHAAR.value

    @JvmField
    var kycMode: Int = KycMode.DEFAULT.value

    /** Name of the selected KYC document, as shown in the document field. */
    var documentName: String? = null

    @JvmField
    var kycNumber: String? = null

    /** The number typed by the user, as opposed to one read by OCR. */
    @JvmField
    var manualKycNumber: String? = null

    @JvmField
    var aadhaarNumber: String? = null

    @JvmField
    var isAadhaarFromOcr = false

    @JvmField
    var duplicateFound = false

    private var duplicateAccepted = false

    @JvmField
    var isFormDirty = false

    @JvmField
    var isReUpload = false

    var isRetake = false
    var isFrontSide = true
    var frontPending = false
    var backPending = false
    var frontPath: String? = null
    var backPath: String? = null
    var frontMaskedImageUrl: String? = null
    var maskedImageUrl: String? = null
    var retryCount: Int? = null
    var retryMaxCount: Int? = null
    var isOcrUpload = false

    /** Hash of the Aadhaar number already on record; the re-entered number must match it. */
    var hashedIdNumber: String? = null

    var aadhaarOtpRequested: Boolean? = null
    var aadhaarOtpSent = false
    private var aadhaarVerified = false
    private var submitRequested = false
    var shouldContinueAfterOtp: Boolean? = null
    var linkedMobileNumber: String? = null

    var panNumber: String? = null
    var panVerified = false

    var dorlaDexResponse: CheckDorlaDexResponse? = null
    private var kycDetails: RalriBexDetailsResponse.RalriBexData? = null
    private var states: List<String> = emptyList()

    val idType: Int get() = documentType
    val scanDialog: ScanningDialog? get() = scanningDialog
    val maskingDialog: MaskingDialog? get() = aadhaarDialog

    /** The same flow type as [kycMode]: an upload returns it to DEFAULT, a scan sets OCR. */
    var currentMode: Int
        get() = kycMode
        set(value) {
            kycMode = value
        }

    /** The side whose image is being uploaded; the same flag as [isFrontSide]. */
    var isFrontUpload: Boolean
        get() = isFrontSide
        set(value) {
            isFrontSide = value
        }

    var frontImagePath: String?
        get() = frontPath
        set(value) {
            frontPath = value
        }

    var backImagePath: String?
        get() = backPath
        set(value) {
            backPath = value
        }

    val isFrontCaptured: Boolean get() = frontPath != null
    val isBackCaptured: Boolean get() = backPath != null

    /** The KYC events take the profession type under these names. */
    val kycType: String? get() = professionTypeId
    val userId: String? get() = professionTypeId
    val panFlowId: String? get() = professionTypeId

    /** The selected document, reported as the id type of the submitted KYC. */
    val source: String? get() = documentName

    /** The picked card image goes to the OCR scan (Aadhaar) or straight to the upload. */
    private val imagePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { onImagePicked(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = LoanFormBinding.inflate(layoutInflater)
        binding = viewBinding
        setContentView(viewBinding.rootLayout)
        viewBinding.includedShareOnline.toolbar.title = getString(R.string.kyc_verification_title)
        setSupportActionBar(viewBinding.includedShareOnline.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        analytics = FirebaseEventLogger.getInstance(this)
        analyticsTracker = analytics
        loadingPopup = LoadingDialog(this)
        scanningDialog = ScanningDialog(this)
        aadhaarDialog = MaskingDialog(this)
        professionTypeId = preferences.loginData?.fkProfessionTypeId

        observeViewModels()
        setListeners()
        fetchKycDetails()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            analytics?.trackEvent("eft_kyc_click_home")
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun observeViewModels() {
        ralriBexViewModel.statusLiveData.observe(this) { onKycDetails(it) }
        ralriBexViewModel.detailsLiveData.observe(this) { onStates(it) }
        ralriBexViewModel.uploadLiveData.observe(this) { KycStateObserver(this).invoke(it) }
        val panCheckHandler = KycSubmitResultHandler(this)
        ralriBexViewModel.verifyLiveData.observe(this) { panCheckHandler.invoke(it) }
        // The submit handler needs the OKYC details the KYC was verified with, as they are then.
        ralriBexViewModel.ocrLiveData.observe(this) {
            KycSubmitResponseHandler(this, peltaZaModel.validateOtpData ?: OKycValidateOtpResponse.Data()).invoke(it)
        }

        peltaZaModel.dorlaDexResultLiveData.observeWith(DorlaDexObserver(this))
        peltaZaModel.veroffCheckResultLiveData.observeWith(RalriBexStatusObserver(this))
        peltaZaModel.ocrScanResultLiveData.observeWith(KycDetectionResponseHandler(this))
        peltaZaModel.mobileLinkResultLiveData.observeWith(MatchingKycObserver(this))
        peltaZaModel.saveMobileNumberResultLiveData.observeWith(OkycValidateOtpObserver(this))
        peltaZaModel.oKycOtpResultLiveData.observe(this) { onOtpSent(it) }
        peltaZaModel.oKycValidateOtpResultLiveData.observe(this) { onOtpValidated(it) }

        val photoHandler = KycImageResultHandler(this)
        salariedViewModel.detailsResult.observe(this) { photoHandler.invoke(it) }
        val nextStepHandler = RalriBexNextStepHandler(this)
        salariedViewModel.profileResult.observe(this) { nextStepHandler.invoke(it) }
        val maskedUploadHandler = KycImageUploadHandler(this)
        addKycViewModel.kycDetails155.observe(this) { maskedUploadHandler.invoke(it) }
    }

    /** The view models post nullable payloads; the observers read the payload through Resource.data, which is nullable anyway. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> LiveData<Resource<T?>>.observeWith(handler: (Resource<T>) -> Unit) {
        observe(this@RalriBexVerification, Observer { resource ->
            resource?.let { handler(it as Resource<T>) }
        })
    }

    private fun setListeners() {
        val viewBinding = binding ?: return
        viewBinding.subtitleText.setOnClickListener { showDocumentMenu(it) }
        viewBinding.accountField.setOnClickListener { fetchStates() }
        viewBinding.amountField.addTextChangedListener(KycTextWatcher(this))
        viewBinding.amountField.onFocusChangeListener = ViewFocusChangeListener(this, 2)
        viewBinding.bankSearchField.doAfterTextChanged(KycIdTextWatcher(this))
        viewBinding.bankSearchField.onFocusChangeListener = KycFocusChangeListener(this, 0)
        viewBinding.dateField.doAfterTextChanged { onPanChanged(it?.toString().orEmpty()) }
        viewBinding.infoIconLeft.setOnClickListener { pickImage(true) }
        viewBinding.searchIcon.setOnClickListener { pickImage(false) }
        // "Send OTP": the OTP goes out once the number check allowed it.
        viewBinding.errorText.setOnClickListener {
            aadhaarOtpRequested = true
            if (aadhaarOtpSent) {
                sendAadhaarOtp()
            }
        }
        viewBinding.actionText.setOnClickListener {
            val otp = viewBinding.nameField.text.toString()
            if (otp.isNotEmpty()) {
                peltaZaModel.validateOKycOtp(otp, false)
            } else {
                viewBinding.nameInputLayout.error = getString(R.string.please_enter_otp)
            }
        }
        viewBinding.hintText.setOnClickListener { onSubmitClicked() }
    }

    // ---- loading and messages ----

    fun showLoadingPopup() {
        loadingPopup?.let {
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    fun showLoading() = showLoadingPopup()

    fun loadingPopupDismiss() {
        loadingPopup?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    fun showErrorMessage(message: String?) {
        if (!message.isNullOrEmpty()) {
            showToast(this, message)
        }
    }

    fun showServerError(message: String?) = showErrorMessage(message)

    fun showPanError(message: String?) {
        binding?.dateInputLayout?.isErrorEnabled = true
        binding?.dateInputLayout?.error = message ?: getString(R.string.unable_to_verify_pan_card)
    }

    fun showKycIdError(message: String) {
        binding?.bankInputLayout?.isErrorEnabled = true
        binding?.bankInputLayout?.error = message
    }

    fun loginSharedPreference(): SessionPrefs = preferences

    fun loginResponse(): SessionPrefs = preferences

    fun getUserPreferences(): SessionPrefs = preferences

    fun getAnalyticsTracker(): OnboardingAnalytics = onboardingAnalyticsUseCase

    fun viewModel(): RalriBexViewModel = ralriBexViewModel

    fun peltaZaViewModel(): PeltaZaViewModel = peltaZaModel

    fun getKycViewModel(): PeltaZaViewModel = peltaZaModel

    // ---- KYC details and document choice ----

    /** Asks for the KYC already on file; the answer arrives on statusLiveData (146). */
    fun fetchKycDetails() {
        val userId = preferences.loginData?.userId ?: return
        ralriBexViewModel.statusLiveData.setValue(Resource(ResultState.LOADING, null, null))
        StgApiHolder.getStgApi().fetchKycData(userId).enqueue(ResponseCallback(146, ralriBexViewModel))
    }

    private fun onKycDetails(resource: Resource<RalriBexDetailsResponse>) {
        when (resource.status) {
            ResultState.LOADING -> showLoadingPopup()
            ResultState.ERROR -> {
                loadingPopupDismiss()
                showError(this, resource.errorCode, getString(R.string.something_went_wrong))
            }
            ResultState.SUCCESS -> {
                loadingPopupDismiss()
                val details = resource.data?.data
                kycDetails = details
                details?.current_kyc_flow_type?.let { kycMode = it }
                retryMaxCount = details?.kyc_ocr_upload_max_count
                retryCount = details?.kyc_ocr_upload_current_count
                hashedIdNumber = details?.duplicate_kyc?.hashAadhaarNumber
                details?.pan?.takeIf { it.isNotEmpty() }?.let { pan ->
                    // Set first, so filling in a validated PAN does not send it for checking again.
                    panVerified = details.isPanValidated
                    PanNumberValidationHandler(this, pan).invoke(details.isPanValidated)
                }
                updateRetryUi()
                // The duplicate check decides whether the flow may go on.
                peltaZaModel.checkDorlaDex2()
            }
            else -> {}
        }
    }

    /** No duplicate stands in the way: the document form opens for the chosen document. */
    fun continueKycFlow() {
        val viewBinding = binding ?: return
        viewBinding.topLayout.visibility = View.VISIBLE
        if (documentName == null) {
            onMenuItemSelected(DocumentType.AADHAAR.value, getString(R.string.aadhaar))
        }
        updateNextButton(this)
    }

    private fun showDocumentMenu(anchor: View) {
        val popup = PopupMenu(this, anchor)
        popup.menu.add(0, DocumentType.AADHAAR.value, 0, getString(R.string.aadhaar))
        popup.menu.add(0, DocumentType.DRIVING_LICENSE.value, 1, getString(R.string.driving_license))
        popup.menu.add(0, DocumentType.VOTER_ID.value, 2, getString(R.string.voter_id))
        popup.setOnMenuItemClickListener(MenuItemClickListener(this, 2))
        popup.show()
    }

    /**
     * Switches the form to the picked document: Aadhaar goes through OKYC (or OCR when the OCR flow
     * is on), other documents take their card images; only a driving licence asks for the state.
     */
    fun onMenuItemSelected(itemId: Int, title: String) {
        val viewBinding = binding ?: return
        analytics?.trackEvent("eft_kyc_select_kyctype", "value", title)
        documentType = itemId
        documentName = title
        viewBinding.subtitleText.text = title
        viewBinding.amountField.text?.clear()
        viewBinding.bankSearchField.text?.clear()
        viewBinding.amountInputLayout.isErrorEnabled = false
        viewBinding.bankInputLayout.visibility = View.VISIBLE
        viewBinding.accountInputLayout.visibility =
            if (itemId == DocumentType.DRIVING_LICENSE.value) View.VISIBLE else View.GONE
        if (itemId == DocumentType.AADHAAR.value) {
            if (kycMode == KycMode.DEFAULT.value) {
                kycMode = if (RemoteConfig.getInstance().isOcrFlowEnabled) KycMode.OCR.value else KycMode.OKYC.value
            }
        } else {
            kycMode = KycMode.DEFAULT.value
        }
        viewBinding.bottomLayout.visibility = View.GONE
        viewBinding.middleLayout.visibility = if (kycMode == KycMode.OKYC.value) View.GONE else View.VISIBLE
        isFormDirty = true
        updateNextButton(this)
    }

    /** The states for a driving licence come from fetchStateList (108). */
    private fun fetchStates() {
        if (states.isNotEmpty()) {
            showStateMenu()
            return
        }
        val loginData = preferences.loginData ?: return
        ralriBexViewModel.detailsLiveData.setValue(Resource(ResultState.LOADING, null, null))
        OldApiHolder.getOldApi().fetchStateList(FetchStateKycRequestModel(loginData.passkey, loginData.userId))
            .enqueue(ResponseCallback(108, ralriBexViewModel))
    }

    private fun onStates(resource: Resource<FetchStateKycResponse>) {
        when (resource.status) {
            ResultState.LOADING -> showLoadingPopup()
            ResultState.ERROR -> {
                loadingPopupDismiss()
                showError(this, resource.errorCode, getString(R.string.something_went_wrong))
            }
            ResultState.SUCCESS -> {
                loadingPopupDismiss()
                states = resource.data?.raws?.data?.dataSet?.mapNotNull { it.state }.orEmpty()
                if (states.isNotEmpty()) {
                    showStateMenu()
                }
            }
            else -> {}
        }
    }

    private fun showStateMenu() {
        val anchor = binding?.accountField ?: return
        val popup = PopupMenu(this, anchor)
        states.forEachIndexed { index, state -> popup.menu.add(0, index, index, state) }
        popup.setOnMenuItemClickListener(PopupMenuClickListener(this, 0))
        popup.show()
    }

    // ---- KYC number ----

    /** The number is still to be entered, or its re-entry does not match it yet. */
    fun isDocNumberPending(): Boolean {
        val viewBinding = binding ?: return true
        val number = viewBinding.amountField.text.toString()
        return number.isEmpty() ||
            (viewBinding.bankInputLayout.visibility == View.VISIBLE && viewBinding.bankSearchField.text.toString() != number)
    }

    /** Both entries agree: the number is checked against the KYCs on record. */
    fun onKycIdMatched() {
        val viewBinding = binding ?: return
        viewBinding.bankInputLayout.isErrorEnabled = false
        val number = viewBinding.amountField.text.toString()
        manualKycNumber = number
        kycNumber = number
        if (documentType == DocumentType.AADHAAR.value) {
            aadhaarNumber = number
        }
        peltaZaModel.checkVeroffStatus(number, documentType)
        updateNextButton(this)
    }

    fun updateKycIdStatus(success: Boolean, status: String) {
        onboardingAnalyticsUseCase.trackKycIdEntered(
            EmploymentStatusMapper.getEmploymentStatus(preferences),
            documentName.orEmpty(),
            status,
            success
        )
    }

    fun isDorlaDexEnabled(): Boolean = kycDetails?.duplicate_kyc != null || dorlaDexResponse?.data?.dorlaDex != null

    /** The duplicate KYC belongs to this user when its mobile number is the registered one; null when unknown. */
    fun isPrimaryApplicant(): Boolean? {
        val mobile = dorlaDexResponse?.data?.dorlaDex?.mobileNumber ?: return null
        return mobile == preferences.reg_mob_no
    }

    fun isDuplicateAccepted(): Boolean = duplicateAccepted

    /** The duplicate's details are shown; its owner may go on, anyone else is sent to the duplicate screen. */
    fun showDorlaDexInfo(dorlaDex: DorlaDexModel) {
        AlertDialog.Builder(this)
            .setMessage(dorlaDex.messageInfo ?: dorlaDex.supportMessage)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                if (isPrimaryApplicant() == true) {
                    duplicateAccepted = true
                    startVerification(this)
                } else {
                    showDorlaDex(dorlaDex)
                }
            }
            .show()
    }

    fun showDorlaDex(model: DorlaDexModel?) {
        val intent = Intent().setClassName(this, DORLA_DEX_ACTIVITY)
        intent.putExtra("duplicate_kyc", model)
        startActivity(intent)
        finish()
    }

    fun proceedWithKyc() = submitKycVerification()

    // ---- OKYC ----

    fun showOtpSection() {
        val viewBinding = binding ?: return
        viewBinding.bottomLayout.visibility = View.VISIBLE
        viewBinding.helperText.text = getString(R.string.otp_will_be_sent_mobile_linked_aadhaar)
        viewBinding.helperText.visibility = View.VISIBLE
    }

    fun sendAadhaarOtp() {
        val number = kycNumber ?: binding?.amountField?.text?.toString() ?: return
        peltaZaModel.sendOKycOtp(number, false)
    }

    private fun onOtpSent(resource: Resource<kyc2.OKycOtpResponse?>) {
        when (resource.status) {
            ResultState.LOADING -> showLoadingPopup()
            ResultState.ERROR -> {
                loadingPopupDismiss()
                showError(this, resource.errorCode, resource.data?.message)
            }
            ResultState.SUCCESS -> {
                loadingPopupDismiss()
                binding?.helperText?.text = resource.data?.message ?: getString(R.string.otp_will_be_sent_mobile_linked_aadhaar)
                binding?.nameInputLayout?.visibility = View.VISIBLE
                binding?.actionText?.isEnabled = true
                binding?.actionText?.background = ContextCompat.getDrawable(this, R.drawable.btn_border_get_started)
                binding?.actionText?.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
            else -> {}
        }
    }

    private fun onOtpValidated(resource: Resource<OKycValidateOtpResponse?>) {
        when (resource.status) {
            ResultState.LOADING -> showLoadingPopup()
            ResultState.ERROR -> {
                loadingPopupDismiss()
                binding?.nameInputLayout?.error = resource.data?.message
                showError(this, resource.errorCode, resource.data?.message)
            }
            ResultState.SUCCESS -> {
                loadingPopupDismiss()
                val data = resource.data?.data ?: return
                peltaZaModel.validateOtpData = data
                updateOkycDetails(data)
                // A submit tapped while the OTP was pending goes ahead now.
                if (submitRequested) {
                    submitRequested = false
                    KycSubmitClickAction(this).invoke()
                }
            }
            else -> {}
        }
    }

    /** The Aadhaar is verified: its masked number replaces the entry and the OTP section closes. */
    fun updateOkycDetails(okycData: OKycValidateOtpResponse.Data) {
        val viewBinding = binding ?: return
        aadhaarVerified = true
        kycMode = KycMode.OKYC.value
        okycData.maskedAadhaarNumber?.let { viewBinding.amountField.setText(it) }
        viewBinding.amountField.isEnabled = false
        viewBinding.bankInputLayout.visibility = View.GONE
        viewBinding.bottomLayout.visibility = View.GONE
        okycData.kycName?.let {
            viewBinding.footerText.text = it
            viewBinding.footerText.visibility = View.VISIBLE
        }
        updateNextButton(this)
    }

    fun continueAfterOtp() {
        shouldContinueAfterOtp = false
        proceedAfterKyc()
    }

    /** The Aadhaar-linked mobile differs from the registered one; the action runs on OK. */
    fun showMobileMismatchDialog(action: () -> Unit) {
        AlertDialog.Builder(this)
            .setMessage(linkedMobileNumber?.let { "Your Aadhaar is linked to $it" }
                ?: getString(R.string.otp_will_be_sent_mobile_linked_aadhaar))
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                action()
            }
            .show()
    }

    /** The user confirms the Aadhaar-linked mobile number on its own screen. */
    fun handleMobileMismatch() {
        val intent = Intent(this, AadhaarLinkedMobileNumberActivity::class.java)
            .putExtra("KEY_KYC_TRANSACTION_ID", peltaZaModel.validateOtpData?.referenceId ?: peltaZaModel.referenceNumber)
        startActivity(intent)
    }

    // ---- card images (OCR and photo upload) ----

    private fun pickImage(front: Boolean) {
        isFrontSide = front
        imagePicker.launch("image/*")
    }

    fun startUpload() {
        isRetake = false
        imagePicker.launch("image/*")
    }

    fun startReUpload() {
        isRetake = true
        imagePicker.launch("image/*")
    }

    fun setReUpload(reUpload: Boolean) {
        isReUpload = reUpload
    }

    private fun onImagePicked(uri: Uri) {
        val file = File(cacheDir, if (isFrontSide) "kyc_front.jpg" else "kyc_back.jpg")
        contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        setProgressVisible(true)
        val side = if (isFrontSide) KycCaptureType.KYC_FRONT.value else KycCaptureType.KYC_BACK.value
        if (documentType == DocumentType.AADHAAR.value) {
            val loginData = preferences.loginData
            peltaZaModel.submitOcrScan(file, loginData?.passkey, loginData?.userId, side, professionTypeId)
        } else {
            salariedViewModel.detailsResult.setValue(Resource(ResultState.LOADING, null, null))
            salariedViewModel.requester.uploadDocument(154, file, side)
        }
    }

    fun setProgressVisible(visible: Boolean) {
        val bar = if (isFrontSide) binding?.secondLoadingBar else binding?.loadingBar
        bar?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows how many image uploads are left in the OCR flow. */
    fun updateRetryUi() {
        val max = retryMaxCount ?: 0
        val left = (max - (retryCount ?: 0)).coerceAtLeast(0)
        binding?.footerText?.apply {
            text = if (max > 0) "$left of $max attempts left" else ""
            visibility = if (max > 0 && kycMode == KycMode.OCR.value) View.VISIBLE else View.GONE
        }
    }

    /** After the last OCR attempt the user is told, and the KYC details are fetched again for the next flow. */
    fun showMaxRetryError(message: String?) {
        AlertDialog.Builder(this)
            .setMessage(message ?: getString(R.string.something_went_wrong))
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                KycRefreshAction(this).invoke()
            }
            .show()
    }

    fun trackDetectionResult(status: String) {
        analytics?.trackEvent(if (isFrontSide) "eft_kyc_ocr_frontimg" else "eft_kyc_ocr_backimg", "status", status)
        Log.v("TordaZaEventHelper", "logMessage: $SCREEN:OCR $status")
        TordaZa.logMessage("$SCREEN : OCR $status")
    }

    /** The OCR read number is taken as the Aadhaar number, then the masked image is stored. */
    fun applyAadhaarNumber(aadhaar: String) {
        val viewBinding = binding ?: return
        kycNumber = aadhaar
        viewBinding.amountField.setText(aadhaar)
        viewBinding.bankSearchField.setText(aadhaar)
        viewBinding.bankInputLayout.visibility = View.GONE
        showMaskedAadhaarResult()
    }

    /** The masked image of the scanned side is stored with the KYC (155). */
    fun showMaskedAadhaarResult() {
        val url = if (isFrontSide) frontMaskedImageUrl else maskedImageUrl
        if (url == null) {
            setProgressVisible(false)
            return
        }
        val side = if (isFrontSide) KycCaptureType.KYC_FRONT.value else KycCaptureType.KYC_BACK.value
        addKycViewModel.kycDetails155.setValue(Resource(ResultState.LOADING, null, null))
        StgApiHolder.getStgApi().uploadImageUrl(MaskImageS3Model(file = url, docType = side))
            .enqueue(ResponseCallback(AddKycViewModel.REQ_FETCH_KYC_DETAILS_155, addKycViewModel))
    }

    /** After an image is stored: the next side is offered and the submit state refreshed. */
    fun refreshUi() {
        if (isFrontSide && backPath == null) {
            isFrontSide = false
        }
        updateRetryUi()
        updateNextButton(this)
    }

    fun onScanFailed(isFront: Boolean) = resetDocumentUpload(isFront)

    fun resetDocumentUpload(isFront: Boolean) {
        if (isFront) {
            frontPath = null
            frontPending = false
            binding?.calendarIcon?.visibility = View.GONE
            binding?.secondLoadingBar?.visibility = View.GONE
        } else {
            backPath = null
            backPending = false
            binding?.infoIconRight?.visibility = View.GONE
            binding?.loadingBar?.visibility = View.GONE
        }
        updateNextButton(this)
    }

    // ---- PAN ----

    private fun onPanChanged(text: String) {
        val viewBinding = binding ?: return
        if (panVerified || !viewBinding.dateField.isEnabled) return
        viewBinding.dateInputLayout.isErrorEnabled = false
        if (text.length == PAN_LENGTH) {
            if (PAN_PATTERN.matches(text.uppercase(Locale.getDefault()))) {
                verifyPan(text.uppercase(Locale.getDefault()))
            } else {
                resetPanState(this)
            }
        }
    }

    /** The PAN is checked (149); a valid PAN is then submitted (148) by KycSubmitResultHandler. */
    private fun verifyPan(pan: String) {
        val viewBinding = binding ?: return
        viewBinding.thirdLoadingBar.visibility = View.VISIBLE
        viewBinding.dateField.isEnabled = false
        StgApiHolder.getStgApi().verifyPan(ValidatePanRequestModel(preferences.loginData?.userId, pan))
            .enqueue(ResponseCallback(149, ralriBexViewModel))
    }

    // ---- submit ----

    private fun onSubmitClicked() {
        analytics?.trackEvent("eft_kyc_click_submit")
        if (!panVerified) {
            showPanError(getString(R.string.please_enter_valid_pan_number))
            return
        }
        if (documentType == DocumentType.AADHAAR.value && kycMode == KycMode.OKYC.value && !aadhaarVerified) {
            // The KYC goes once the OTP is validated.
            submitRequested = true
            showOtpSection()
            return
        }
        submitKycVerification()
    }

    /** Sends the KYC document (150); KycSubmitResponseHandler takes the answer. */
    fun submitKycVerification() {
        val userId = preferences.loginData?.userId ?: return
        val number = kycNumber ?: binding?.amountField?.text?.toString()
        if (number.isNullOrEmpty()) {
            binding?.amountInputLayout?.isErrorEnabled = true
            binding?.amountInputLayout?.error = getString(R.string.please_submit_the_kyc_documents)
            return
        }
        shouldContinueAfterOtp = true
        ralriBexViewModel.ocrLiveData.setValue(Resource(ResultState.LOADING, null, null))
        StgApiHolder.getStgApi().addPan(AddPanRequestModel(documentType, userId, number))
            .enqueue(ResponseCallback(150, ralriBexViewModel))
    }

    /** The KYC is in: the profile's next step is fetched (87) and RalriBexNextStepHandler routes there. */
    fun proceedAfterKyc() {
        salariedViewModel.fetchProfileDetails()
    }

    companion object {
        private const val SCREEN = "Salaried_KYC_Veri_Screen"
        private const val DORLA_DEX_ACTIVITY = "com.nordavex.app.dorlaDex.presentation.ui.activity.DorlaDexActivity"
        private const val PAN_LENGTH = 10
        private val PAN_PATTERN = Regex("[A-Z]{5}[0-9]{4}[A-Z]")

        @JvmStatic
        fun showLoadingPopup(activity: RalriBexVerification) = activity.showLoadingPopup()

        /** Submit shows as active once the document number (or, in the OCR flow, both images) and the PAN are in. */
        @JvmStatic
        fun updateNextButton(activity: RalriBexVerification) {
            val submit = activity.binding?.hintText ?: return
            val documentReady = if (activity.kycMode == KycMode.OCR.value) {
                activity.frontPath != null && activity.backPath != null
            } else {
                !activity.isDocNumberPending()
            }
            val enabled = documentReady && activity.panVerified
            submit.background = ContextCompat.getDrawable(
                activity,
                if (enabled) R.drawable.btn_border_get_started else R.drawable.btnborder_getstarted_deselect
            )
        }

        @JvmStatic
        fun onRefresh(activity: RalriBexVerification) = activity.fetchKycDetails()

        @JvmStatic
        fun startVerification(activity: RalriBexVerification) = activity.continueKycFlow()

        /** The Aadhaar is on another account: its details are fetched (232) for KycStateObserver. */
        @JvmStatic
        fun promptDuplicate(activity: RalriBexVerification) {
            activity.duplicateFound = true
            activity.ralriBexViewModel.uploadLiveData.setValue(Resource(ResultState.LOADING, null, null))
            StgApiHolder.getStgApi().fetchInitializedKycData()
                .enqueue(ResponseCallback(AddKycViewModel.REQ_CHECK_DUPLICATE_KYC_VERIFICATION_232, activity.ralriBexViewModel))
        }

        /** The PAN did not pass: it may be edited again and is no longer counted as verified. */
        @JvmStatic
        fun resetPanState(activity: RalriBexVerification) {
            activity.panVerified = false
            activity.binding?.dateField?.isEnabled = true
            activity.binding?.thirdLoadingBar?.visibility = View.GONE
            activity.binding?.closeIcon?.visibility = View.GONE
            activity.binding?.dateInputLayout?.isHelperTextEnabled = false
            activity.binding?.dateInputLayout?.isErrorEnabled = true
            activity.binding?.dateInputLayout?.error = activity.getString(R.string.please_enter_valid_pan_number)
            updateNextButton(activity)
        }
    }
}
