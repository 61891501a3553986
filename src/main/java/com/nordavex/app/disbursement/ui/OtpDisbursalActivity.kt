/*
 * Runs the disbursal OTP screen. It reads the loan details from the launching intent and shows a
 * six-digit pin field that is fed by an in-app KeyboardController instead of the system keyboard.
 * Once six characters are present, it submits the pin through DisbursementViewModel. A
 * CountDownTimer counts elapsed seconds up to maxTimerProgress and then enables resend, which asks
 * for a new OTP and restarts the timer. SMS retrieval starts at creation and again after location
 * is ready, with MySMSBroadcastReceiver pointed at this activity. observeDisbursementState watches
 * the verify result: success leads to the location step and analytics, and an error shows the
 * message and allows another submission.
 */
package com.nordavex.app.disbursement.ui

import app.analytics2.FirebaseEventLogger
import app.analytics2.getProfessionType
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task
import com.nordavex.app.R
import com.nordavex.app.common.smsRetrieverApi.MySMSBroadcastReceiver
import com.nordavex.app.norravia.ui.loanlisting.LoanListingActivity
import app.calrenia.LoanContractAnalytics
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PinEntryBinding3
import app.dialog2.LeftToolbarBinder
import app.dialog2.LocationPermissionDialog
import app.landing.CoreProperties
import javax.inject.Inject
import app.loan.SendOtpDisbursalRequest
import app.loan.VerifyOtpDisbursalRequest
import app.location.permission.PermissionHelper
import app.core.resource.ResultState
import career.events.AnalyticsTracker
import core.compliance.AnalyticsHolder
import app.utils.KeyboardController
import app.utils.LoadingDialog
import app.utils.showError
import app.disbursement.DisbursementViewModel

@AndroidEntryPoint
class OtpDisbursalActivity : Hilt_OtpDisbursalActivity() {
    /**
     * Set at the start of onCreate, before any listener or timer is created; the nested helpers
     * reach the views only through it.
     */
    lateinit var binding: PinEntryBinding3

    /**
     * Read from the launching intent in onCreate; loanId goes into both the send and verify OTP
     * requests and stays null when the extra is absent.
     */
    var loanId: String? = null
    var loanType: String? = null
    var loanAmount: String? = null
    var loanTenure: String? = null

    var loadingDialog: LoadingDialog? = null
    /**
     * Holds the running timer so a resend can cancel it before starting another, and so onDestroy
     * can stop it.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Elapsed seconds shown by the timer; it starts at 0 and is reset to 0 on every resend.
     */
    var timerProgress: Int = DEFAULT_INT
    /**
     * Length of each countdown in seconds: 44 gives a 44000 ms timer ticking every 1000 ms, and it
     * is also the progress value set when the timer finishes.
     */
    var maxTimerProgress: Int = 44
    /**
     * Turned on only by the delayed step in onLocationReady; the verify success event reports it
     * as "Yes" or "No" under "Auto-read".
     */
    var autoReadEnabled: Boolean = false
    /**
     * Stops the same pin from being verified twice: it is set when a request is sent and cleared
     * only when verification returns an error.
     */
    var otpSubmitted = false
    // Set once the user has asked for a new OTP
    var resendClicked = false

    lateinit var disbursementViewModel: DisbursementViewModel
    private lateinit var firebaseAnalytics: FirebaseEventLogger
    var keyboardHelper: KeyboardController? = null

    @Inject
    lateinit var subscriptionAnalyticsUseCase: AnalyticsTracker

    @Inject
    lateinit var disbursalAnalyticsUseCase: LoanContractAnalytics

    var unusedFlag = false

    /**
     * Delay in milliseconds before onLocationReady starts SMS retrieval again.
     */
    var retrieveDelayMillis = 3000

