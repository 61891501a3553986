package com.nordavex.app.student.studentkyc

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import analytics2.AnalyticsTracker
import analytics2.EmploymentStatusMapper
import app.analytics.vkyc.OnboardingAnalytics
import app.core.resource.Resource
import app.core.resource.ResultState
import app.databinding.FormBinding12
import app.flow.KycMode
import app.kyc.model2.FetchKycRequestModel
import app.kyc.model2.FetchStateKycRequestModel
import app.kyc.model2.FetchUserKycDetailsRequestModel
import app.kyc.model2.FetchUserKycDetailsResponse
import app.kyc.model2.DigitAdharKycRequestModel
import app.kyc.type.KycType
import app.kyc3.AadhaarCheckObserver
import app.kyc3.AadhaarMatchWatcher
import app.kyc3.AadhaarTextWatcher
import app.kyc3.AadharKycResultHandler
import app.kyc3.AddKycViewModel
import app.kyc3.DismissDialogListener
import app.kyc3.DorlaDexHandler
import app.kyc3.DuplicateCheckHandler
import app.kyc3.EntryMatchWatcher
import app.kyc3.FunctionObserver
import app.kyc3.GaldaDorResultHandler
import app.kyc3.KycApiService
import app.kyc3.KycContinueObserver
import app.kyc3.KycMatchResponseHandler
import app.kyc3.KycStatusObserver
import app.kyc3.KycVerifyObserver
import app.kyc3.KycVerifyResponseHandler
import app.kyc3.OnboardingKycHandler
import app.kyc3.OtpSubmitHandler
import app.kyc3.PanStatusHandler
import app.kyc3.StudentKycViewModel
import app.kyc3.UiStateHandler
import app.kyc3.ValidationResultHandler
import app.createticket.di.CreateTicketFocusListener
import app.credit.TaskRunnable
import app.loginandregistration.coroutines.PopupMenuItemClickListener
import app.network.OldApiHolder
import app.network.ResponseCallback
import app.pan.KycHelper
import app.peltaza.viewmodel.PeltaZaViewModel
import app.security.hashPassword
import app.jaltevio.AadhaarCard
import app.settings.TextInputUtils
import app.utils.LoadingDialog
import app.utils.RemoteConfig
import app.network.StgApiHolder
import aadhar.dialog.MaskingDialog
import aadhar.dialog.ScanningDialog
import com.bumptech.glide.Glide
import com.nordavex.app.R
import com.nordavex.app.datamodel.ProfileDetailsRequest
import com.nordavex.app.onboarding.presentation.screens.kyc.AadhaarLinkedMobileNumberActivity
import com.nordavex.app.aadharmasking.model.OKycValidateOtpResponse
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.userprofile.ui.VerifyOtpActivity
import com.tordaza.TordaZa
import dagger.hilt.android.AndroidEntryPoint
import kyc2.DorlaDexModel
import kyc2.KycOcrScanResponse
import kyc2.OKycOtpResponse
import model.ResponseEnvelope
import session.SessionPrefs
import java.io.File
import javax.inject.Inject

/**
 * Student KYC screen: the KYC document (Aadhaar by default) is verified either by OKYC (Aadhaar
 * number, captcha and OTP) or by OCR of the card's front and back images, and the PAN is checked
 * alongside. The screen only wires views and view models; the results are handled by the observers
 * in app.kyc3.
 */
@AndroidEntryPoint
class StudentKycActivity : Hilt_StudentKycActivity() {

    @JvmField
    var viewBinding: FormBinding12? = null

    /** OKYC captcha/OTP, OCR scan, duplicate check and Aadhaar-linked mobile check. */
    val kycViewModel: PeltaZaViewModel by viewModels()

    /** KYC-submitted status (109) and PAN availability (97). */
    val viewModel: StudentKycViewModel by viewModels()

    /** KYC details, PAN/Aadhaar uploads and the profile's next step. */
    val addKycViewModel: AddKycViewModel by viewModels()

