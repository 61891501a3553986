/*
 * Runs a single payment attempt on screen and then closes. onCreate reads the intent extras, picks
 * a mode, builds or requests a JSON request and submits it through one of two view models. Both
 * view models' state flows feed handlePaymentResponse, which stores transactionId and then either
 * opens a UPI app through upiAppLauncher or starts a Dortarix session. The Dortarix process_result
 * payload goes to concludePayment, which records paymentStatus, sends the conclusion for the
 * current mode and registers the observers that close the screen. hyperServicesActive is shared
 * with onDestroy so that a running Dortarix session is terminated exactly once.
 */
package com.nordavex.app.repayments.payment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.nordavex.app.R.raw as AppAnimations
import com.nordavex.app.R.string as AppResources
import com.nordavex.app.R.layout as LayoutIds
import com.nordavex.app.analytics.payment.PaymentsAnalyticsUseCase
import com.nordavex.app.application.AppController
import com.nordavex.app.autopay.ui.AutoPayViewModel
import com.nordavex.app.autopay.utils.AutoPayMandateSource
import com.nordavex.app.core.utils.LifecycleFlowUtils
import com.nordavex.app.databinding.PaymentStatusBinding
import com.nordavex.app.home.getcash.helper.CashTab
import com.nordavex.app.dortarix.DortarixHelper
import com.nordavex.app.onboarding.domain.usecase.AnalyticsProfessionTypeUseCase
import com.nordavex.app.repayments.payment.helper.PaymentGateway
import com.nordavex.app.repayments.payment.model.RepaymentData
import com.nordavex.app.repayments.payment.viewModel.PaymentViewModel
import com.nordavex.app.utils.ActivityHelper
import app.utils.RemoteConfig as AppConfigProvider
import com.nordavex.app.utils.AppUtils
import com.nordavex.core.network.dto.repayment.AutoPayConcludeResponse
import com.nordavex.preference.user.UserPreferenceStore
import dagger.hilt.android.AndroidEntryPoint
import `in`.dortarix.hypersdk.data.DortarixResponseHandler
import `in`.dortarix.services.HyperPaymentsCallbackAdapter
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

/**
 * Runs one payment flow and closes itself. There are three modes. If isAutoPay is set, it is a
 * repayment that also sets up a mandate. If paymentType is "AutoPay", it is a mandate setup that
 * returns a result to the caller. Otherwise it is a plain repayment. Each mode submits a request,
 * hands the returned form to a UPI app or Dortarix, and concludes with the gateway payload.
 */
@AndroidEntryPoint
class PaymentStatus : AppCompatActivity() {
    private lateinit var binding: PaymentStatusBinding
    private var repaymentData: RepaymentData? = null
    private var paymentType: String? = null
    /**
     * Set from data.txn.txnId in a successful submit response and read by concludePayment; while
     * it is null, both AutoPay modes skip the conclude call.
     */
    private var transactionId: String? = null
    private var isAutoPay = false
    /**
     * Set from the gateway payload's "status" in concludePayment. setAutoPayResult reads it only
     * when the v2 conclude flag is off.
     */
    private var paymentStatus: String? = null
    /**
     * Both flags default to false when the extra is absent, and only the mandate-only mode passes
     * them on, to buildAutoPayRequest.
     */
    private var autoPayActivationEnabled: Boolean? = null
    private var autoPayMaintenanceEnabled: Boolean? = null
    private var activityHelper: ActivityHelper? = null
    private val dortarixHelper = DortarixHelper()
    /**
     * True from createHyperServices until terminate is called, so onDestroy terminates only a
     * session that concludePayment has not already ended.
     */
    private var hyperServicesActive = false

    @Inject
    lateinit var userPreference: UserPreferenceStore

    private var autoPaySource: String? = null

