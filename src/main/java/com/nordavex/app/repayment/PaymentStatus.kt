/*
 * Runs one loan repayment from start to result screen. onCreate reads the repayment extras, builds
 * the order JSON and asks either the autopay or the repayment view model for a payment order.
 * handleInitiateResponse parses the order and hands it to a UPI app, Razorpay Checkout or the
 * Dortarix holder. Their callbacks lead to concludeTransaction or handleFormResponse, which call a
 * conclude API. handlePaymentStatus and handleTransactionResult then turn a status into the
 * success, failure, pending or cancelled screen, rewards and rating prompts. repaymentData must be
 * set in onCreate first, and transactionId and amount are filled by handleInitiateResponse before
 * any conclude call reads them.
 */
package com.nordavex.app.repayment

import app.analytics2.getProfessionType
import app.analytics2.trackRepaymentStatus
import app.analytics2.PaymentEventTracker
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.landing.CoreProperties
import app.autopay.AutoPayViewModel
import repayment.ui.FunctionObserver
import repayment.ui.PaymentConcludeHandler
import repayment.ui.PaymentEventListener
import repayment.ui.PaymentStatusHandler
import repayment.ui.RepaymentResultCallback
import repayment.ui.UpiPaymentCallback
import app.repayment.model.RepaymentCategory
import clicks.ClickDispatcher
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.nordavex.app.R
import com.nordavex.app.common.AppController
import com.nordavex.app.norravia.ui.loandetails.LoanDetailActivity
import com.nordavex.app.repayment.model.RepaymentData
import com.nordavex.app.repayment.model.transaction.Txn
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import com.tordaza.TordaZa
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.databinding.AnimatedDialogBinding
import app.network.model.ErrorResponse
import com.google.gson.JsonObject
import com.google.gson.Gson
import app.dortarix.ApprovalState
import app.dortarix.ApprovalState.CANCELLED
import app.dortarix.ApprovalState.PSP_FAILURE
import app.dortarix.ApprovalState.PSP_PENDING
import app.dortarix.ApprovalState.PSP_SUCCESS
import app.dortarix.HyperServicesHolder
import app.dortarix.PaymentGateway
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import app.loan2.ProductFilter
import app.core.resource.Resource
import app.core.TaskCallback
import app.dialog2.RewardsMessagingDialogFragment
import session.SessionPrefs
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import app.utils.LogoutHelper
import app.utils.RemoteConfig
import app.repayment.viewmodel.RepaymentViewModel

/**
 * Implements Razorpay's PaymentResultListener, so a Checkout opened with this activity reports
 * back through onPaymentSuccess and onPaymentError.
 */
class PaymentStatus : AppCompatActivity(), PaymentResultListener {
    lateinit var binding: AnimatedDialogBinding
    /**
     * Set from txn_id in handleInitiateResponse and passed as it stands to every conclude call, so
     * a conclude made before initiation sends null.
     */
    var transactionId: String? = null
    /**
     * The txn total string from the initiate response, used verbatim in subtitles and in payment
     * tracking events.
     */
    var amount: String? = null
    var upiAppName: String? = null
    var referenceId: String? = null
    /**
     * Holds the Dortarix form, written in handleInitiateResponse just before the holder is
     * processed or initiated.
     */
    var paymentForm: JSONObject? = null
    var isAutopay = false
    /**
     * Read only by trackRatingRequest; at its default of false the event reports a quota status of
     * Failure.
     */
    var isQuotaAvailable = false

    /**
     * Becomes true only when handleTransactionResult gets PSP_SUCCESS; navigateToLoanDetail turns
     * it into the result extra "1", otherwise "2".
     */
    private var paymentSuccess = false
    /**
     * Stays null until initializeInAppReview creates it, so the safe calls in
     * reviewRequestCoroutine do nothing before then.
     */
    var reviewManager: ReviewManager? = null
    /**
     * Created in onCreate through paymentViewModelHolderInit; onDestroy and onBackPressed read it,
     * so both depend on onCreate having run.
     */
    lateinit var hyperServicesHolder: HyperServicesHolder
    /**
     * Assigned only when the intent carries the repaymentData extra; without it, the read of
     * upiAppName in onCreate throws because the lateinit property was never set.
     */
    lateinit var repaymentData: RepaymentData
    private val paymentViewModel: RepaymentViewModel by viewModels()
    private val autopayViewModel: AutoPayViewModel by viewModels()

    /**
     * Guards the Dortarix process call so a second initiate response in the same activity does not
     * start processing again.
     */
    var dortarixStarted = false