    /** Injected as `preferences` (ActivityComponentImpl); the handlers read it as loginSharedPreference. */
    @Inject
    lateinit var preferences: SessionPrefs
    val loginSharedPreference: SessionPrefs
        get() = preferences

    @Inject
    lateinit var onboardingAnalyticsUseCase: OnboardingAnalytics

    @Inject
    lateinit var analyticsUseCase: KycHelper

    @Inject
    lateinit var analytics: AnalyticsTracker

    @JvmField
    val activityRef: Activity = this

    @JvmField
    var alertPopup: ScanningDialog? = null

    @JvmField
    var secondaryPopup: MaskingDialog? = null
    var loadingPopup: LoadingDialog? = null

    @JvmField
    var professionTypeId: String? = null

    @JvmField
    var isFrontSide = true
    var isBackUploadPending = false

    @JvmField
    var aadhaarNumberEntered: String? = null

    @JvmField
    var hashAadhaarNumber: String? = null

    @JvmField
    var isAadhaarVerifiedFlag = false

    @JvmField
    var isDorlaDex = false

    @JvmField
    var isKycDataLoaded = false

    @JvmField
    var selectedKycType: Int = KycType.FK_AADHAAR.value

    @JvmField
    var kycFlowType: Int = KycMode.DEFAULT.value

    @JvmField
    var shouldFetchProfile = false

    var kycMode = 0
    var isManualCaptchaMode: Boolean? = null
    var retryMaxCount = 0
    var retryCount = 0
    var kycTypeText: String? = null
    var selectedKycTypeName: String? = null
    var selectedKycTypeLabel: String? = null
    var selectedMenuItemId = -1
    var isDocumentVerified = false
    var defaultKycNumber: String? = null
    var dorlaDex: DorlaDexModel? = null
    var isDorlaDexEnabled: Boolean? = null
    var panForAadhaar: String? = null
    var isPanFlow = false
    var isSubmitEnabled = false

    var aadhaarCard: AadhaarCard? = null
    var aadhaarLinkedMobile: String? = null
    var maskedAadhaarNumber: String? = null
    var linkedMobileNumber: String? = null

    var profileDetailsData: ResponseEnvelope? = null
    var profileKycDetails: FetchUserKycDetailsResponse? = null
    var kycDetails: FetchUserKycDetailsResponse? = null

    var frontImageUrl: String? = null
    var backImageUrl: String? = null
    var frontImagePath: String? = null
    var backImagePath: String? = null
    var frontImageName: String? = null
    var backImageName: String? = null