    companion object {
        const val REQUEST_CODE: Int = 0
        /**
         * Only objects with "error" true are tracked, and only for the two known events; any other
         * event is ignored. Missing fields arrive as empty strings through optString, e.g.
         * {"error":true,"event":"initiate_result"} is tracked with requestId "", errorCode "" and
         * errorMessage "".
         */
        private fun trackDortarixResult(context: PaymentStatus, errorObj: JSONObject) {
            if (errorObj.optBoolean("error")) {
                val event: String = errorObj.optString("event")
                val requestId: String = errorObj.optString("requestId")
                val errorCode: String = errorObj.optString("errorCode")
                val errorMessage: String = errorObj.optString("errorMessage")
                if (event == "process_result") {
                    context.paymentsAnalyticsUseCase.trackProcessResult(
                        context.analyticsProfessionType.professionType,
                        requestId,
                        errorCode,
                        errorMessage
                    )
                } else if (event == "initiate_result") {
                    context.paymentsAnalyticsUseCase.trackInitiateResult(
                        context.analyticsProfessionType.professionType,
                        requestId,
                        errorCode,
                        errorMessage
                    )
                }
            }
        }

        /**
         * In mandate-only mode this returns a result to the caller instead of just closing. With a
         * null response, the v2 mapping yields "Failed"; the older mapping uses paymentStatus,
         * which is "Failed" unless concludePayment already stored a status.
         */
        private fun finishOnFailure(context: PaymentStatus) {
            if (context.paymentType == "AutoPay") {
                context.setAutoPayResult(null)
            } else {
                context.finishDelayed()
            }
        }
    }

    @Inject
    lateinit var paymentsAnalyticsUseCase: PaymentsAnalyticsUseCase

    @Inject
    lateinit var analyticsProfessionType: AnalyticsProfessionTypeUseCase

    @Inject
    lateinit var remoteConfig: AppConfigProvider

    private val autoPayViewModel: AutoPayViewModel by viewModels()
    private val paymentViewModel: PaymentViewModel by viewModels()

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            finishDelayed()
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts.
     * Whatever the UPI app returns, the result is not read and the screen closes after the delay.
     */
    private val upiAppLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        finishDelayed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.enableEdgeToEdge(this)
        binding = DataBindingUtil.setContentView(this, LayoutIds.payment_status)
        AppUtils.applyInsets(this, null, null, listOf(binding.s))
        activityHelper = ActivityHelper(this)
        // The redirecting text and animation stay up until concludePayment switches to the
        // analysing state.
        setLoadingState(true)
        // Without this extra repaymentData stays null, and both repayment modes then submit a null
        // request.
        if (intent.hasExtra("repaymentData")) {
            repaymentData = intent.getParcelableExtra<Parcelable>("repaymentData") as RepaymentData
        }

        // isAutoPay is tested before paymentType below, so a repayment with a mandate takes
        // precedence over the mandate-only mode.
        if (intent.hasExtra("autopay"))
            isAutoPay = intent.getBooleanExtra("autopay", false)
        if (intent.hasExtra("PaymentType"))
            paymentType = intent.getStringExtra("PaymentType")

        autoPayActivationEnabled = intent.getBooleanExtra("autoPayActivationEnabled", false)
        autoPayMaintenanceEnabled = intent.getBooleanExtra("autoPayMaintenanceEnabled", false)
        autoPaySource = intent.getStringExtra("AutoPaySource")

        if (isAutoPay) {
            val data = repaymentData
            val loanType = data?.loanType
            // A null request is submitted when repaymentData or its loanType is missing; otherwise
            // the request carries the mandate source.
            autoPayViewModel.submitAutoPay(
                if (data != null && loanType != null) {
                    buildPaymentRequest(
                        loanType = loanType,
                        loanId = data.loanId,
                        optionId = data.optionId,
                        isUpiIntent = data.isUpiIntent,
                        upiAppName = data.upiAppName,
                        isLookUp = data.extensionDay != null,
                        isPart = data.part != null,
                        emiInstallmentIds = data.emiInstallmentIds,
                        isPrepayment = data.isPrepayment,
                        isAutoPay = true,
                        loanExtension = data.emiLoanExtension,
                        extensionDay = data.extensionDay
                    )
                } else {
                    null
                }
            )
        } else if (paymentType == "AutoPay") {
            // Mandate-only mode ignores repaymentData; the view model builds the request from the
            // source and the two flags, and null flags count as false.
            val request = autoPayViewModel.buildAutoPayRequest(
                autoPaySource,
                autoPayActivationEnabled == true,
                autoPayMaintenanceEnabled == true
            )
            autoPayViewModel.submitAutoPay(request)
        } else {
            val data = repaymentData
            val loanType = data?.loanType
            paymentViewModel.submitPayment(
                if (data != null && loanType != null) {
                    buildPaymentRequest(
                        loanType = loanType,
                        loanId = data.loanId,
                        optionId = data.optionId,
                        isUpiIntent = data.isUpiIntent,
                        upiAppName = data.upiAppName,
                        isLookUp = data.extensionDay != null,
                        isPart = data.part != null,
                        emiInstallmentIds = data.emiInstallmentIds,
                        isPrepayment = data.isPrepayment,
                        isAutoPay = false,
                        loanExtension = data.emiLoanExtension,
                        extensionDay = data.extensionDay
                    )
                } else {
                    null
                }
            )
        }

