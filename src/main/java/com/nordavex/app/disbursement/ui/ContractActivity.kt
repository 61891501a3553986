package com.nordavex.app.disbursement.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.analytics2.FirebaseEventLogger
import app.calrenia.LoanContractAnalytics
import app.databinding.TermsAgreementBinding
import app.dialog.ConnectionUtils
import app.dialog2.ClickDispatcher
import app.dialog2.ClickDispatcher2
import app.disbursement.DisbursementViewModel
import app.disbursement.callbacks.ContractAcceptObserver
import app.disbursement.callbacks.ContractRunnable
import app.disbursement.callbacks.ContractWebViewClient
import app.loan.SendOtpDisbursalRequest
import app.location.permission.PermissionHelper
import app.utils.LoadingDialog
import com.nordavex.app.R
import com.nordavex.app.norravia.ui.loanlisting.LoanListingActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows the loan contract in a web view. Agree first asks for a disbursal OTP; decline, or agree
 * when no OTP is active, sends the decision with the last known location.
 */
@AndroidEntryPoint
class ContractActivity : Hilt_ContractActivity() {
    lateinit var binding: TermsAgreementBinding

    var contractUrl: String? = null
    @JvmField
    var loanId: String? = null
    @JvmField
    var loanAmount: String? = null
    @JvmField
    var loanType: String? = null
    @JvmField
    var loanTenure: String? = null
    var selectedLoanAmount: String? = null

    /** "A" for agree, "D" for decline; sent with the contract decision. */
    var contractTitle: String? = null

    /** Set once the contract page has become visible; until then each finished load retries. */
    var isAcceptInProgress = false

    var loadingDialog: LoadingDialog? = null

    /** How long the accept and decline actions stay disabled after a tap. */
    var loadDelayMillis: Long = 3000

    val loanViewModel by viewModels<DisbursementViewModel>()

    @Inject
    lateinit var disbursalAnalyticsUseCase: LoanContractAnalytics

    private var firebaseAnalytics: FirebaseEventLogger? = null

    /**
     * Location only fills lastLatitude and lastLongitude, which are read when the decision is
     * sent, so nothing else waits for it.
     */
    override fun onLocationReady() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contract)
        binding.executePendingBindings()
        loadingDialog = LoadingDialog(this)
        firebaseAnalytics = FirebaseEventLogger.getInstance(this)

        contractUrl = intent.getStringExtra("contractUrl")
        loanId = intent.getStringExtra("loanId")
        loanAmount = intent.getStringExtra("loanAmount")
        loanType = intent.getStringExtra("loanType")
        loanTenure = intent.getStringExtra("loanTenure")
        selectedLoanAmount = intent.getStringExtra("selectedLoanAmount")

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = ContractWebViewClient(this)
        contractUrl?.let { binding.webView.loadUrl(it) }

        // titleText is the accept button and subtitleText the decline button.
        binding.titleText.setOnClickListener(ClickDispatcher2(this, 5))
        binding.subtitleText.setOnClickListener(ClickDispatcher(this, 6))

        // The decision carries the location, so updates start as soon as permission is held.
        if (PermissionHelper.hasLocationPermission(this)) requestEnableLocation()
    }

    fun logFirebaseEvent(eventName: String, paramName: String, paramValue: String?) {
        val tracker = firebaseAnalytics ?: FirebaseEventLogger.getInstance(this).also { firebaseAnalytics = it }
        tracker.trackEvent(eventName, paramName, paramValue)
    }

    fun logDecision(decision: String) {
        logFirebaseEvent("loan_contract", "decision", decision)
    }

    fun trackEvent(decision: String) {
        logDecision(decision)
    }

    /**
     * Agreeing first requests a disbursal OTP; ContractAcceptObserver opens the OTP screen when
     * one is active and otherwise sends the decision directly.
     */
    fun acceptContract() {
        val loginManager = loanViewModel.loginManager
        loanViewModel.sendDisbursalOtp(
            SendOtpDisbursalRequest(
                loanId,
                loginManager.loginData.regMobNo,
                loginManager.hash_key,
                false
            )
        )
        loanViewModel.sendOtpLiveData.removeObservers(this)
        loanViewModel.sendOtpLiveData.observe(this, LiveDataObserver(ContractAcceptObserver(this)))
    }

    /**
     * Sends the current decision (contractTitle) when the network is available.
     */
    fun checkConnectionThenLoad() {
        if (ConnectionUtils.isNetworkAvailable(this)) {
            ContractRunnable(this, 0).run()
        } else {
            Toast.makeText(this, R.string.oops_no_internet_connection, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        fusedLocationClient?.removeLocationUpdates(locationListener)
    }

    /**
     * Forwards LiveData values to a handler function.
     */
    class LiveDataObserver<T>(private val handler: (T) -> Any?) : Observer<T> {
        override fun onChanged(value: T) {
            handler(value)
        }
    }

    companion object {
        @JvmStatic
        fun showLoaderIfHidden(activity: ContractActivity) {
            if (activity.loadingDialog?.isShowing == false) {
                activity.loadingDialog?.show()
            }
        }

        @JvmStatic
        fun hideLoaderIfShown(activity: ContractActivity) {
            if (activity.loadingDialog?.isShowing == true) {
                activity.loadingDialog?.dismiss()
            }
        }

        /**
         * Re-enables the decline action loadDelayMillis after it was disabled.
         */
        @JvmStatic
        fun scheduleDelayedOpen(activity: ContractActivity) {
            Looper.myLooper()?.let {
                Handler(it).postDelayed(ContractRunnable(activity, 1), activity.loadDelayMillis)
            }
        }

        @JvmStatic
        fun openLoanListing(
            activity: ContractActivity,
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
            // Back from the listing must not return to the signed contract.
            activity.finish()
        }
    }
}