    /** The picked image goes to the OCR scan for the side that is being captured. */
    private val imagePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { onImagePicked(it) }
    }

    /** VerifyOtpActivity's Aadhaar OTP (AADHAAR_KYC) answers the holder's details it validated under "kycUserInfo". */
    val otpScreen = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getParcelableExtra<OKycValidateOtpResponse.Data>("kycUserInfo")?.let { onAadhaarVerified(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FormBinding12.inflate(layoutInflater)
        viewBinding = binding
        setContentView(binding.root)

        loadingPopup = LoadingDialog(this)
        alertPopup = ScanningDialog(this)
        secondaryPopup = MaskingDialog(this)
        professionTypeId = loginSharedPreference.loginData?.fkProfessionTypeId
        // PanInfoActivity sends "Yes" here when the user came to PAN from the Aadhaar step.
        panForAadhaar = intent.getStringExtra("fromPanForAadhaar")
        isPanFlow = panForAadhaar == "Yes"
        profileDetailsData = intent.getSerializableExtra("parseProfileDetailsData") as? ResponseEnvelope

        observeViewModels()
        setClickListeners()
        applyKycNumberInputType(this)
        fetchKycStatus()
    }

    private fun observeViewModels() {
        viewModel.statusResult.observe(this, FunctionObserver(KycStatusObserver(this)))
        viewModel.aadhaarResult.observe(this, FunctionObserver(AadhaarCheckObserver(this)))
        kycViewModel.ocrScanResultLiveData.observe(this, FunctionObserver(KycVerifyObserver(this)))
        kycViewModel.oKycCaptchaResultLiveData.observe(this, FunctionObserver(OnboardingKycHandler(this)))
        kycViewModel.oKycOtpWithCaptchaResultLiveData.observe(this, FunctionObserver(OtpSubmitHandler(this)))
        val otpHandler = ValidationResultHandler(this)
        kycViewModel.oKycOtpResultLiveData.observe(this) { otpHandler.invoke(it) }
        val dorlaDexHandler = DorlaDexHandler(this)
        kycViewModel.dorlaDexResultLiveData.observe(this) { dorlaDexHandler.invoke(it) }
        val mobileLinkHandler = KycMatchResponseHandler(this)
        kycViewModel.mobileLinkResultLiveData.observe(this) { mobileLinkHandler.invoke(it) }
        val duplicateHandler = DuplicateCheckHandler(this)
        addKycViewModel.kycVerification232.observe(this) { duplicateHandler.invoke(it) }
        val kycDetailsHandler = KycVerifyResponseHandler(this)
        addKycViewModel.kycStatus96.observe(this) { kycDetailsHandler.invoke(it) }
        val panHandler = PanStatusHandler(this)
        addKycViewModel.kycStatus116.observe(this) { panHandler.invoke(it) }
        val panUploadHandler = GaldaDorResultHandler(this)
        addKycViewModel.addKycResult.observe(this) { panUploadHandler.invoke(it) }
        // The Aadhaar submission result needs the OTP validation data it was submitted with.
        addKycViewModel.kycResult404.observe(this) { result ->
            kycViewModel.validateOtpData?.let { AadharKycResultHandler(this, it).invoke(result) }
        }
        val continueHandler = KycContinueObserver(this)
        addKycViewModel.profileDetails.observe(this) { continueHandler.invoke(it) }
        val saveHandler = UiStateHandler(this)
        addKycViewModel.kycForm147.observe(this) { saveHandler.invoke(it) }
    }

    private fun setClickListeners() {
        val binding = viewBinding ?: return
        binding.dobInput.setOnClickListener { showKycTypeMenu(it) }
        binding.labelEmail.setOnClickListener {
            aadhaarNumberEntered?.let { number -> requestAadhaarOtp(number) }
        }
        binding.includeHeader.tvRefreshCaptcha.setOnClickListener { fetchCaptcha() }
        binding.tvVerifyViaOtp.setOnClickListener {
            val captcha = binding.includeHeader.etCaptcha.text.toString()
            if (captcha.isNotEmpty()) {
                kycViewModel.getOKycOtpWithCaptcha(captcha, aadhaarNumberEntered.orEmpty(), false)
            }
        }
        binding.helpIcon.setOnClickListener { pickFrontImage() }
        binding.closeIcon.setOnClickListener { handleUploadNext() }
        binding.tvSubmit.setOnClickListener { fetchProfileDetails() }
        binding.confirmInput.onFocusChangeListener = CreateTicketFocusListener(this, FOCUS_CONFIRM_NUMBER)
    }

    /** The KYC types are offered in a menu whose item ids are the template ids. */
    private fun showKycTypeMenu(anchor: View) {
        val popup = PopupMenu(this, anchor)
        popup.menu.add(0, KycType.FK_AADHAAR.value, 0, getString(R.string.aadhaar))
        popup.menu.add(0, KycType.FK_DRIVING.value, 1, getString(R.string.driving_license))
        popup.menu.add(0, KycType.FK_VOTER_ID.value, 2, getString(R.string.voter_id))
        popup.setOnMenuItemClickListener(PopupMenuItemClickListener(this, MENU_KYC_TYPE))
        popup.show()
    }

    fun onMenuItemSelected(itemId: Int) {
        selectedMenuItemId = itemId
        onKycTypeSelected(itemId)
    }

    /** Aadhaar is checked against the PAN first; other documents only switch the form. */
    fun onKycTypeSelected(kycType: Int) {
        selectedKycType = kycType
        if (kycType == KycType.FK_AADHAAR.value) {
            checkPanAvailable()
        } else {
            viewBinding?.dobInput?.setText(
                getString(if (kycType == KycType.FK_DRIVING.value) R.string.driving_license else R.string.voter_id)
            )
            updateKycTypeViews(kycType, kycFlowType)
        }
    }

    fun selectKycType(kycTypeName: String) {
        selectedKycTypeLabel = kycTypeName
        viewBinding?.dobInput?.setText(kycTypeName)
    }

    fun selectAadhaarKyc() {
        selectedKycType = KycType.FK_AADHAAR.value
        selectedMenuItemId = KycType.FK_AADHAAR.value
        viewBinding?.dobInput?.setText(getString(R.string.aadhaar))
        updateKycTypeViews(selectedKycType, kycFlowType)
    }

    /** Aadhaar shows its number field, other documents the document number; only a licence asks for the state. */
    fun updateKycTypeViews(kycType: Int, kycServiceType: Int?) {
        val binding = viewBinding ?: return
        val isAadhaar = kycType == KycType.FK_AADHAAR.value
        binding.nameLayout.visibility = if (isAadhaar) View.VISIBLE else View.GONE
        binding.tilKycDocNum.visibility = if (isAadhaar) View.GONE else View.VISIBLE
        binding.tilSelectState.visibility = if (kycType == KycType.FK_DRIVING.value) View.VISIBLE else View.GONE
        kycServiceType?.let { kycFlowType = it }
        updateSubmitState()
    }

    /** OKYC asks for the OTP; OCR asks for the card images. */
    fun updateSubmitState() {
        val binding = viewBinding ?: return
        val isOkyc = kycFlowType == KycMode.OKYC.value
        binding.labelEmail.visibility = if (isOkyc) View.VISIBLE else View.GONE
        val imageVisibility = if (isOkyc) View.GONE else View.VISIBLE
        binding.helpIcon.visibility = imageVisibility
        binding.closeIcon.visibility = imageVisibility
        binding.editIcon.visibility = imageVisibility
        binding.backIcon.visibility = imageVisibility
        if (kycFlowType == KycMode.OCR.value) {
            // The OCR flow scrolls the card images into view once the layout has settled.
            binding.scrollView.post(TaskRunnable(this, SCROLL_TO_IMAGES))
        }
        updateMenuTitles()
    }

    /** Shows how many image uploads are left in the OCR flow. */
    fun updateMenuTitles() {
        val left = (retryMaxCount - retryCount).coerceAtLeast(0)
        viewBinding?.selectedOptionText?.text =
            if (kycFlowType == KycMode.OCR.value && retryMaxCount > 0) "$left of $retryMaxCount attempts left" else ""
    }

    fun checkIsOKYCActive(): Boolean = !RemoteConfig.getInstance().isOcrFlowEnabled

    fun isAadhaarDuplicateBypassEnabled(): Boolean = isDorlaDexEnabled != true

    fun loadingPopupDismiss() {
        loadingPopup?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    fun loadingPopupShow() {
        loadingPopup?.let {
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    fun attachTextWatchers() {
        val binding = viewBinding ?: return
        val aadhaarWatcher = AadhaarTextWatcher(this)
        binding.fullNameInput.doAfterTextChanged { aadhaarWatcher.invoke(it) }
        binding.originalInput.doAfterTextChanged(AadhaarMatchWatcher(this))
        binding.confirmInput.doAfterTextChanged(EntryMatchWatcher(this))
    }

    fun setOtpButtonStyle(enabled: Boolean, resetInfo: Boolean) {
        val label = viewBinding?.labelEmail ?: return
        label.isEnabled = enabled
        label.background = ContextCompat.getDrawable(
            this,
            if (enabled) R.drawable.btn_selected else R.drawable.btnborder_getstarted_deselect
        )
        if (resetInfo) {
            viewBinding?.tvOtpInfo?.visibility = View.GONE
        }
    }

    fun hideKycError() {
        viewBinding?.nameLayout?.let { TextInputUtils.setError(it, null) }
    }

    fun showAadhaarStatus(success: Boolean, message: String) {
        viewBinding?.tvAadhaarStatus?.apply {
            text = message
            setTextColor(ContextCompat.getColor(this@StudentKycActivity, if (success) R.color.green else R.color.red_cb_option))
            visibility = View.VISIBLE
        }
    }

    fun showKycMessage(isFront: Boolean, message: String) {
        val label = if (isFront) viewBinding?.panLabel else viewBinding?.addressLabel
        label?.text = message
    }

    /** After the last OCR attempt the user is told and moved on to the captcha (OKYC) flow. */
    fun showCaptchaDialog(message: String?) {
        alertPopup?.showTryAgainLater(message)
        alertPopup?.allowCancel()
        alertPopup?.pendingAction = DismissDialogListener(this)
        alertPopup?.show()
        kycFlowType = KycMode.OKYC.value
        updateSubmitState()
        fetchCaptcha()
    }

    /** The dialog's only action runs the given step. */
    fun showDialogFragment(action: () -> Any?) {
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

    fun openDorlaDex(model: DorlaDexModel?) {
        val intent = Intent().setClassName(this, DORLA_DEX_ACTIVITY)
        intent.putExtra("duplicate_kyc", model)
        startActivity(intent)
        finish()
    }

    fun navigateTo(finishCurrent: Boolean, target: Class<*>) {
        startActivity(Intent(this, target).putExtra("parseProfileDetailsData", profileDetailsData))
        if (finishCurrent) {
            finish()
        }
    }

    fun logKycEvent(message: String) = logKycEvent(this, message)

    fun trackKycStatus(success: Boolean, status: String) {
        onboardingAnalyticsUseCase.trackKycIdEntered(
            EmploymentStatusMapper.getEmploymentStatus(loginSharedPreference),
            selectedKycTypeLabel.orEmpty(),
            status,
            success
        )
    }

    fun fillKycNumber(kycNumber: String, editable: Boolean) {
        val binding = viewBinding ?: return
        if (selectedKycType == KycType.FK_AADHAAR.value) {
            binding.fullNameInput.text = kycNumber
            binding.fullNameInput.isEnabled = editable
        } else {
            binding.panInput.setText(kycNumber)
            binding.panInput.isEnabled = editable
        }
    }

    fun fillDrivingNumber(stateName: String?) {
        stateName?.let { viewBinding?.addressInput?.setText(it) }
    }

    fun loadImage(view: ImageView, url: String?) {
        Glide.with(this).load(url).into(view)
    }

    fun applyKycRetryData(response: KycOcrScanResponse?) {
        val data = response?.raws?.data ?: return
        data.retryMaxCount?.let { retryMaxCount = it }
        data.retryCount?.let { retryCount = it }
        data.currentImageUploadOption?.let { kycMode = it }
        updateMenuTitles()
    }

    fun onFrontImageSelected(path: String, url: String) {
        frontImagePath = path
        frontImageUrl = url
        frontImageName = url
        viewBinding?.helpIcon?.let { loadImage(it, url) }
        viewBinding?.editIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_edit_right_arrow))
        isFrontSide = false
    }

    fun onBackImageSelected(path: String, url: String) {
        backImagePath = path
        backImageUrl = url
        backImageName = url
        viewBinding?.closeIcon?.let { loadImage(it, url) }
        viewBinding?.backIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_edit_right_arrow))
        isBackUploadPending = false
    }

    fun resetImageViews(isFront: Boolean) {
        if (isFront) {
            frontImagePath = null
            frontImageUrl = null
            frontImageName = null
            viewBinding?.helpIcon?.setImageDrawable(null)
            viewBinding?.editIcon?.setImageDrawable(null)
        } else {
            backImagePath = null
            backImageUrl = null
            backImageName = null
            viewBinding?.closeIcon?.setImageDrawable(null)
            viewBinding?.backIcon?.setImageDrawable(null)
        }
        isFrontSide = isFront
    }

    fun resetPhotoViews() {
        viewBinding?.ivDone?.visibility = View.GONE
        viewBinding?.pbPan?.visibility = View.GONE
        viewBinding?.pincodeInput?.isEnabled = true
    }

    /** A number found free of duplicates continues where the flow stopped. */
    fun restoreKycState() {
        if (kycFlowType == KycMode.OKYC.value) {
            aadhaarNumberEntered?.let { requestAadhaarOtp(it) }
        } else {
            updateSubmitState()
        }
    }

    fun pickFrontImage() {
        isFrontSide = true
        imagePicker.launch("image/*")
    }

    fun handleUploadNext() {
        isFrontSide = false
        isBackUploadPending = true
        imagePicker.launch("image/*")
    }

    private fun onImagePicked(uri: Uri) {
        val file = File(cacheDir, if (isFrontSide) "kyc_front.jpg" else "kyc_back.jpg")
        contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        if (isFrontSide) frontImagePath = file.path else backImagePath = file.path
        val loginData = loginSharedPreference.loginData
        kycViewModel.submitOcrScan(
            file,
            loginData?.passkey,
            loginData?.userId,
            if (isFrontSide) "front" else "back",
            professionTypeId
        )
    }

    fun fetchCaptcha() {
        kycViewModel.getOKycCaptcha(isManualCaptchaMode == true)
    }

    /** KycStatusObserver hands over the template of the user's KYC document: its details on record are fetched (96). */
    fun sendAadhaarOtp(kycTemplateId: String) {
        val loginData = loginSharedPreference.loginData ?: return
        addKycViewModel.fetchUserKycDetails(loginData.passkey, loginData.userId, kycTemplateId)
    }

    fun requestAadhaarOtp(aadhaarNumber: String) {
        if (isManualCaptchaMode == true) {
            fetchCaptcha()
        } else {
            kycViewModel.sendOKycOtp(aadhaarNumber, false)
        }
    }

    fun fetchDorlaDexStatus() {
        kycViewModel.checkDorlaDex2()
    }

    /** The entered number is checked for an existing KYC on another account. */
    fun fetchKycInfo() {
        addKycViewModel.kycVerification232.setValue(Resource(ResultState.LOADING, null, null))
        StgApiHolder.getStgApi().fetchInitializedKycData()
            .enqueue(ResponseCallback(AddKycViewModel.REQ_CHECK_DUPLICATE_KYC_VERIFICATION_232, addKycViewModel))
    }

    /** The Aadhaar is verified by its OTP: its masked number and holder are shown, and it is submitted as the OKYC document (404). */
    fun onAadhaarVerified(data: OKycValidateOtpResponse.Data) {
        val loginData = loginSharedPreference.loginData ?: return
        kycViewModel.validateOtpData = data
        isAadhaarVerifiedFlag = true
        data.maskedAadhaarNumber?.let { viewBinding?.fullNameInput?.text = it }
        showAadhaarStatus(true, data.kycName ?: getString(R.string.aadhaar_verified_masked))
        addKycViewModel.kycResult404.setValue(Resource(ResultState.LOADING, null, null))
        KycApiService(addKycViewModel).addDigitAadhaarKycRequest(AddKycViewModel.REQ_ADD_KYC_404, DigitAdharKycRequestModel(
            passKey = loginData.passkey, userId = loginData.userId, fkKycTemplateId = KycType.FK_AADHAAR.value.toString(),
            kycData = aadhaarNumberEntered, kycServiceType = KycMode.OKYC.value
        ))
    }

    fun fetchProfileDetails() {
        val loginData = loginSharedPreference.loginData ?: return
        addKycViewModel.fetchProfileDetails2(ProfileDetailsRequest(passKey = loginData.passkey, userId = loginData.userId))
    }

    /** Asks whether KYC was already submitted; the answer arrives on statusResult (109). */
    private fun fetchKycStatus() {
        val loginData = loginSharedPreference.loginData ?: return
        OldApiHolder.getOldApi().checkKycDocSubmitted(FetchKycRequestModel(loginData.passkey, loginData.userId))
            .enqueue(ResponseCallback(109, viewModel.repository.callback))
    }

    /** Asks whether a PAN is on file before Aadhaar is taken; the answer arrives on aadhaarResult (97). */
    private fun checkPanAvailable() {
        val loginData = loginSharedPreference.loginData ?: return
        OldApiHolder.getOldApi().isPanCardAvailable(FetchStateKycRequestModel(loginData.passkey, loginData.userId))
            .enqueue(ResponseCallback(97, viewModel.repository.callback))
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /** Dispatch kinds of the shared listeners that land on this screen (their else/2 branches). */
        private const val MENU_KYC_TYPE = 3
        private const val FOCUS_CONFIRM_NUMBER = 6
        private const val SCROLL_TO_IMAGES = 2
        private const val TAG = "StudentKycActivity"
        private const val SCREEN = "Student_KYC_Veri_Screen"
        private const val DORLA_DEX_ACTIVITY = "com.nordavex.app.dorlaDex.presentation.ui.activity.DorlaDexActivity"

        @JvmStatic
        fun applyKycNumberInputType(activity: StudentKycActivity) {
            activity.viewBinding?.fullNameInput?.inputType = InputType.TYPE_CLASS_NUMBER
        }

        /** A complete number is hashed and kept; the OTP button is enabled for it. */
        @JvmStatic
        fun validateKycNumber(activity: StudentKycActivity, kycNumber: String) {
            if (kycNumber.length == 12 && kycNumber.all { it.isDigit() }) {
                activity.aadhaarNumberEntered = kycNumber
                activity.hashAadhaarNumber = kycNumber.hashPassword()
                activity.hideKycError()
                activity.setOtpButtonStyle(true, false)
            } else {
                activity.viewBinding?.nameLayout?.let {
                    TextInputUtils.setError(it, activity.getString(R.string.both_kyc_id_should_match))
                }
            }
        }

        /** No duplicate was found: the details of a KYC already submitted are fetched (96). */
        @JvmStatic
        fun checkKycSubmitted(activity: StudentKycActivity) {
            val loginData = activity.loginSharedPreference.loginData ?: return
            KycApiService(activity.addKycViewModel).fetchKycDetails(
                AddKycViewModel.REQ_FETCH_KYC_DETAILS_96,
                FetchUserKycDetailsRequestModel(loginData.passkey, loginData.userId, KycType.FK_AADHAAR.value.toString())
            )
        }

        /** An OTP failure without a new captcha shows the message and takes the flow the server names. */
        @JvmStatic
        fun handleKycFlowResponse(activity: StudentKycActivity, response: Resource<OKycOtpResponse?>) {
            response.data?.message?.let { activity.showAadhaarStatus(false, it) }
            val data = response.data?.data ?: return
            data.currentKycFlowType?.toIntOrNull()?.let { activity.kycFlowType = it }
            data.currentImageUploadOption?.toIntOrNull()?.let { activity.kycMode = it }
            activity.updateSubmitState()
        }

        @JvmStatic
        fun openLinkedMobileScreen(activity: StudentKycActivity) {
            val intent = Intent(activity, AadhaarLinkedMobileNumberActivity::class.java)
                .putExtra("KEY_KYC_TRANSACTION_ID", activity.kycViewModel.referenceNumber)
            activity.startActivity(intent)
        }

        /** The OTP screen (VerifyOtpActivity, AADHAAR_KYC) opens for the number; it may be submitted after waitToSubmitOtp seconds. */
        @JvmStatic
        fun openVerifyOtp(activity: StudentKycActivity, waitToSubmitOtp: Int) {
            activity.otpScreen.launch(Intent(activity, VerifyOtpActivity::class.java)
                .putExtra(Constant.OTP_FLOW_TYPE, "AADHAAR_KYC")
                .putExtra("kyc_number", activity.aadhaarNumberEntered)
                .putExtra("manual_captcha_mode", activity.isManualCaptchaMode == true)
                .putExtra("wait_to_submit_otp", waitToSubmitOtp))
        }

        @JvmStatic
        fun logKycEvent(activity: StudentKycActivity, message: String) {
            Log.v("TordaZaEventHelper", "logMessage: $SCREEN:$message")
            TordaZa.logMessage("$SCREEN : $message")
        }
    }
}