        // Both flows are collected from CREATED onward and share one handler; upiAppName is later
        // used as the package that receives the UPI deep link.
        LifecycleFlowUtils.collect(
            this,
            paymentViewModel.paymentState,
            Lifecycle.State.CREATED
        ) { response ->
            handlePaymentResponse(response, repaymentData?.upiAppName)
        }
        LifecycleFlowUtils.collect(
            this,
            autoPayViewModel.autoPayState,
            Lifecycle.State.CREATED
        ) { response ->
            handlePaymentResponse(response, repaymentData?.upiAppName)
        }

        // Any emission here ends the flow through finishOnFailure; the emitted value itself is not
        // used.
        LifecycleFlowUtils.observe(this, paymentViewModel.paymentRequest) {
            finishOnFailure(this@PaymentStatus)
        }

        LifecycleFlowUtils.observe(this, paymentViewModel.conclusionErrors) {
            finishOnFailure(this@PaymentStatus)
        }

        // A successful conclusion closes the screen after the delay in every mode, including
        // mandate-only mode.
        LifecycleFlowUtils.observe(this, paymentViewModel.conclusionSuccess) {
            finishDelayed()
        }

        LifecycleFlowUtils.observe(this, autoPayViewModel.autoPayConcludeEvents) {
            finishOnFailure(this@PaymentStatus)
        }

