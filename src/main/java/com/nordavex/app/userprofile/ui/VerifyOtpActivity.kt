/*
 * Shows the OTP entry screen for the MOBILE, EMAIL, PASSWORD and AADHAAR_KYC flows, chosen by the
 * OTP_FLOW_TYPE extra. onCreate binds the layout by hand, reads the extras that set apiPath and
 * the screen texts, starts an OtpCountdownTimer, attaches the input watchers and starts the SMS
 * Retriever. Submits and resends go to UserProfileViewModel or PeltaZaViewModel depending on
 * flowType, and each result LiveData gets its observer only once. onPause stops a visible
 * countdown so that onResume can start a fresh one, and onStart and onStop register and unregister
 * the SMS broadcast receiver. The companion functions let the callbacks lock the input, toggle the
 * loading dialog and restart the timer.
 */
package com.nordavex.app.userprofile.ui

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.nordavex.app.R
import com.nordavex.app.foundationui.PinEntryEditText
import com.nordavex.app.network.apicall.Constant
import app.peltaza.viewmodel.PeltaZaViewModel
import app.userprofile.callbacks.CaptchaRequestObserver
import app.userprofile.callbacks.KycValidateObserver
import app.userprofile.callbacks.OtpErrorClearWatcher
import app.userprofile.callbacks.OtpInputWatcher
import app.userprofile.callbacks.OtpResendObserver
import callbacks.OtpTextWatcher
import callbacks.SmsRetrievedListener
import app.userprofile.callbacks.VerifyOtpResultHandler
import app.userprofile.callbacks.VerifyOtpSendHandler
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.databinding.VerifyOtpBinding
import dialogs.AadhaarUploadDialog

import aadhar.dialog.ScanningDialog
import analytics.FormEditorActionListener
import app.account.model.ChangeMobileOtpRequest
import app.account.model.EmailMobileOtpRequest
import app.account.model.VerifyNewOtpRequest
import app.account.model.VerifyOtpRequest
import session.SessionPrefs
import sms.SmsRetrieverReceiver
import userprofile.viewmodel.UserProfileViewModel
import app.utils.KeyboardUtils
import app.utils.LoadingDialog
import aadhar.dialog.CaptchaDialog
import app.utils.ValidationUtils2
import app.utils.showToast

class VerifyOtpActivity : Hilt_VerifyOtpActivity(), View.OnClickListener {
    var binding: VerifyOtpBinding? = null
    var userSession: SessionPrefs? = null
    var progressDialog: CaptchaDialog? = null
    /**
     * This is the tick count of the running countdown, which OtpCountdownTimer increments and
     * resets. Its setter has the JVM name setProgressValue.
     */
    @set:JvmName("setProgressValue") var progress = 0
    var otpTimer: CountDownTimer? = null
    /**
     * This is the number of seconds shown as left. OtpCountdownTimer decrements it each tick, and
     * when it hits zero resets it to 45, or to aadhaarWaitSeconds in AADHAAR_KYC.
     */
    var waitSeconds = 44
    /**
     * The wait_to_submit_otp extra replaces this value when the extra is present. It sets the
     * Aadhaar timer length as aadhaarWaitSeconds * 1000 ms.
     */
    var aadhaarWaitSeconds = 44
    /**
     * The when blocks handle "MOBILE", "EMAIL", "PASSWORD" and "AADHAAR_KYC". Any other value gets
     * no apiPath and no flow-specific texts.
     */
    var flowType: String? = null
    var kycNumber: String? = null
    /**
     * This stays null when the extra is absent, and only true sends a resend through the captcha
     * path.
     */
    var manualCaptchaMode: Boolean? = null
    var otp: String? = null
    /**
     * pauseCountdown sets this flag and onResume clears it after starting a new countdown.
     */
    var restartTimerOnResume = false
    var loginViewModel: UserProfileViewModel? = null
    var aadhaarViewModel: PeltaZaViewModel? = null
    var emailId: String? = null
    var mobileNumber: String? = null
    /**
     * For MOBILE, only "1" and "3" lead to a verify or resend request.
     */
    var step: String? = null
    /**
     * This value is sent back in ChangeMobileOtpRequest when a step "3" OTP is resent.
     */
    var intentOtp: String? = null
    var changeReason: String ?= null
    /**
     * This stays null for AADHAAR_KYC and unknown flows, and every request that needs it is
     * skipped while it is null.
     */
    var apiPath: String? = null
    var smsHelper: ScanningDialog? = null
    /**
     * startSmsRetriever and stopSmsRetriever in the companion show and hide this dialog.
     */
    var retrieverHelper: LoadingDialog? = null
    var otpAutoSubmitted: Boolean = false
    var otpSubmitted: Boolean = false