    override fun onLocationReady() {
        // Once the OTP is verified, the location (asked for then) goes with the contract's acceptance.
        if (disbursementViewModel.verifyOtpLiveData.value?.status == ResultState.SUCCESS) {
            // Looper.myLooper() is null on a thread without a looper; in that case nothing is
            // posted and the method returns.
            Handler(Looper.myLooper() ?: return).post(app.dialog.TaskRunnable(this, 25))
            return
        }
        // Before verification has succeeded, this waits retrieveDelayMillis (3000 ms), then marks
        // auto-read as used and starts SMS retrieval again.
        Handler(Looper.myLooper() ?: return).postDelayed({
            autoReadEnabled = true
            if (autoReadEnabled) {
                startSmsRetriever()
            }
        }, retrieveDelayMillis.toLong())
    }

    /**
     * Asks Play services to listen for the OTP SMS. When that starts, it also broadcasts
     * SMS_RETRIEVED to this app's own package, so matching receivers in the app get it at once.
     * The callback is assigned on the receiver type itself, so each call points it at the newest
     * activity.
     */
    fun startSmsRetriever() {
        val client = SmsRetriever.getClient(this)
        val task: Task<Void?> = client.startSmsRetriever()
        task.addOnSuccessListener { _ ->
            val intent = Intent()
            intent.action = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
            intent.setPackage(packageName)
            sendBroadcast(intent)
        }
        // Assigned outside the success listener, so it is set even when starting retrieval does
        // not succeed.
        MySMSBroadcastReceiver.callback = app.disbursement.callbacks.OtpActivityCallbacks(this)
    }

    /**
     * Creates the logger on demand in case this runs before onCreate assigns it; the event name is
     * always "disbursement_request", with profession and index as its values.
     */
    fun logFirebaseEvent(source: String, profession: String, index: String?) {
        if (!::firebaseAnalytics.isInitialized) firebaseAnalytics =
            FirebaseEventLogger.getInstance(this)
        firebaseAnalytics.trackEvent(
            "disbursement_request",
            profession,
            index,
        )
    }

    /**
     * Builds the KeyboardController for pinEntry only on the first call, then shows it on every
     * call; it animates the keyboard in only when show() returns true.
     */
    fun setupKeyboard() {
        if (keyboardHelper == null) {
            val editText = binding.pinEntry
            keyboardHelper = KeyboardController(this, this, editText)
            keyboardHelper?.callback = object : KeyboardController.Callback2 {
                override fun onShown() {
                    keyboardHelper?.keyboardView?.let {
                        // The layout listener removes itself on the first layout pass, so each
                        // show reads the keyboard's screen position once.
                        it.viewTreeObserver?.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                val location = IntArray(2)
                                it.getLocationOnScreen(location)
                            }
                        })
                    }
                }

                // Called by the keyboard and by OtpTextWatcher; it verifies only a six-character
                // pin, and only once until an error clears otpSubmitted.
                override fun onDone() {
                    val pin = binding.pinEntry.text
                    if (pin?.length == 6 && !otpSubmitted) {
                        otpSubmitted = true
                        disbursementViewModel.verifyDisbursalOtp(
                            VerifyOtpDisbursalRequest(
                                loan_id = loanId,
                                otp = binding.pinEntry.text.toString()
                            )
                        )
                        // Registered after the request so the observer receives this verify
                        // result; it first drops any observer left from an earlier attempt.
                        observeDisbursementState()
                    }
                }

                override fun onKeyPressed() {

                }