        // The close control finishes at once, without the three-second delay or a result for the
        // caller.
        binding.t.setOnClickListener { finish() }
    }

    /**
     * Branches are checked in order: installment ids (EMI extension, quick payments, plain EMIs),
     * then lookup extension, then part payment, then whole loans. Every branch sets option and
     * isPrepayment. Only the installment and whole-loan branches add mandateSource, and only the
     * last three add lookup. Example: ids ["e1","e2"], no extension and a loan type other than
     * quick payments give {"option":o,"isPrepayment":p,"orders":{"emis":["e1","e2"]}}.
     */
    private fun buildPaymentRequest(
        loanType: String?,
        loanId: String?,
        optionId: String?,
        isUpiIntent: Boolean,
        upiAppName: String?,
        isLookUp: Boolean,
        isPart: Boolean,
        emiInstallmentIds: List<String>?,
        isPrepayment: Boolean?,
        isAutoPay: Boolean,
        loanExtension: Boolean?,
        extensionDay: String?
    ): JsonObject {

        // jsonObject is the outer "orders" wrapper used by the extension and part branches; in the
        // installment branches jsonOrderObject is itself the "orders" value.
        val jsonObject = JsonObject()
        val jsonOrderObject = JsonObject()
        val jsonPayloadObject = JsonObject()
        val jsonObject1 = JsonObject()
        val jsonEmiExtn = JsonObject()

        // An empty list has no first element, so getOrNull(0) is null, which differs from "", and
        // the list still takes this branch. Only a list whose first id is "" falls through.
        if (emiInstallmentIds != null && emiInstallmentIds.getOrNull(0) != "") {
            if (loanExtension == true) {// emi loan Extenstion
                // Only the first installment id is mapped, e.g. ["e1","e2"] with extensionDay "7"
                // gives {"emiExtn":{"e1":"7"}}.
                emiInstallmentIds.firstOrNull()?.let { jsonEmiExtn.addProperty(it, extensionDay) }
                jsonOrderObject.add("emiExtn", jsonEmiExtn)
                jsonPayloadObject.addProperty("option", optionId)
                jsonPayloadObject.addProperty("isPrepayment", isPrepayment)
                jsonPayloadObject.add("orders", jsonOrderObject)
                if (isUpiIntent) {
                    jsonPayloadObject.addProperty("upi_app", upiAppName)
                }
                if (isAutoPay) {
                    jsonPayloadObject.addProperty("mandateSource", AutoPayMandateSource.REPAY.title)
                }
                Gson().toJson(jsonPayloadObject)
                return jsonPayloadObject
            } else if (loanType == CashTab.QUICK_PAYMENTS.value) {// Quick payments
                jsonOrderObject.add("vip", Gson().toJsonTree(emiInstallmentIds))
                jsonPayloadObject.addProperty("option", optionId)
                jsonPayloadObject.addProperty("isPrepayment", isPrepayment)
                jsonPayloadObject.add("orders", jsonOrderObject)
                if (isUpiIntent) {
                    jsonPayloadObject.addProperty("upi_app", upiAppName)
                }
                if (isAutoPay) {
                    jsonPayloadObject.addProperty("mandateSource", AutoPayMandateSource.REPAY.title)
                }
                Gson().toJson(jsonPayloadObject)
                return jsonPayloadObject
            } else {
                jsonOrderObject.add("emis", Gson().toJsonTree(emiInstallmentIds))
                jsonPayloadObject.addProperty("option", optionId)
                jsonPayloadObject.addProperty("isPrepayment", isPrepayment)
                jsonPayloadObject.add("orders", jsonOrderObject)
                if (isUpiIntent) {
                    jsonPayloadObject.addProperty("upi_app", upiAppName)
                }
                if (isAutoPay) {
                    jsonPayloadObject.addProperty("mandateSource", AutoPayMandateSource.REPAY.title)
                }
                Gson().toJson(jsonPayloadObject)
                return jsonPayloadObject
            }
        } else if (isLookUp) {
            // Loan extension
            jsonOrderObject.addProperty(loanId, repaymentData?.extensionDay)
            jsonObject.add("extensions", jsonOrderObject)
            jsonPayloadObject.addProperty("option", optionId)
            jsonPayloadObject.addProperty("isPrepayment", isPrepayment)
            jsonPayloadObject.add("orders", jsonObject)
            jsonPayloadObject.addProperty("lookup", repaymentData?.isLookUp)
            if (isUpiIntent) {
                jsonPayloadObject.addProperty("upi_app", upiAppName)
            }
            Gson().toJson(jsonPayloadObject)
            return jsonPayloadObject
        } else if (isPart) {
            // loan part payment
            jsonOrderObject.addProperty(loanId, repaymentData?.part)
            jsonObject.add("parts", jsonOrderObject)
            jsonPayloadObject.addProperty("option", optionId)
            jsonPayloadObject.addProperty("isPrepayment", isPrepayment)
            jsonPayloadObject.add("orders", jsonObject)
            jsonPayloadObject.addProperty("lookup", repaymentData?.isLookUp)
            if (isUpiIntent) {
                jsonPayloadObject.addProperty("upi_app", upiAppName)
            }
            Gson().toJson(jsonPayloadObject)
            return jsonPayloadObject
        } else {
            // Loans
            jsonOrderObject.addProperty("loans", loanId)
            jsonPayloadObject.addProperty("option", optionId)
            jsonPayloadObject.addProperty("isPrepayment", isPrepayment)
            jsonPayloadObject.add("orders", jsonOrderObject)
            jsonPayloadObject.addProperty("lookup", repaymentData?.isLookUp)
            if (isUpiIntent) {
                jsonPayloadObject.addProperty("upi_app", upiAppName)
            }
            if (isAutoPay) {
                jsonPayloadObject.addProperty("mandateSource", AutoPayMandateSource.REPAY.title)
            }
            Gson().toJson(jsonPayloadObject)
            return jsonPayloadObject
        }
    }

    /**
     * Returns RESULT_OK with the status in "paymentStatusFor" even when the status is "Failed", so
     * callers must read the extra. Matching ignores case: a v2 mandate status of "active" gives
     * "Success", and with v2 off an order status of "AUTHORIZING" gives "Pending". An empty status
     * gives "Failed".
     */
    private fun setAutoPayResult(autoPayResponse: AutoPayConcludeResponse?) {
        val mandateStatus = autoPayResponse?.mandateStatus ?: ""
        val orderStatus = paymentStatus ?: ""
        // AutoPay status mapping to "Success", "Failed" or "Pending"
        // For v2: use mandate status from conclude response
        // Otherwise: use order status to determine success/failure
        val resultStatus = if (remoteConfig.isAutopayConcludeV2Enabled()) {
            when {
                mandateStatus.equals("CREATED", ignoreCase = true) -> "Pending"
                mandateStatus.equals("ACTIVE", ignoreCase = true) -> "Success"
                else -> "Failed"
            }
        } else {
            when {
                // Pending: payment still in progress
                orderStatus.equals("PENDING_VBV", ignoreCase = true) ||
                    orderStatus.equals("AUTHORIZING", ignoreCase = true) -> "Pending"
                // Success: payment captured
                orderStatus.equals("CHARGED", ignoreCase = true) ||
                    orderStatus.equals("COD_INITIATED", ignoreCase = true) -> "Success"
                // Failed: any other status
                else -> "Failed"
            }
        }
        val intent = Intent()
        intent.putExtra("paymentStatusFor", resultStatus)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Acts only on a non-empty response whose code is 200; a null, empty or non-200 response
     * returns without action and leaves the loading state showing. A JSONException from parsing,
     * including a missing txnId or deepLink, ends the flow through finishOnFailure.
     */
    private fun handlePaymentResponse(response: String?, upiPackage: String?) {
        val formData = HashMap<String, String>()
        if (response != null) {
            try {
                if (response.isNotEmpty()) {
                    val jsonObject = JSONObject(response)
                    if (jsonObject.getInt("code") == 200) {
                        val data = jsonObject.get("data") as JSONObject
                        val txn = data.get("txn") as JSONObject
                        transactionId = txn.getString("txnId")
                        if (data.has("form") && !data.isNull("form")) {
                            val form = data.get("form") as JSONObject
                            val keys = form.keys()
                            while (keys.hasNext()) {
                                val key = keys.next()
                                val value: Any? = try {
                                    form.get(key)
                                } catch (e: JSONException) {
                                    AppUtils.logException(e)
                                    null
                                }
                                formData[key] = value.toString()
                            }
                            // A missing, empty or literal "null" upiApp means no UPI app was
                            // chosen, and the gateway code decides the path instead.
                            if (txn.has("upiApp") && !txn.getString("upiApp").isNullOrEmpty() &&
                                !txn.getString("upiApp").equals("null", ignoreCase = true)
                            ) {
                                // Open the selected UPI app with the payment deep link
                                val deepLink = form.getString("deepLink")
                                // If no activity in that package handles the link, the flow ends
                                // as a failure.
                                try {
                                    val uri = Uri.parse(deepLink).buildUpon().build()
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data = uri
                                    intent.setPackage(upiPackage)
                                    upiAppLauncher.launch(intent)
                                } catch (e: ActivityNotFoundException) {
                                    finishOnFailure(this@PaymentStatus)
                                }
                            } else if (PaymentGateway.DORTARIX.value.equals(txn.getString("gatewayCode"), ignoreCase = true)) {
                                dortarixHelper.createHyperServices(this)
                                // The flag is set before initiate so onDestroy can terminate the
                                // session even if no process_result event ever arrives.
                                hyperServicesActive = true
                                dortarixHelper.initiate(object : HyperPaymentsCallbackAdapter() {
                                    override fun onEvent(data: JSONObject, handler: DortarixResponseHandler?) {
                                        trackDortarixResult(this@PaymentStatus, data)
                                        // Only process_result leads to a conclusion; other events
                                        // are only tracked.
                                        if (data.optString("event") == "process_result") {
                                            concludePayment(data.optJSONObject("payload"))
                                        }
                                    }
                                })
                                // The whole form object is handed to Dortarix as the process
                                // payload.
                                dortarixHelper.process(form)
                            }
                        }
                    }
                }
            } catch (e: JSONException) {
                finishOnFailure(this)
            }
        }
    }

    /**
     * The loading text switches to "analysing", and Dortarix is terminated before the conclusion is
     * requested.
     */
    private fun concludePayment(payload: JSONObject?) {
        setLoadingState(false)
        hyperServicesActive = false
        dortarixHelper.terminate(this)
        // A null payload leaves paymentStatus null, which setAutoPayResult then treats as an empty
        // status.
        paymentStatus = payload?.optString("status")
        // Repayment with a mandate concludes only when both txnId and payload exist. Mandate-only
        // mode concludes even with a null payload, using an empty source if none was given. A
        // plain repayment passes both values through even when they are null.
        if (isAutoPay) {
            val txnId = transactionId
            if (txnId != null && payload != null) {
                autoPayViewModel.concludeAutoPay(txnId, AutoPayMandateSource.REPAY.title, payload)
            }
        } else if (paymentType == "AutoPay") {
            val txnId = transactionId
            if (txnId != null) {
                autoPayViewModel.concludeAutoPay(txnId, autoPaySource ?: "", payload)
            }
        } else {
            paymentViewModel.concludeTransaction(transactionId, payload)
        }
        // The result observers are registered here, after each conclusion request, rather than in
        // onCreate.
        transactionConcludeObserver()
    }

    private fun finishDelayed() {
        // The 3000 ms delay keeps the status screen visible before closing; the callback runs on
        // the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            finish()
        }, 3000)
    }

    /**
     * terminate is skipped when concludePayment already ended the session, which it marks by
     * clearing the flag.
     */
    override fun onDestroy() {
        if (hyperServicesActive) {
            hyperServicesActive = false
            dortarixHelper.terminate(this)
        }
        super.onDestroy()
    }

    private fun setLoadingState(isRedirecting: Boolean) {
        // Cancelling first makes the newly set animation start from its beginning.
        binding.r.cancelAnimation()
        try {
            if (isRedirecting) {
                binding.u.text = getString(AppResources.processing_payment)
                binding.r.setAnimation(AppAnimations.redirecting_to_gateway)
            } else {
                binding.u.text = getString(AppResources.analysing_payment)
                binding.r.setAnimation(AppAnimations.analysing_payment)
            }
            binding.r.playAnimation()
        } catch (e: Exception) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            firebaseAnalytics.setUserId(userPreference.getUserId())
            firebaseAnalytics.setUserProperty("full_name", userPreference.getFullName())
            firebaseAnalytics.setUserProperty("mobile_number", userPreference.getMobileNumber())
            e.printStackTrace()
            val rawData = "PaymentStatus {$e}"
            firebaseAnalytics.setUserProperty("error_log", rawData)
        }

    }

    /**
     * In all three observers a conclusion error logs an analytics event and closes after the
     * delay, and results with null data are ignored. A mandate-only result is returned to the
     * caller immediately, while other modes close after the delay.
     */
    private fun transactionConcludeObserver() {
        LifecycleFlowUtils.observe(
            this,
            paymentViewModel.conclusionErrors
        ) { error ->
            try {
                logEvent("conclude_api_failure", "errorCode: ${error.errorCode}, errorMessage: ${error.message}")
                finishDelayed()
            } catch (e: Exception) {
                e.printStackTrace()
                val rawData = "errorCode: ${error.errorCode}, stackTrace: ${Unit}"
                logEvent("conclude_api_failure", rawData)
                finishDelayed()
            }
        }

        LifecycleFlowUtils.observe(
            this,
            paymentViewModel.conclusionResults
        ) { result ->
            if (result.data != null) finishDelayed()
        }

        LifecycleFlowUtils.observe(
            this,
            autoPayViewModel.autoPayConcludeResults
        ) { result ->
            if (result.data != null) {
                if (paymentType == "AutoPay") {
                    setAutoPayResult(result.data)
                } else {
                    finishDelayed()
                }
            }
        }
    }

    /**
     * The value is sent as a single ITEM_NAME parameter on the named analytics event.
     */
    private fun logEvent(event: String, value: String) {
        AppController.holder.logEvent(event) {
            param(FirebaseAnalytics.Param.ITEM_NAME, value)
        }
    }

}