    /**
     * Registered as a field initializer, which meets the rule that registerForActivityResult runs
     * before the activity starts. Any result code other than RESULT_OK from the UPI app counts as
     * a cancel.
     */
    private val upiLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        val resultCode = result.resultCode
        //upi intent result callback


        if (resultCode == Activity.RESULT_OK) {
            // Null data with true sends concludeTransaction down the single-argument
            // initConcludeApi call, since a UPI intent returns no gateway payload here.
            concludeTransaction(null, true)
        } else {
            Toast.makeText(this,"Transaction cancelled", Toast.LENGTH_SHORT).show()
            // Returns RESULT_CANCELED to the caller and closes without showing any status screen.
            setResult(Activity.RESULT_CANCELED)
            finish()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before showProcessingAnimation or any view access below.
        binding = DataBindingUtil.setContentView(this, R.layout.payment_status)
        paymentViewModelHolderInit()
        // Shows the redirecting animation while the order request is in flight; a conclude later
        // switches it to the analysing one.
        showProcessingAnimation(true)

        if (intent.hasExtra("repaymentData")) {
            repaymentData = intent.getParcelableExtra("repaymentData")!!
        }

        // Without the extra, isAutopay keeps its default of false and the plain repayment order is
        // requested.
        if (intent.hasExtra("autopay")) {
            isAutopay = intent.getBooleanExtra("autopay", false)
        }
        // Copied to the field that is later reported in trackPaymentModeSelect. The UPI intent
        // itself is bound to the upiAppName passed into handleInitiateResponse.
        upiAppName = repaymentData.upiAppName
        // Both branches send the same parameters and differ only in the last flag, which adds
        // mandateSource. For example, a set extensionDay with a null part yields isExtension true
        // and isPart false.
        if (isAutopay) {
            autopayViewModel.getPaymentMandateApi(
                buildPaymentParams(
                    repaymentData.loanId,
                    repaymentData.optionId,
                    repaymentData.isUpiIntent,
                    repaymentData.upiAppName,
                    repaymentData.extensionDay != null,
                    repaymentData.part != null,
                    repaymentData.emiInstallmentId,
                    true
                )
            )
        } else {
            paymentViewModel.getPaymentOrderSummary(
                buildPaymentParams(
                    repaymentData.loanId,
                    repaymentData.optionId,
                    repaymentData.isUpiIntent,
                    repaymentData.upiAppName,
                    repaymentData.extensionDay != null,
                    repaymentData.part != null,
                    repaymentData.emiInstallmentId,
                    false
                )
            )
        }
        // Both observers are attached whichever mode was chosen, so each view model's messages
        // reach this activity.
        paymentViewModel.messageLiveData.observe(
            this,
            FunctionObserver(UpiPaymentCallback(this))
        )
        autopayViewModel.responseMessageData.observe(
            this,
            FunctionObserver(RepaymentResultCallback(this))
        )
        // The secondary button leaves for loan detail at any stage, even while the processing
        // animation still runs.
        binding.secondaryButton.setOnClickListener { navigateToLoanDetail(true) }
    }