                override fun close() {

                }
            }
        }

        // A null controller counts as not shown.
        val shown = keyboardHelper?.show() ?: false
        if (shown) {
            keyboardHelper?.keyboardView?.startAnimation(keyboardHelper?.showAnimation)
        }
    }

    object OtpClickListener {
        /**
         * A tap anywhere on the root layout focuses the pin field and brings up the custom
         * keyboard.
         */
        fun onRootClicked(activity: OtpDisbursalActivity) {
            activity.binding.pinEntry.requestFocus()
            activity.setupKeyboard()
        }

        /**
         * Requests a new OTP for the loan, passing the registered mobile number and hash key. It
         * then cancels any running timer and restarts the countdown from 0.
         */
        fun onResendClicked(activity: OtpDisbursalActivity) {
            activity.disbursementViewModel.sendDisbursalOtp(
                SendOtpDisbursalRequest(
                    activity.loanId,
                    activity.disbursementViewModel.loginManager.loginData.regMobNo,
                    activity.disbursementViewModel.loginManager.hash_key,
                    true
                )
            )
            if (activity.countDownTimer != null) activity.countDownTimer?.cancel()
            activity.timerProgress = DEFAULT_INT
            activity.countDownTimer = OtpCountDownTimer(activity).start()
        }
    }

    class OtpTextWatcher(private val activity: OtpDisbursalActivity) : TextWatcher {

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            val actualText = s?.toString()
            // Fires only when the edit starts at index 5 and leaves six characters, as when the
            // sixth digit is typed; setting all six characters at once starts at index 0 and does
            // not fire here.
            if (start == 5 && actualText?.length == 6) {
                activity.keyboardHelper?.callback?.onDone()
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    object OtpTouchListener {
        /**
         * Returns true for every event, so the field's own touch handling does not run; only
         * ACTION_UP is acted on.
         */
        fun onTouch(activity: OtpDisbursalActivity, v: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                val inputType = activity.binding.pinEntry.inputType
                // The original input type is saved above and restored after performClick, so the
                // field keeps its type once the handler returns.
                activity.binding.pinEntry.inputType = InputType.TYPE_NULL

                // A release below the view's measured height plus its vertical padding counts as a
                // drag off the field. It hides a visible keyboard.
                val isMove = event.y >= (v.measuredHeight + v.paddingTop + v.paddingBottom)
                // With a measuredHeight of 100 and 8 px padding at top and bottom, a release at y
                // 116 or more hides the visible keyboard and keeps focus on the field.
                if (isMove && activity.keyboardHelper?.keyboardView?.visibility == View.VISIBLE) {
                    activity.keyboardHelper?.hide()
                    activity.binding.pinEntry.requestFocus()
                }
                v.performClick()
                activity.binding.pinEntry.inputType = inputType
            }
            return true
        }
    }

    /**
     * Each tick writes timerProgress to the text and the progress bar and then increments it, so
     * the bar fills from 0 toward maxTimerProgress while resend stays dimmed and disabled.
     */
    class OtpCountDownTimer(private val activity: OtpDisbursalActivity) : CountDownTimer(
        (activity.maxTimerProgress * 1000).toLong(),
        1000
    ) {
        override fun onTick(it: Long) {
            activity.binding.timerText.text = "${activity.timerProgress}s"
            activity.binding.progressBar.progress = activity.timerProgress
            activity.binding.resendText.isEnabled = false
            activity.binding.resendText.alpha = 0.6f
            activity.timerProgress++
        }

        /**
         * When the countdown ends, the bar is set full, the text reads 0s, and resend is enabled
         * at full opacity.
         */
        override fun onFinish() {
            activity.binding.timerText.text = "0s"
            activity.binding.progressBar.progress = activity.maxTimerProgress
            // Report issue is offered once the countdown ends, even where reportIssueAllowed did
            // not show it from the start.
            activity.binding.visible = true
            activity.binding.resendText.isEnabled = true
            activity.binding.resendText.alpha = 1f
        }
    }

    /**
     * removeObservers(this) drops only the observers owned by this activity, so each submission
     * leaves exactly one observer on verifyOtpLiveData.
     */
    fun observeDisbursementState() {
        disbursementViewModel.verifyOtpLiveData.removeObservers(this)
        disbursementViewModel.verifyOtpLiveData.observe(this) { response ->
            when (response.status) {
                ResultState.LOADING -> showLoader(this)
                ResultState.SUCCESS -> {
                    hideLoader(this)
                    // If location permission is already granted, the location request goes ahead
                    // directly; otherwise the permission dialog is shown first.
                    if (PermissionHelper.hasLocationPermission(this)) requestEnableLocation()
                    else LocationPermissionDialog().showDialog(
                        supportFragmentManager,
                        this
                    )
                    val autoReadStatus = if (autoReadEnabled) "Yes" else "No"
                    // The otp_verify event is built only when the response carries inner data, and
                    // it is sent only when the analytics SDK instance exists; the success tracking
                    // below runs either way.
                    response.data?.data?.let {
                        val properties = CoreProperties().apply {
                            setAttribute("Source", "Disbursement request")
                            setAttribute("Auto-read", autoReadStatus)
                            setAttribute(
                                "Profession Type",
                                getProfessionType(this@OtpDisbursalActivity)
                            )
                            setAttribute("Verify Count", it.verifyCount)
                        }
                        AnalyticsHolder.sdkInstance?.let {
                            core.compliance.AnalyticsTracker.getController(it)
                                .trackEvent(this@OtpDisbursalActivity, "otp_verify", properties)
                        }
                    }
                    subscriptionAnalyticsUseCase.trackDisbursalOtpVerified("Success", "")
                }

                ResultState.ERROR -> {
                    hideLoader(this)
                    // Cleared before the message check, so another pin can be submitted even when
                    // the error carries no message.
                    otpSubmitted = false
                    response.data?.let {
                        // The error is shown and tracked only when both the response data and its
                        // message are non-null.
                        it.message?.let { message ->
                            showError(this, response.errorCode, message)
                            subscriptionAnalyticsUseCase.trackDisbursalOtpVerified(
                                disbursalStatus = "Failure",
                                errorMessage = message
                            )
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Only onBackClicked acts; it goes through onBackPressed, so an open keyboard closes before
     * the screen does.
     */
    class OtpActivityCallbacks(private val activity: OtpDisbursalActivity) {
        fun onIncreaseClicked() {}
        fun onDecreaseClicked() {}

        fun onTermsClicked() {}

        fun onBackClicked() {
            activity.onBackPressed()
        }

        fun onProceedClicked() {}

    }

    /**
     * Back first hides the custom keyboard if it is visible; only a back press with the keyboard
     * hidden leaves the screen.
     */
    override fun onBackPressed() {
        if (keyboardHelper?.keyboardView?.visibility == View.VISIBLE) {
            keyboardHelper?.hide()
        } else
            super.onBackPressed()
    }

    companion object {
        const val DEFAULT_INT = 0

        /**
         * Both loader helpers do nothing while loadingDialog is null, and they act only when the
         * dialog's showing state differs from the one they want.
         */
        fun showLoader(activity: OtpDisbursalActivity) {
            if (activity.loadingDialog?.isShowing == false) {
                activity.loadingDialog?.show()
            }
        }

        fun hideLoader(activity: OtpDisbursalActivity) {
            if (activity.loadingDialog?.isShowing == true) {
                activity.loadingDialog?.dismiss()
            }
        }

        /**
         * Opens LoanListingActivity with the transaction details as string extras and finishes
         * this screen, so back does not return to the OTP entry.
         */
        fun startLoanListing(
            activity: OtpDisbursalActivity,
            transactionType: String?,
            transactionStatus: String?,
            paymentAmount: String?,
            bankName: String?,
            bankAccountNumber: String?,
            concludeMsg: String?,
            title: String?,
            maskedActNo: String?,
            bannerImage: String?
        ) {
            activity.startActivity(
                Intent(activity, LoanListingActivity::class.java).apply {
                    putExtra("transactionType", transactionType)
                    putExtra("transactionStatus", transactionStatus)
                    putExtra("paymentAmount", paymentAmount)
                    putExtra("bankName", bankName)
                    putExtra("bankAccountNumber", bankAccountNumber)
                    putExtra("maskedActNo", maskedActNo)
                    putExtra("concludeMsg", concludeMsg)
                    putExtra("title", title)
                    putExtra("bannerImage", bannerImage)
                }
            )
            activity.finish()
        }

    }

    /**
     * Both stay false when the launching intent lacks the extra; they feed the binding's enabled
     * and visible flags in onCreate.
     */
    private var changeMobileAllowed: Boolean? = false
    private var reportIssueAllowed: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp_disbursal)
        binding.executePendingBindings()
        binding.lifecycleOwner = this
        setContentView(binding.root)

        // Each extra is read only if present, so an absent one keeps its field's default.
        if (intent.hasExtra("loanId")) loanId = intent.extras?.getString("loanId")
        if (intent.hasExtra("loanAmount")) {
            loanAmount = intent.extras?.getString("loanAmount")
            binding.pin = intent.extras?.getString("loanAmount")
        }
        if (intent.hasExtra("loanTenure")) loanTenure = intent.extras?.getString("loanTenure")
        if (intent.hasExtra("loanType")) loanType = intent.extras?.getString("loanType")
        if (intent.hasExtra("changeMobileAllowed"))
            changeMobileAllowed = intent.extras?.getBoolean("changeMobileAllowed")

        if (intent.hasExtra("reportIssueAllowed"))
            reportIssueAllowed = intent.extras?.getBoolean("reportIssueAllowed")

        // Created before setupKeyboard and the listeners below, which all call into the view
        // model.
        disbursementViewModel = ViewModelProvider(this)[DisbursementViewModel::class.java]
        loadingDialog = LoadingDialog(this)
        LeftToolbarBinder(this, app.disbursement.callbacks.OtpActivityCallbacks(this))

        binding.enabled = changeMobileAllowed
        binding.visible = reportIssueAllowed

        // Root layout click
        binding.rootLayout.setOnClickListener {
            OtpClickListener.onRootClicked(this)
        }

        // Disable system keyboard
        val editText = binding.pinEntry
        // Each method name is tried in its own try block, so if one is missing it only prints a
        // stack trace and the other is still tried.
        try {
            val method =
                EditText::class.java.getMethod(
                    "setShowSoftInputOnFocus",
                    java.lang.Boolean.TYPE
                )
            method.isAccessible = true
            method.invoke(editText, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val method =
                EditText::class.java.getMethod(
                    "setSoftInputShownOnFocus",
                    java.lang.Boolean.TYPE
                )
            method.isAccessible = true
            method.invoke(editText, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Keyboard behavior
        setupKeyboard()

        // Pin entry touch handling
        binding.pinEntry.setOnTouchListener { view, event ->
            OtpTouchListener.onTouch(this, view, event)
        }

        // Countdown timer setup
        binding.progressBar.progress = timerProgress
        // Started on creation with timerProgress at 0.
        countDownTimer =
            OtpCountDownTimer(this).start()

        binding.subtitleText.setOnClickListener {
            app.dialog2.ClickDispatcher2(this, 6).onClick(it)
        }

        // Shows the registered mobile number, the same one the resend request sends.
        binding.message = disbursementViewModel.loginManager.loginData.regMobNo
        // The watcher hands a completed six-digit entry to the keyboard's onDone, so typing the
        // last digit submits the pin.
        binding.pinEntry.addTextChangedListener(OtpTextWatcher(this))
        binding.titleText.setOnClickListener {
            app.dialog2.DispatchClickListener(this, 10).onClick(it)
        }
        binding.resendText.setOnClickListener {
            OtpClickListener.onResendClicked(this)
        }
        binding.infoText.setOnClickListener {
            app.dialog2.ClickDispatcher(this, 7).onClick(it)
        }
        binding.errorText.setOnClickListener(app.disbursement.callbacks.OtpClickListener(this, 1))

        // Start SMS Retriever
        startSmsRetriever()

        // Assigned last; logFirebaseEvent creates the logger itself if it is called earlier.
        firebaseAnalytics = FirebaseEventLogger.getInstance(this)
    }

    override fun onDestroy() {
        // Cancelled so that no tick writes to the binding after the activity is destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
