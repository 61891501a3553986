/*
 * Shows the terms a user must accept before a loan payout, enables the agree button only while
 * every item is checked, and then requests the disbursal. onCreate copies the payout details and
 * terms from the intent extras into fields and the TermsAdapter, and onTermsSelected receives the
 * item list on each check change. When onLocationReady fires, setDisbursementBankForTerms runs
 * after delayMillis. It checks the payout route with those fields and the last location, then
 * calls the view model, whose supplementaryLiveData answer goes to AgreeTermsResultHandler.
 * onAction opens the insurance terms page when a URL was passed.
 */
package com.nordavex.app.disbursement.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ContentBinding
import app.disbursement.DisbursementViewModel
import app.disbursement.callbacks.AgreeTermsResultHandler
import app.dialog2.DispatchClickListener
import app.loan.LoanRequestData
import app.settings2.PaymentMethod
import session.SessionPrefs
import aadhar.dialog.DialogActionListener
import app.utils.LoadingDialog
import career.events.AnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.nordavex.app.R
import com.nordavex.app.common.AppController
import com.nordavex.app.disbursement.model.IAgreeContent
import com.nordavex.app.disbursement.model.LoanData
import com.nordavex.app.insurance.ui.activity.InsuranceTermsWebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class AgreeTermsAndConditionActivity : Hilt_AgreeTermsAndConditionActivity() ,TermsAdapter.OnTermsCheckListener,DialogActionListener{
    /**
     * Set only from the "insuranceTermsUrl" extra; while it is null, onAction does nothing.
     */
    private var insuranceTermsUrl: String?=null
    /**
     * Stays null when the extra is absent, and is passed unchanged to requestLoanDisbursal.
     */
    private var careerAcceleratorSubscribed:Int?=null
    lateinit var termsTracker: AnalyticsTracker

    companion object {
        const val  DEFAULT_ZERO=0
    }

    private var selectedValue: String? = null
    private var paymentMode: String? = null
    private var payTmNumber: String? = null
    private var bankId: String? = null
     var unusedTextOne: String? = null
    var unusedTextTwo: String? = null
    private var unusedTextThree: String? = null
    private var bankValidationStatus: String? = null
    lateinit var presenter: LoadingDialog
    private var paytmFeeAvailable: String? = null
    lateinit var binding: ContentBinding
    private val viewModel by viewModels<DisbursementViewModel>()
    /**
     * Wait in milliseconds between the location becoming ready and the payout check, 3000 by
     * default.
     */
    var delayMillis:Int=3000

    override fun onLocationReady() {
        // The Handler posts to the calling thread's looper; on a thread without one, myLooper() is
        // null, nothing is scheduled and no loan request is made.
        Looper.myLooper()?.let {
            Handler(it).postDelayed({ setDisbursementBankForTerms() },
                delayMillis.toLong()
            )
        }
    }
    private var adapter: TermsAdapter
    /**
     * Built at construction, before onCreate, so the adapter exists when onCreate attaches it to
     * the list; the activity is passed for both arguments.
     */
    init {
        adapter = TermsAdapter(this,this)
    }

    private var agreeContentList: List<IAgreeContent>? = null
    var loanData: LoanData?=null

    /**
     * The DialogActionListener callback, which starts the web view with the URL under the "url"
     * key only when insuranceTermsUrl is set.
     */
    override fun onAction(){
        if(insuranceTermsUrl!=null){
            val intent=Intent(this, InsuranceTermsWebViewActivity::class.java)
            intent.putExtra("url",insuranceTermsUrl)
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContentBinding.inflate(layoutInflater)
        binding.executePendingBindings()
        binding.lifecycleOwner = this
        setContentView(binding.root)
        if (intent.hasExtra("kycNumber")) {
            intent.extras?.getString("kycNumber")
        }
        if (intent.hasExtra("product_varient_id")) {
            intent.extras?.getString("product_varient_id")
        }
        if (intent.hasExtra("payment_mode")) {
            paymentMode = intent.extras?.getString("payment_mode")
        }
        if (intent.hasExtra("payTm_number")) {
             payTmNumber = intent.extras?.getString("payTm_number")
        }
        if (intent.hasExtra("bankAccountName")) {
            intent.extras?.getString("bankAccountName")
        }
        if (intent.hasExtra("AccountNo")) {
            intent.extras?.getString("AccountNo")
        }
        if (intent.hasExtra("bankAccountNumber")) {
             intent.extras?.getString("bankAccountNumber")
        }
        if (intent.hasExtra("selectedValue")) {
            selectedValue = intent.extras?.getString("selectedValue")
        }
        if (intent.hasExtra("bank_id")) {
            bankId = intent.extras?.getString("bank_id")
        }
        if (intent.hasExtra("product_id")) {
             intent.extras?.getString("product_id")
        }
        if (intent.hasExtra("paytm_fee_available")) {
            paytmFeeAvailable = intent.extras?.getString("paytm_fee_available")
        }

        if (intent.hasExtra("bankValidationStatus")) {
            bankValidationStatus = intent.extras?.getString("bankValidationStatus")
        }
        if (intent.hasExtra("iAgreeContent")) {
            // The extra is read with getSerializable and cast to a list of IAgreeContent; without
            // the extra, agreeContentList stays null.
            agreeContentList = intent.extras?.getSerializable("iAgreeContent") as List<IAgreeContent>
        }
        if (intent.hasExtra("loanData")) {
            loanData = intent.extras?.getParcelable<LoanData>("loanData")
        }

        if (intent.hasExtra("insuranceTermsUrl")) {
            insuranceTermsUrl = intent.extras?.getString("insuranceTermsUrl")
        }

        if (intent.hasExtra("career_acceletor_subscribed")) {
            careerAcceleratorSubscribed = intent.extras?.getInt("career_acceletor_subscribed")
        }

        binding.headerLayout.imageView.setOnClickListener { onBackPressed() }
        presenter = LoadingDialog(this)
        // The button starts disabled with the deselected background until onTermsSelected finds
        // every item checked.
        binding.actionButton.isEnabled = false
        binding.actionButton.setBackgroundResource(R.drawable.btnborder_getstarted_deselect)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        // A fresh list replaces the adapter items before the passed terms are added; with no terms
        // list, the screen shows an empty list.
        adapter.items = ArrayList()
        adapter.notifyDataSetChanged()
        agreeContentList?.let {
            adapter.items.addAll(it)
            adapter.notifyDataSetChanged()
        }
        // The agree tap asks for the location; once it is ready, the payout is checked and the loan requested.
        binding.actionButton.setOnClickListener(DispatchClickListener(this, 8))
        // The observer is bound to this activity's lifecycle, so disbursal results are handled
        // only while it is active.
        viewModel.supplementaryLiveData.observe(this) { AgreeTermsResultHandler(this).invoke(it) }
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Terms_and_condition")
        // Logs a "Terms_and_condition" event with the same item name each time the screen is
        // created.
        AppController.getInstance().firebaseAnalytics.logEvent("Terms_and_condition", bundle)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Stops the updates registered with locationListener so they cannot arrive after the
        // activity is destroyed.
        fusedLocationClient?.removeLocationUpdates(locationListener)
    }

    /**
     * isValid becomes 1 in three cases: bank mode with fee flag "1" and status "APPROVED", bank
     * mode with fee flag "0" and status "APPROVED", or Paytm mode with a non-empty number. For
     * example, fee "1", bank mode and status "PENDING" leave it 0. The nullable equals returns
     * false for a null field, so a null fee with bank mode matches neither bank case.
     */
    private fun setDisbursementBankForTerms() {
        var isValid = 0
        if (paytmFeeAvailable.equals("1") && paymentMode.equals(PaymentMethod.Bank.value)) {
            if ((bankValidationStatus.equals("APPROVED") && bankValidationStatus.equals(
                    "APPROVED"
                ))
            ) {
                isValid = 1
            }
        } else if (paytmFeeAvailable.equals("0") && paymentMode.equals(PaymentMethod.Bank.value)) {
            if ((bankValidationStatus.equals("APPROVED"))) {
                isValid = 1
            }
        } else if (paymentMode.equals(PaymentMethod.Paytm.value) && !payTmNumber.isNullOrEmpty()) {
            isValid = 1
        }
        // A valid payout sends the loan request (code 58), whose answer AgreeTermsResultHandler handles.
        val loan = loanData
        // With no valid route or no loanData, the method returns without a request.
        if (isValid == 1 && loan != null) {
            // Location goes as one "latitude,longitude" string built from the last known fix.
            viewModel.requestLoanDisbursal(
                LoanRequestData(bankId, bankValidationStatus, payTmNumber, null,
                    SessionPrefs.getInstance(this).loginData.fkProfessionTypeId, null, "$lastLatitude,$lastLongitude",
                    null, null, paytmFeeAvailable, selectedValue),
                loan, null, null, careerAcceleratorSubscribed
            )
        }
    }

    /**
     * Each checked item sets the button enabled, and the first unchecked one disables it and stops
     * the loop. For example, [checked, unchecked, checked] ends disabled. An empty list runs no
     * pass, so the button keeps its previous state.
     */
    override fun onTermsSelected(iagreeListData: ArrayList<IAgreeContent>) {
        for (it in iagreeListData) {
            if(!it.isChecked){
                binding.actionButton.isEnabled = false
                break
            }
            binding.actionButton.isEnabled = true
        }
        // The background follows the final enabled state, so the look always matches whether a tap
        // is possible.
        if (binding.actionButton.isEnabled) {
            binding.actionButton.setBackgroundResource(R.drawable.btn_get_started_static)
        } else {
            binding.actionButton.setBackgroundResource(R.drawable.btnborder_getstarted_deselect)
        }
    }
}