    /**
     * onStart creates a new receiver each time, and onStop unregisters it.
     */
    var smsReceiver: SmsRetrieverReceiver ?= null
    /**
     * Asks for a fresh captcha. The first call adds the observer with this lifecycle; later calls
     * reuse it.
     */
    fun observeAadhaarState() {
        aadhaarViewModel?.getOKycCaptcha(false)
        if (aadhaarViewModel?.oKycCaptchaResultLiveData?.hasObservers() != true)
        aadhaarViewModel?.oKycCaptchaResultLiveData?.observe(this,  CaptchaRequestObserver(this))
    }

    /**
     * The upload group is visible only when the flow is AADHAAR_KYC, the countdown has finished
     * and the view model's ocrEnabled is true; every other case hides it. OtpCountdownTimer passes
     * true at zero, and showResendTimer passes false.
     */
    fun updateAadhaarUploadVisibility(isTimerFinished : Boolean) {
        if (flowType == "AADHAAR_KYC") {
            binding?.group?.visibility = if(isTimerFinished) {
                if(aadhaarViewModel?.ocrEnabled == true) View.VISIBLE else View.GONE
            } else {
                View.GONE
            }
        } else {
            binding?.group?.visibility = View.GONE
        }
    }
    /**
     * This launcher is registered as a property initializer, so registration happens during
     * construction, before the activity starts, as the Activity Result API requires. On RESULT_OK
     * it takes the SMS text, extracts an OTP with ValidationUtils2.extractOtp and writes it into
     * the input, which fires the text watchers added in onCreate.
     */
    val smsPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { sms ->
                    val otp = ValidationUtils2.extractOtp(sms)
                    // If no OTP is found in the message, the input is left untouched.
                    otp?.let {
                        binding?.otpInput?.setText(it)
                    }
                }
            }
        }

    /**
     * The order of steps matters here. The binding is built before anything reads binding, and the
     * extras are read before startCountdown so that the timer length and wait seconds reflect
     * flowType and wait_to_submit_otp.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent, and the cast below throws ClassCastException if
        // the root is not a ConstraintLayout.
        val view = layoutInflater.inflate(R.layout.activity_verify_otp, null, false)
        val constraintLayout = view as ConstraintLayout
        val gp_aadhaar = view.findViewById<Group>(R.id.gp_aadhaar)
        val pbHorizontal = view.findViewById<ProgressBar>(R.id.pbHorizontal)
        val petVerifyOtp = view.findViewById<PinEntryEditText>(R.id.petVerifyOtp)
        val tbVerifyOtp = view.findViewById<Toolbar>(R.id.tbVerifyOtp)
        val tvErrorMessage = view.findViewById<TextView>(R.id.tvErrorMessage)
        val tvOtpTitle = view.findViewById<TextView>(R.id.tvOtpTitle)
        val tvProgressUpdate = view.findViewById<TextView>(R.id.tvProgressUpdate)
        val tvResend = view.findViewById<TextView>(R.id.tvResend)
        val tvSmsMessage = view.findViewById<TextView>(R.id.tvSmsMessage)
        val tv_upload_aadhaar_kyc = view.findViewById<AppCompatTextView>(R.id.tv_upload_aadhaar_kyc)
        // Every view of the layout is required; the first missing one is reported by its resource name
        val missingViewId = when {
            view.findViewById<View>(R.id.clVerifyOtp) == null -> R.id.clVerifyOtp
            gp_aadhaar == null -> R.id.gp_aadhaar
            view.findViewById<View>(R.id.ivLogo) == null -> R.id.ivLogo
            view.findViewById<View>(R.id.pbCircular) == null -> R.id.pbCircular
            pbHorizontal == null -> R.id.pbHorizontal
            petVerifyOtp == null -> R.id.petVerifyOtp
            view.findViewById<View>(R.id.rlAction) == null -> R.id.rlAction
            view.findViewById<View>(R.id.svParent) == null -> R.id.svParent
            tbVerifyOtp == null -> R.id.tbVerifyOtp
            view.findViewById<View>(R.id.tv_aadhaar_mobile) == null -> R.id.tv_aadhaar_mobile
            view.findViewById<View>(R.id.tvEnterOtp) == null -> R.id.tvEnterOtp
            tvErrorMessage == null -> R.id.tvErrorMessage
            view.findViewById<View>(R.id.tv_or) == null -> R.id.tv_or
            tvOtpTitle == null -> R.id.tvOtpTitle
            tvProgressUpdate == null -> R.id.tvProgressUpdate
            tvResend == null -> R.id.tvResend
            tvSmsMessage == null -> R.id.tvSmsMessage
            tv_upload_aadhaar_kyc == null -> R.id.tv_upload_aadhaar_kyc
            view.findViewById<View>(R.id.v_left) == null -> R.id.v_left
            view.findViewById<View>(R.id.v_right) == null -> R.id.v_right
            else -> 0
        }
        // missingViewId stays 0 only when every lookup found its view. Otherwise the resource
        // name, not the integer id, goes into the exception message.
        if (missingViewId != 0) {
            val resourceName = view.resources.getResourceName(missingViewId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Eleven views go into the binding. The remaining checked ids are only required to exist.
        binding = VerifyOtpBinding(
            constraintLayout, gp_aadhaar, pbHorizontal, petVerifyOtp, tbVerifyOtp, tvErrorMessage, tvOtpTitle, tvProgressUpdate, tvResend, tvSmsMessage, tv_upload_aadhaar_kyc,
        )
        setContentView(constraintLayout)
        userSession = SessionPrefs.getInstance(this)
        smsHelper = ScanningDialog(this)
        loginViewModel = ViewModelProvider(this)[UserProfileViewModel::class.java]
        aadhaarViewModel = ViewModelProvider(this)[PeltaZaViewModel::class.java]
        // The toolbar's back arrow goes through onBackPressed, so the Aadhaar upload dialog also
        // appears for it.
        binding?.toolbar?.setNavigationOnClickListener { onBackPressed() }
        retrieverHelper = LoadingDialog(this@VerifyOtpActivity)

        binding?.otpInput?.requestFocus()
        if (intent != null) {
            flowType = intent.getStringExtra(Constant.OTP_FLOW_TYPE)
            // Each optional extra overwrites its field only when present. Absent extras keep the
            // defaults: kycNumber and manualCaptchaMode stay null, and both waits stay 44.
            if (intent.hasExtra("kyc_number")) {
                kycNumber = intent.getStringExtra("kyc_number")
            }
            if (intent.hasExtra("manual_captcha_mode")) {
                manualCaptchaMode = intent.getBooleanExtra("manual_captcha_mode", false)
            }
            if (intent.hasExtra("wait_to_submit_otp")) {
                // waitSeconds is set to the same value so that the text counts down from the
                // extra. For example, an extra of 60 gives a 60000 ms timer, and the first tick
                // shows 59.
                aadhaarWaitSeconds = intent.getIntExtra("wait_to_submit_otp", waitSeconds)
                waitSeconds = aadhaarWaitSeconds
            }


            // flowType selects apiPath, the title and the SMS message text. An unrecognised type
            // leaves all of them as inflated.
            flowType?.let { type ->
                when (type) {
                    "MOBILE" -> {
                        apiPath = "settings/changeMobile"
                        binding?.tvOtpTitle?.text = getString(R.string.change_mobile_number)
                        mobileNumber = intent.getStringExtra("mobile_number")
                        step = intent.getStringExtra("step")
                        changeReason = intent.getStringExtra("change_reason")
                        emailId = intent.getStringExtra("emailId")
                        intentOtp = intent.getStringExtra("otp")
                        // Step "1" builds the message from mobileNumber and emailId, and step "3"
                        // builds it from mobileNumber alone. Any other step leaves tvSmsMessage
                        // unchanged.
                        if(!step.isNullOrEmpty() && step == "1") {
                            binding?.tvSmsMessage?.text =
                                getString(R.string.otp_sent_mobile_email, mobileNumber, emailId)
                        }
                        else if(!step.isNullOrEmpty() && step == "3") {
                            binding?.tvSmsMessage?.text =
                                getString(R.string.otp_sent_new_mobile, mobileNumber)
                        }
                    }

                    "EMAIL" -> {
                        apiPath = "settings/changeEmail"
                        binding?.tvOtpTitle?.text = getString(R.string.change_email)
                        // EMAIL and PASSWORD read the number from the "mobile" extra, whereas
                        // MOBILE reads "mobile_number".
                        val mobile = intent.getStringExtra("mobile")
                        val email = intent.getStringExtra("emailId")
                        binding?.tvSmsMessage?.text =
                            getString(R.string.otp_sent_mobile_email, mobile, email)
                    }

                    "PASSWORD" -> {
                        apiPath = "settings/changeLoginPassword"
                        binding?.tvOtpTitle?.text = getString(R.string.change_password)
                        val mobile = intent.getStringExtra("mobile")
                        binding?.tvSmsMessage?.text = getString(R.string.otp_sent_mobile, mobile)
                    }

                    "AADHAAR_KYC" -> {
                        // The Aadhaar flow hides the title instead of setting it, and it sets no
                        // apiPath.
                        binding?.tvOtpTitle?.visibility = View.GONE
                        binding?.tvSmsMessage?.text = getString(R.string.otp_mobile_no_aadhaar)
                    }
                }
            }
        }
        val progressBar = binding?.progressBar
        // The bar starts at the current progress, 0 on a fresh creation, before the first tick.
        progressBar?.progress = progress
        startCountdown()
        binding?.tvResend?.setOnClickListener(this)
        binding?.tvUploadAadhaarKyc?.setOnClickListener(this)
        binding?.otpInput?.setOnEditorActionListener(FormEditorActionListener(this, 3))
        binding?.otpInput?.addTextChangedListener (OtpTextWatcher(this))
        binding?.otpInput?.addTextChangedListener (OtpErrorClearWatcher(this))
        binding?.otpInput?.addTextChangedListener (OtpInputWatcher(this))
        // Matching messages arrive as the SMS_RETRIEVED_ACTION broadcast, which smsReceiver hears
        // between onStart and onStop. The retriever listens only for a limited time, so a resend
        // starts it again.
        SmsRetriever.getClient(this).startSmsRetriever()
    }

    /**
     * Non-Aadhaar runs last 46000 ms; Aadhaar runs last aadhaarWaitSeconds seconds, for example 44
     * gives 44000 ms. This method does not cancel the previous otpTimer, so onResume cancels it
     * before calling.
     */
    fun startCountdown() {
        val totalTime = if (flowType == "AADHAAR_KYC") {
            aadhaarWaitSeconds * 1000L
        } else {
            46000L
        }
        otpTimer = OtpCountdownTimer(totalTime, this)
        otpTimer!!.start()
    }

    /**
     * This acts only while tvProgressUpdate is visible, that is, while the countdown is on screen.
     * It resets the counters, forces the bar to 100 through onFinish, cancels the timer and flags
     * onResume to start a new run. If the resend link is already showing, nothing is paused and
     * nothing restarts.
     */
    fun pauseCountdown() {
        val progressUpdate = binding?.tvProgressUpdate
        if (progressUpdate != null && progressUpdate.visibility == View.VISIBLE) {
            progress = 0
            waitSeconds = if (flowType == "AADHAAR_KYC") aadhaarWaitSeconds else 45
            otpTimer?.onFinish()
            otpTimer?.cancel()
            restartTimerOnResume = true
        }
    }

    /**
     * The OTP is stored, then sent with the request that matches flowType and step. Nothing is
     * sent when the session has no passkey, when a MOBILE step is neither "1" nor "3", or when
     * apiPath is null. AADHAAR_KYC passes an empty string for a null otp.
     */
    fun submitOtp(otp: String?) {
        this@VerifyOtpActivity.otp = otp
        userSession?.loginData?.passkey?.let { passkey ->
            when (flowType) {
                "MOBILE" -> {
                    // Step "1" verifies with step value "2" in VerifyOtpRequest, while step "3"
                    // verifies with "4" in VerifyNewOtpRequest and also carries changeReason.
                    if (step == "1") {
                        apiPath?.let { path ->
                            loginViewModel?.verifyOtpForChange2(
                                path,
                                VerifyOtpRequest(passkey, "2", Constant.APPVERSION, otp)
                            )
                        }
                    } else if (step == "3") {
                        apiPath?.let { path ->
                            loginViewModel?.verifyOtpForChange2(
                                path,
                                VerifyNewOtpRequest(
                                    passkey,
                                    "4",
                                    Constant.APPVERSION,
                                    otp,
                                    changeReason = changeReason
                                )
                            )
                        }
                    }
                }
                "AADHAAR_KYC" -> {
                    aadhaarViewModel?.validateOKycOtp(otp.orEmpty(), false)
                }
                else -> {
                    // EMAIL, PASSWORD and any other flow verify with Constant.VERIFY_OTP_STEP.
                    apiPath?.let { path ->
                        loginViewModel?.verifyOtpForChange2(
                            path,
                            VerifyOtpRequest(passkey, Constant.VERIFY_OTP_STEP, Constant.APPVERSION, otp)
                        )
                    }
                }
            }
        }

        // Observe the verification result
        if (flowType == "AADHAAR_KYC") {
            // The observer is added only once, even when no request was sent.
            if (aadhaarViewModel?.oKycValidateOtpResultLiveData?.hasObservers() != true) {
                aadhaarViewModel?.oKycValidateOtpResultLiveData?.observe(this, KycValidateObserver(this))
            }
        } else if (loginViewModel?.otpVerifyLiveData?.hasObservers() != true) {
            // Non-Aadhaar flows share otpVerifyLiveData. The hasObservers check keeps repeated
            // submits from stacking VerifyOtpResultHandler instances on the same data.
            loginViewModel?.otpVerifyLiveData
                ?.observe(this, VerifyOtpResultHandler(this))
        }
    }



    /**
     * The upload link returns RESULT_OK with uploadAadhaarDocOtherKyc set and closes the screen.
     * The resend link clears the input, restarts the SMS Retriever and asks for a new OTP matching
     * flowType, or shows a toast when offline.
     */
    override fun onClick(v: View?) {
        when {
            v?.id == binding?.tvUploadAadhaarKyc?.id -> {
                val result = Intent()
                result.putExtra("uploadAadhaarDocOtherKyc", true)
                setResult(RESULT_OK, result)
                finish()
            }
            v?.id == binding?.tvResend?.id -> {
                if (KeyboardUtils.isNetworkAvailable(this@VerifyOtpActivity)) {
                    // Clearing the input first means a stale OTP cannot be submitted against the
                    // new one.
                    binding?.otpInput?.setText("")
                    SmsRetriever.getClient(this).startSmsRetriever()
                    // Without a session hash_key, nothing is requested and no observer is added. A
                    // missing passkey skips only the request, and the observer below is still
                    // attached.
                    userSession?.hash_key?.let { hashKey ->
                        userSession?.loginData?.passkey?.let { passkey ->
                            when (flowType) {
                                "MOBILE" -> {
                                    // Step "1" resends with its own step value, while step "3"
                                    // also sends mobileNumber and intentOtp, with null values sent
                                    // as empty strings.
                                    if (step == "1") {
                                        apiPath?.let { path ->
                                            loginViewModel?.resendOtp(
                                                path,
                                                EmailMobileOtpRequest(passkey, hashKey, step ?: "", Constant.APPVERSION)
                                            )
                                        }
                                    } else if (step == "3") {
                                        apiPath?.let { path ->
                                            loginViewModel?.resendOtp(
                                                path,
                                                ChangeMobileOtpRequest(
                                                    passkey,
                                                    hashKey,
                                                    step ?: "",
                                                    mobileNumber ?: "",
                                                    intentOtp ?: "",
                                                    Constant.APPVERSION
                                                )
                                            )
                                        }
                                    }
                                }
                                "AADHAAR_KYC" -> {
                                    // Manual captcha mode first asks for a captcha through
                                    // observeAadhaarState. Otherwise an OTP is sent for kycNumber
                                    // only when the session holds both userId and
                                    // fkProfessionTypeId.
                                    if (manualCaptchaMode == true) {
                                        observeAadhaarState()
                                    } else if (userSession?.loginData?.userId != null && userSession?.loginData?.fkProfessionTypeId != null) {
                                        aadhaarViewModel?.sendOKycOtp(kycNumber.orEmpty(), false)
                                    }
                                }
                                else -> {
                                    // EMAIL, PASSWORD and any other flow resend with
                                    // Constant.RESEND_OTP_STEP.
                                    apiPath?.let { path ->
                                        loginViewModel?.resendOtp(
                                            path,
                                            EmailMobileOtpRequest(passkey, hashKey, Constant.RESEND_OTP_STEP,
                                                Constant.APPVERSION)
                                        )
                                    }
                                }
                            }
                        }
                        // The first click adds the observer to the result LiveData; later clicks reuse it.
                        if (flowType == "AADHAAR_KYC") {
                            if (aadhaarViewModel?.oKycOtpResultLiveData?.hasObservers() != true) {
                                aadhaarViewModel?.oKycOtpResultLiveData?.observe(this, OtpResendObserver(this))
                            }
                        } else if (loginViewModel?.resendOtpLiveData?.hasObservers() != true) {
                            loginViewModel?.resendOtpLiveData?.observe(this, VerifyOtpSendHandler(this))
                        }
                    }
                } else {
                    val msg = getString(R.string.oops_no_internet_connection)
                    showToast(this@VerifyOtpActivity, msg)
                }
            }
        }
    }

    /**
     * In AADHAAR_KYC, back only shows AadhaarUploadDialog; the upload result is set and the screen
     * finishes inside the dialog's callback. The keyboard is hidden first in every flow.
     */
    override fun onBackPressed() {
        KeyboardUtils.hideKeyboard(this)
        if (flowType == "AADHAAR_KYC") {
            AadhaarUploadDialog.showDialog(supportFragmentManager) {
                val result = Intent()
                result.putExtra("uploadAadhaarDocOtherKyc", true)
                setResult(RESULT_OK, result)
                finish()
                super@VerifyOtpActivity.onBackPressed()
            }
        } else {
            // Other flows leave with NO_RESULT_CODE, which is 0, the same value as
            // RESULT_CANCELED.
            super.onBackPressed()
            setResult(NO_RESULT_CODE)
            finish()
        }
    }



    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.dismiss()
        // LoadingDialog.dismiss() does nothing once isDestroyed() holds, as it does in onDestroy,
        // so its window is dismissed directly.
        retrieverHelper?.dialog?.dismiss()
    }

    /**
     * The countdown is stopped while the screen is not in the foreground, the captcha dialog is
     * closed and focus leaves the input.
     */
    override fun onPause() {
        super.onPause()
        pauseCountdown()
        progressDialog?.dismiss()
        binding?.otpInput?.clearFocus()
    }

    /**
     * A restart happens only after pauseCountdown flagged one. The old timer is finished and
     * cancelled before startCountdown replaces it, so the new run starts from the full length
     * instead of continuing.
     */
    override fun onResume() {
        super.onResume()
        if (restartTimerOnResume) {
            otpTimer?.onFinish()
            otpTimer?.cancel()
            startCountdown()
            restartTimerOnResume = false
        }
    }

    /**
     * A fresh receiver is registered on each start. SEND_PERMISSION accepts only broadcasts from
     * senders holding that permission, and RECEIVER_EXPORTED lets the Play services process reach
     * it.
     */
    override fun onStart() {
        super.onStart()
        smsReceiver = SmsRetrieverReceiver()
        smsReceiver!!.listener = SmsRetrievedListener(this)
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        ContextCompat.registerReceiver(this, smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED)
    }

    override fun onStop() {
        super.onStop()
        // This must stay paired with onStart, because unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(smsReceiver)
        progressDialog?.dismiss()
    }

    companion object {
        const val NO_RESULT_CODE = 0

        /**
         * This switches the OTP input between an editable state at full opacity and a locked
         * state.
         */
        fun updateResendState(activity: VerifyOtpActivity, isExpired: Boolean) {
            if (isExpired) {
                activity.binding?.otpInput?.alpha = 1.0f
                activity.binding?.otpInput?.isEnabled = true
            } else {
                // Dim and disable the input and clear its text
                activity.binding?.otpInput?.alpha = 0.7f
                activity.binding?.otpInput?.isEnabled = false
                activity.binding?.otpInput?.text?.clear()
            }
        }

        fun startSmsRetriever(activity: VerifyOtpActivity) {
            // The isShowing guard makes repeated calls show the dialog only once.
            activity.retrieverHelper?.let { if (!it.isShowing) it.show() }
        }

        fun stopSmsRetriever(activity: VerifyOtpActivity) {
            // The isShowing guard means dismiss runs only on a dialog that is currently shown.
            activity.retrieverHelper?.let { if (it.isShowing) it.dismiss() }
        }

        /**
         * Puts the screen back into the counting state and starts an OtpCountdownTimer with the
         * same lengths as startCountdown. otpTimer is overwritten without being cancelled.
         */
        fun showResendTimer(activity: VerifyOtpActivity) {
            // progress is 0 here when the previous run reached zero, because OtpCountdownTimer
            // reset it then.
            activity.binding?.progressBar?.progress = activity.progress
            activity.binding?.progressBar?.visibility = View.VISIBLE
            activity.binding?.tvProgressUpdate?.visibility = View.VISIBLE
            // Any earlier error message is hidden while the new countdown runs.
            activity.binding?.tvErrorMessage?.visibility = View.INVISIBLE
            activity.binding?.tvResend?.visibility = View.GONE

            activity.updateAadhaarUploadVisibility(isTimerFinished = false)

            val totalTime = if (activity.flowType == "AADHAAR_KYC") {
                activity.aadhaarWaitSeconds * 1000L
            } else {
                46000L
            }

            activity.otpTimer = OtpCountdownTimer(totalTime, activity)
            activity.otpTimer!!.start()
        }
    }
}