    /**
     * Only builds the Dortarix holder around this activity; no view model is touched here.
     */
    private fun paymentViewModelHolderInit() {

        //dortarix hyperservices handler for life cycle callbacks
        hyperServicesHolder = HyperServicesHolder(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The holder was built with this activity in onCreate and is given it again on destroy.
        hyperServicesHolder.resetActivity2(this)
    }

    /**
     * errorCode is ignored. The response text is sent as pg_txn_id through the same conclude path
     * as a success, so the activity itself picks no outcome here.
     */
    override fun onPaymentError(errorCode: Int, response: String?) {

        //razorpay error callback
        try {
            val paramsObject = JsonObject()
            paramsObject.addProperty("pg_txn_id", response)
            concludeTransaction(paramsObject, false)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * The Razorpay payment id goes into pg_txn_id, and false makes concludeTransaction forward
     * this object to initConcludeApi.
     */
    override fun onPaymentSuccess(razorpayPaymentID: String?) {

        //razorpay success callback
        try {
            val paramsObject = JsonObject()
            paramsObject.addProperty("pg_txn_id", razorpayPaymentID)
            concludeTransaction(paramsObject, false)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super is never called, so back leaves only when the holder's handleBackPressed returns true.
        // Otherwise the press is consumed.
        if (hyperServicesHolder.handleBackPressed()) navigateToLoanDetail(true)
    }

    /**
     * Swaps the processing content for the result layout; every result path calls it before
     * filling in the result views.
     */
    fun showResultView() {
        binding.contentLayout.visibility = View.GONE
        binding.rootLayout.visibility = View.VISIBLE
    }

    /**
     * Expects one of the PSP_SUCCESS, PSP_FAILURE, PSP_PENDING or CANCELLED values. Any other
     * status still shows the result layout, title, button handler and tracking, but leaves the
     * icon and texts unset.
     */
    fun handleTransactionResult(status: String?, txn: Txn?, message: String?) {
        showResultView()
        logEvent("PaymentStatusActivity", "PaymentStatusActivity")
        binding.titleText.text = "${resources.getText(R.string.loan_id)} ${repaymentData.loanId}"

        if (PSP_SUCCESS.value.equals(status, ignoreCase = true)) {
            paymentSuccess = true
            logEvent("repayment_successful", "repayment_successful")
            // Show success state
            showStatusScreen(PSP_SUCCESS.value, message)
            // Rewards are looked at only when the remote flag is on; otherwise the rating request
            // follows at once.
            if (RemoteConfig.getInstance().isRepaymentRewardsActive) {
                //get rewards to show success screen
                val rewards = txn?.rewards
                // With no rewards on the transaction, the no-rewards animation is tracked and the
                // rating request made directly.
                if (rewards == null) {
                    PaymentEventTracker.trackNoRewardsAnimation(this, repaymentData.loanId, amount, status)
                    requestInAppRating(txn)
                } else {
                    val mcoins = rewards.mcoins
                    // The dialog is skipped only when both mcoins.flag and cl.flag are explicitly
                    // false, or when the mcoins case is the empty string. A null flag never counts
                    // as false, and a null mcoins passes the case test. For example, mcoins.flag
                    // false with cl.flag true shows the dialog.
                    if (!(mcoins?.flag == false && rewards.cl?.flag == false) && rewards.mcoins?.case != "") {
                        try {
                            //show reward dialog, in app rating is requested on continue
                            val rewardsMessagingDialogFragment = RewardsMessagingDialogFragment()
                            rewardsMessagingDialogFragment.onDismiss = { requestInAppRating(txn) }
                            rewardsMessagingDialogFragment.rewards = rewards
                            rewardsMessagingDialogFragment.dialogContext = applicationContext
                            rewardsMessagingDialogFragment.loanId = repaymentData.loanId
                            rewardsMessagingDialogFragment.secondaryText = amount
                            rewardsMessagingDialogFragment.status = status
                            rewardsMessagingDialogFragment.show(
                                supportFragmentManager,
                                RewardsMessagingDialogFragment::class.java.name
                            )
                        } catch (e: Exception) {
                            // If showing the dialog throws, only user and error properties are
                            // recorded; no rating is requested on this path.
                            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
                            mFirebaseAnalytics.setUserId(SessionPrefs.getInstance(this).getUserId())
                            mFirebaseAnalytics.setUserProperty(
                                "full_name",
                                SessionPrefs.getInstance(this).getFullName()
                            )
                            mFirebaseAnalytics.setUserProperty(
                                "mobile_number",
                                SessionPrefs.getInstance(this).reg_mob_no
                            )
                            e.printStackTrace()
                            mFirebaseAnalytics.setUserProperty(
                                "error_log",
                                "PaymentStatus {$Unit}"
                            )
                        }
                    } else {
                        PaymentEventTracker.trackNoRewardsAnimation(this, repaymentData.loanId, amount, status)
                        requestInAppRating(txn)

                    }
                }
            } else {
                requestInAppRating(txn)

            }
        } else if (PSP_FAILURE.value.equals(status, ignoreCase = true)) {
            //show failure state
            showStatusScreen(PSP_FAILURE.value, message)

        } else if (PSP_PENDING.value.equals(status, ignoreCase = true)) {
            //show pending state
            showStatusScreen(PSP_PENDING.value, message)

        } else if (CANCELLED.value.equals(status, ignoreCase = true)) {
            showStatusScreen(CANCELLED.value, message)

        }
        binding.primaryButton.setOnClickListener { navigateToLoanDetail(true) }
        // Tracked for every status passed in, including failures that carry no txn.
        PaymentEventTracker.trackPaymentStatus(
            this,
            amount,
            status,
            repaymentData.loanId,
            referenceId
        )
        // Case-sensitive match: UPCOMING or DUE loans are reported as Predue and OVERDUE as
        // Overdue. A null txn, as on the parse and launch failure paths, skips both reports.
        if (repaymentData.loanStatus.equals(RepaymentCategory.UPCOMING.value, false) || repaymentData.loanStatus.equals(
                RepaymentCategory.DUE.value,
                false
            )
        ) {
            txn?.status?.let { trackRepaymentStatus(this, "Predue", it) }
        }

        if (repaymentData.loanStatus.equals(RepaymentCategory.OVERDUE.value, false)) {
            txn?.status?.let { trackRepaymentStatus(this, "Overdue", it) }
        }
    }

    /**
     * With isLogUploadNeeded true the data argument is ignored and only the transaction id is
     * sent. With false, data goes along with it.
     */
    fun concludeTransaction(data: JsonObject?, isLogUploadNeeded: Boolean) {
        showProcessingAnimation(false)
        if (isLogUploadNeeded)
            paymentViewModel.initConcludeApi(transactionId)
        else
            paymentViewModel.initConcludeApi(transactionId, data)

        // The conclude handler is attached after the call is started, once per call to this
        // method.
        paymentViewModel.repayLiveData.observe(this, FunctionObserver(PaymentConcludeHandler(this)))

    }

    fun showProcessingAnimation(isRedirecting: Boolean) {
        // Cancelling first stops any running animation before the new one is loaded; true picks
        // the redirecting animation, false the analysing one.
        binding.animationView.cancelAnimation()
        try {
            if (isRedirecting) {
                binding.footerText.text = getString(R.string.processing_payment)
                binding.animationView.setAnimation(R.raw.redirecting_to_gateway)
            } else {
                binding.footerText.text = getString(R.string.analysing_payment)
                binding.animationView.setAnimation(R.raw.analysing_payment)
            }
            binding.animationView.playAnimation()
        } catch (e: Exception) {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            mFirebaseAnalytics.setUserId(SessionPrefs.getInstance(this).getUserId())
            mFirebaseAnalytics.setUserProperty("full_name", SessionPrefs.getInstance(this).getFullName())
            mFirebaseAnalytics.setUserProperty("mobile_number", SessionPrefs.getInstance(this).reg_mob_no)
            e.printStackTrace()
            mFirebaseAnalytics.setUserProperty("error_log", "PaymentStatus {${e.message}}")

        }
    }

    /**
     * Every caller in this file passes true. CLEAR_TOP with SINGLE_TOP reuses an existing
     * LoanDetailActivity instance and clears the activities above it, this one included.
     */
    fun navigateToLoanDetail(fromBackPressed: Boolean) {

        val intent = Intent(this, LoanDetailActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("loanId", repaymentData.loanId)
        intent.putExtra("backPressed", fromBackPressed)

        if (paymentSuccess)
            intent.putExtra("result", "1")
        else
            intent.putExtra("result", "2")

        intent.putExtra("overDue", repaymentData.overdue)
        startActivity(intent)
        // RESULT_OK is returned whatever the payment outcome; the outcome travels in the result
        // extra instead.
        setResult(Activity.RESULT_OK)
        finish()

    }

    /**
     * Runs from GlobalScope. It only starts the Play review request and hands completion, with
     * status and loan type, to TaskCallback.
     */
    private suspend fun reviewRequestCoroutine(status: String, loanType: String) {
        //request for in app rating API
        val request = reviewManager?.requestReviewFlow()
        request?.addOnCompleteListener(TaskCallback(this, status, loanType))
    }

    /**
     * For Predue loans, success opens the review, pending opens it only when its remote flag is
     * on, and failure is only tracked. For Overdue loans, success opens it behind its own flag,
     * while pending and failure are only tracked. Statuses are compared exactly, not ignoring case
     * as in handlePaymentStatus.
     */
    private fun requestInAppRating(txn: Txn?) {
        if (RemoteConfig.getInstance().isInAppRatingForRepaymentEnabled) {
            if (repaymentData.loanStatus.equals(RepaymentCategory.UPCOMING.value, false) || repaymentData.loanStatus.equals(
                    RepaymentCategory.DUE.value,
                    false
                )
            ) {
                if (txn?.status == ApprovalState.SUCCESS.value) {
                    txn?.status?.let { initializeInAppReview(it, "Predue") }
                } else if (txn?.status == ApprovalState.PENDING.value) {
                    if (RemoteConfig.getInstance().inAppRatingPendingPredueRepayments()) {
                        txn?.status?.let { initializeInAppReview(it, "Predue") }
                    }
                } else if (txn?.status == ApprovalState.FAILED.value) {
                    txn?.status?.let { trackRatingRequest(it, "Predue") }
                }
            }

            if (repaymentData.loanStatus.equals(RepaymentCategory.OVERDUE.value, false)) {
                if (txn?.status == ApprovalState.SUCCESS.value) {
                    if (RemoteConfig.getInstance().inAppRatingSuccessfulOverdueRepayments()) {
                        txn?.status?.let { initializeInAppReview(it, "Overdue") }
                    }
                } else if (txn?.status == ApprovalState.PENDING.value) {
                    txn?.status?.let { trackRatingRequest(it, "Overdue") }
                } else if (txn?.status == ApprovalState.FAILED.value) {
                    txn?.status?.let { trackRatingRequest(it, "Overdue") }
                }
            }
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    private fun initializeInAppReview(status: String, loanType: String) {
        // Uses the application context when there is one, falling back to the activity.
        reviewManager = ReviewManagerFactory.create(applicationContext?:this)
        // The delay comes from remote config in milliseconds, as postDelayed expects; for example,
        // 2000 asks for the review two seconds after the result.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                GlobalScope.launch {
                    reviewRequestCoroutine(status, loanType)
                }
            },
            RemoteConfig.getInstance()
                .inAppRatingReviewTimerRepayments()
                .toLong()
        )
    }

    /**
     * Reports a rating request that did not open the review flow, with quota, loan type and
     * transaction state as attributes.
     */
    fun trackRatingRequest(status: String, loanType: String) {
        val quotaStatus: String
        if (isQuotaAvailable)
            quotaStatus = "Success"
        else
            quotaStatus = "Failure"

        val properties = CoreProperties()
        properties.setAttribute("Profession Type", getProfessionType(this))
        properties.setAttribute("Source", "Repayment")
        properties.setAttribute("Loan Status", loanType)
        properties.setAttribute("State Of Transaction", status)
        properties.setAttribute("Quota Status", quotaStatus)

        // When no analytics SDK instance is held, the event is dropped without notice.
        AnalyticsHolder.sdkInstance?.let {
            AnalyticsTracker.getController(it)
                .trackEvent(this, "in_app_rating_requested", properties)
        }

    }

    /**
     * Logs a Firebase event whose bundle carries only the item_name.
     */
    fun logEvent(eventName: String, itemName: String) {
        val bundle = Bundle()
        bundle.putString("item_name", itemName)
        AppController.getInstance().firebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * Branches are tried in order: emi, then extension, then part, then the whole loan. For
     * example, emiId E1 with option O gives {"option":"O","orders":{"emis":"E1"}}. The extension
     * and part branches key their orders by loanId, and every branch but the emi one adds lookup.
     * mandateSource is added only in the emi and whole-loan branches; isAutopay here is the
     * parameter, not the field.
     */
    private fun buildPaymentParams(
        loanId: String?,
        optionId: String?,
        isUpiIntent: Boolean,
        upiAppName: String?,
        isExtension: Boolean,
        isPart: Boolean,
        emiId: String?,
        isAutopay: Boolean
    ): JsonObject {
        val paramsObject = JsonObject()
        if (emiId != null) {
            val orders = JsonObject()
            orders.addProperty("emis", emiId)
            paramsObject.addProperty("option", optionId)
            paramsObject.add("orders", orders)
            if(isUpiIntent)
                paramsObject.addProperty("upi_app",upiAppName)


            if (isAutopay) {
                paramsObject.addProperty("mandateSource", ProductFilter.REPAY.title)
            }
            Gson().toJson(paramsObject)
            return paramsObject
        } else {
            val orders = JsonObject()
            if (isExtension) {
                // The loan id becomes the key and the extension day the value, nested under
                // extensions.
                orders.addProperty(loanId, repaymentData.extensionDay)
                val extension = JsonObject()
                extension.add("extensions", orders)
                paramsObject.addProperty("option", optionId)
                paramsObject.add("orders", extension)
                paramsObject.addProperty("lookup", repaymentData.isLookUp)
                if(isUpiIntent)
                    paramsObject.addProperty("upi_app",upiAppName)

                Gson().toJson(paramsObject)
                return paramsObject

            } else if (isPart) {
                // Same shape as the extension branch, with the part value nested under parts.
                orders.addProperty(loanId, repaymentData.part)
                val part = JsonObject()
                part.add("parts", orders)
                paramsObject.addProperty("option", optionId)
                paramsObject.add("orders", part)
                paramsObject.addProperty("lookup", repaymentData.isLookUp)
                if(isUpiIntent)
                    paramsObject.addProperty("upi_app",upiAppName)

                Gson().toJson(paramsObject)
                return paramsObject
            } else {
                // Whole-loan repayment puts the loan id under the fixed key loans.
                orders.addProperty("loans", loanId)
                paramsObject.addProperty("option", optionId)
                paramsObject.add("orders", orders)
                paramsObject.addProperty("lookup", repaymentData.isLookUp)
                if(isUpiIntent)
                    paramsObject.addProperty("upi_app",upiAppName)

                if (isAutopay) {
                    paramsObject.addProperty("mandateSource", ProductFilter.REPAY.title)
                }
                Gson().toJson(paramsObject)
                return paramsObject
            }
        }
    }

    fun handleError(resource: Resource<*>) {

        //handle api error
        val errorResponse =
            Gson().fromJson("${resource.data}", ErrorResponse::class.java)
        // A 403 error code logs the user out instead of showing the failure screen.
        if (errorResponse.errorCode == 403) {
            LogoutHelper().logout(this, "Session Out please login again")
        } else {
            showFailure(errorResponse.errorMessage)
            errorResponse.errorMessage?.let { logEvent("RepaymentError", it) }
        }
        // Recording is paused on both the logout and the failure path.
        TordaZa.pauseRecording()

    }

    /**
     * Maps gateway states to screens case-insensitively: SUCCESS to success, FAILED or INITIATED
     * to failure, CANCELLED to cancelled, PENDING to pending. Any other status is ignored and the
     * processing animation stays up.
     */
    fun handlePaymentStatus(status: String?, txn: Txn?, message: String?) {

        // map gateway transaction status to the status screen shown
        if (ApprovalState.SUCCESS.value.equals(status, ignoreCase = true)) {
            handleTransactionResult(PSP_SUCCESS.value, txn, message)
        } else if (ApprovalState.FAILED.value.equals(status, ignoreCase = true) ||
            ApprovalState.INITIATED.value.equals(status, ignoreCase = true)
        ) {
            handleTransactionResult(PSP_FAILURE.value, txn, message)
        } else if (CANCELLED.value.equals(status, ignoreCase = true)) {
            handleTransactionResult(CANCELLED.value, txn, message)
        } else if (ApprovalState.PENDING.value.equals(status, ignoreCase = true)) {
            handleTransactionResult(PSP_PENDING.value, txn, message)
        }
    }

    /**
     * Shows the analysing animation, then concludes with the gateway form.
     */
    fun handleFormResponse(form: JSONObject?) {

        //show payment processing animation

        showProcessingAnimation(false)

        //conclude order
        if (isAutopay) {
            // For autopay, the transaction is concluded with the form and the outcome comes from
            // concludeData. The call is skipped when either the id or the form is null.
            val id = transactionId
            if (id != null && form != null) {
                autopayViewModel.concludeAutoPay(id, ProductFilter.REPAY.title, form)
            }
            autopayViewModel.concludeData.observe(
                this,
                FunctionObserver(PaymentStatusHandler(this))
            )
        } else {
            // The non-autopay conclude sends the form as its data.
            paymentViewModel.initConcludeApi(transactionId, form)
        }
        // Attached in both modes, so the repayment conclude observer is also present during
        // autopay.
        paymentViewModel.repayLiveData.observe(this, FunctionObserver(PaymentConcludeHandler(this)))

    }

    /**
     * Expects {"code":200,"data":{"txn":{...},"sdk":{"key":...},"form":{...}}}. An empty response
     * or a code other than 200 returns with no change to the screen. Missing keys raise
     * JSONException, which the outer catch shows as a failure.
     */
    fun handleInitiateResponse(response: String?, upiAppName: String?) {

        // handle response of payment init api
        val params = HashMap<String, Any?>()
        try {
            if (response == null || response.isEmpty()) return
            val baseJson = JSONObject(response)
            val code = baseJson.getInt("code")
            if (code != 200) return
            val dataJson = baseJson["data"] as JSONObject
            val txnJson = dataJson["txn"] as JSONObject
            val sdkJson = dataJson["sdk"] as JSONObject
            val key = sdkJson.getString("key")
            // Stored before any launch so later conclude calls and subtitles can use them.
            transactionId = txnJson.getString("txn_id")
            amount = txnJson.getString("total")
            // Without a form, the ids are stored but no payment channel is started.
            if (dataJson.has("form") && !dataJson.isNull("form")) {

                val formJson = dataJson["form"] as JSONObject
                val keys: Iterator<*> = formJson.keys()
                while (keys.hasNext()) {
                    val k = keys.next() as String
                    var value: Any? = null
                    try {
                        value = formJson[k]
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    params[k] = value.toString()
                }
                // A txn upi_app that is present, non-empty and not the text null selects the UPI
                // intent path; otherwise the gateway code decides.
                if (txnJson.has("upi_app") && !txnJson.getString("upi_app").isNullOrEmpty() && !txnJson.getString(
                        "upi_app"
                    ).equals("null", true)
                ) {
                    // The form must contain deepLink; a missing one throws JSONException and ends
                    // on the failure screen.
                    val deeplink = formJson.getString("deepLink")
                    try {
                        val uri = Uri.parse(deeplink).buildUpon().build()
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            data = uri
                            // Binding the intent to the app package means an app that is not
                            // installed raises ActivityNotFoundException, which shows the failure
                            // screen.
                            setPackage(upiAppName)
                        }
                        upiLauncher.launch(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        handleTransactionResult(PSP_FAILURE.value, null, null)
                    }
                    // Tracked even when the launch failed and the failure screen is already up.
                    PaymentEventTracker.trackPaymentModeSelect(this, repaymentData.source, repaymentData.paymentMode, this.upiAppName, repaymentData.isUpiIntent, "UPI intent", repaymentData.loanStatus, repaymentData.loanId)

                } else {

                    //get payment gateway from payment init response

                    val gateway = txnJson.getString("gateway_code")
                    // The gateway match ignores case; an unknown gateway starts nothing, but the
                    // mode selection is still tracked below.
                    if (PaymentGateway.RAZORPAY.value.equals(gateway, ignoreCase = true)) {
                        // start razor pay sdk for order
                        try {
                            val checkout = Checkout()
                            checkout.setKeyID(key)
                            // The form JSON serves as the Checkout options, and the sdk key is the
                            // key id; results arrive through this activity's PaymentResultListener
                            // methods.
                            checkout.open(this, formJson)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            handleTransactionResult(PSP_FAILURE.value, null, null)
                        }
                    } else if (PaymentGateway.DORTARIX.value.equals(gateway, ignoreCase = true)) {

                        //dortarix payment handling

                        paymentForm = formJson
                        // When the holder is ready, the form is processed at most once. Otherwise
                        // the holder is initiated from the aggregator payload on repaymentData,
                        // and nothing starts if that payload is null.
                        if (hyperServicesHolder.isServicesInitialised()) {

                            // call process when order available and dortarix service is not in process state
                            if (!dortarixStarted) {
                                // The flag is set before calling process2, so a re-entrant call
                                // cannot start a second process.
                                dortarixStarted = true
                                hyperServicesHolder.process2(formJson, PaymentEventListener(this))
                            }
                        } else {

                            // when dortarix service is not started and order is available, init dortarix and start service
                            val dortaRixPayload =
                                repaymentData.aggregator?.initiatePayload?.toJSON()
                            if (dortaRixPayload != null) {
                                hyperServicesHolder.initiateWithCallback(dortaRixPayload, PaymentEventListener(this))
                            }
                        }
                    }
                    PaymentEventTracker.trackPaymentModeSelect(this, repaymentData.source, repaymentData.paymentMode, this.upiAppName, repaymentData.isUpiIntent, gateway, repaymentData.loanStatus, repaymentData.loanId)

                }
            }
        } catch (e: JSONException) {
            // A null txn here means the Predue or Overdue tracking and the rating request are
            // skipped.
            e.printStackTrace()
            handleTransactionResult(PSP_FAILURE.value, null, null)

        }
    }

    /**
     * Fills icon, headline, button and subtitle for the given status. The subtitle prefers a
     * non-empty extensionDay, then autopay, then the default text. Cancelled reuses the failure
     * texts with its own headline, and an unmatched status changes nothing.
     */
    fun showStatusScreen(status: String?, message: String?) {
        if (PSP_SUCCESS.value.equals(status, ignoreCase = true)) {
            binding.avatarImage.background = null
            binding.avatarImage.setBackgroundResource(R.drawable.ic_correct_image)
            binding.detailText.text = resources.getString(R.string.payment_successful)
            binding.primaryButton.text = resources.getString(R.string.payment_done)
            if (repaymentData.extensionDay != null && (repaymentData.extensionDay!!.isNotEmpty())) {
                binding.subtitleText.text =
                    "${resources.getText(R.string.your_payment)} $amount ${resources.getText(R.string.payment_successful_extension)}"
            } else if (isAutopay) {

                // A successful autopay shows the server message as the subtitle, not a composed
                // amount sentence.
                binding.subtitleText.text = message
            } else {
                binding.subtitleText.text =
                    "${resources.getText(R.string.your_payment)} $amount ${
                        resources.getText(
                            R.string.payment_success_status
                        )
                    }"
            }
        } else if (PSP_FAILURE.value.equals(status, ignoreCase = true)) {

            binding.avatarImage.background = null
            binding.avatarImage.setBackgroundResource(R.drawable.ic_incorrect_image)
            binding.detailText.text = resources.getString(R.string.payment_failed)
            binding.primaryButton.text = resources.getString(R.string.payment_try_again)
            if (repaymentData.extensionDay != null && (repaymentData.extensionDay!!.isNotEmpty())) {
                binding.subtitleText.text =
                    "${resources.getText(R.string.your_payment)} $amount ${resources.getText(R.string.payment_failed_extension)}"
            } else if (isAutopay) {

                // Failed autopay text reads as the payment amount "and Autopay setup" followed by
                // the failed status string.
                binding.subtitleText.text = "${resources.getText(R.string.your_payment)} $amount and Autopay setup ${
                    resources.getText(
                        R.string.payment_failed_status
                    )
                }"
            } else {
                binding.subtitleText.text =
                    "${resources.getText(R.string.your_payment)} $amount ${
                        resources.getText(
                            R.string.payment_failed_status
                        )
                    }"
            }
        } else if (PSP_PENDING.value.equals(status, ignoreCase = true)) {
            binding.avatarImage.background = null
            binding.avatarImage.setBackgroundResource(R.drawable.upi_pending_screen)
            binding.detailText.text = resources.getString(R.string.payment_pending)
            binding.primaryButton.text = resources.getString(R.string.payment_try_again)
            if (repaymentData.extensionDay != null && (repaymentData.extensionDay!!.isNotEmpty())) {
                binding.subtitleText.text =
                    "${resources.getText(R.string.your_payment)} $amount ${resources.getText(R.string.payment_pending_extension)}"
            } else if (isAutopay) {

                binding.subtitleText.text = "${resources.getText(R.string.your_payment)} $amount and Autopay setup ${
                    resources.getText(
                        R.string.payment_pending_status
                    )
                }"
            } else {
                binding.subtitleText.text =
                    "${resources.getText(R.string.your_payment)} $amount ${
                        resources.getText(
                            R.string.payment_pending_status
                        )
                    }"
            }
        } else if (CANCELLED.value.equals(status, true)) {
            binding.avatarImage.background = null
            binding.avatarImage.setBackgroundResource(R.drawable.ic_incorrect_image)
            binding.detailText.text = resources.getString(R.string.payment_cancelled)
            binding.primaryButton.text = resources.getString(R.string.payment_try_again)
            if (repaymentData.extensionDay != null && (repaymentData.extensionDay!!.isNotEmpty())) {
                binding.subtitleText.text =
                    "${resources.getText(R.string.your_payment)} $amount ${resources.getText(R.string.payment_failed_extension)}"
            } else if (isAutopay) {

                binding.subtitleText.text = "${resources.getText(R.string.your_payment)} $amount and Autopay setup ${
                    resources.getText(
                        R.string.payment_failed_status
                    )
                }"
            } else {
                binding.subtitleText.text =
                    "${resources.getText(R.string.your_payment)} $amount ${
                        resources.getText(
                            R.string.payment_failed_status
                        )
                    }"
            }
        }
    }

    /**
     * Used for API errors. It fills a fixed failure layout with the error message as subtitle and
     * tracks it as PSP_FAILURE. paymentSuccess is left untouched.
     */
    fun showFailure(message: String?) {
        showResultView()
        logEvent("PaymentStatusActivity", "PaymentStatusActivity")
        binding.titleText.text = "${resources.getText(R.string.loan_id)} ${repaymentData.loanId}"
        // API errors route the primary button through ClickDispatcher, which leaves the loan detail
        // open to pay again, unlike the result screen, where it closes it (backPressed).
        binding.primaryButton.setOnClickListener(ClickDispatcher(this, 10))

        PaymentEventTracker.trackPaymentStatus(
            this,
            amount,
            PSP_FAILURE.value,
            repaymentData.loanId,
            referenceId
        )
        binding.avatarImage.background = null
        binding.avatarImage.setBackgroundResource(R.drawable.ic_incorrect_image)
        binding.detailText.text = resources.getString(R.string.payment_failed)
        binding.primaryButton.text = resources.getString(R.string.payment_try_again)
        binding.subtitleText.text = message
    }
}
