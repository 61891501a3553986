/*
 * Shows the user's bank accounts in a list and passes a chosen one on to the confirmation screen.
 * onCreate reads the account type and the payment and loan extras from the launching intent. It
 * then wires the header links, the list adapter, the retry and refresh listeners, and an observer
 * on the view model's bankWallets. onResume asks the view model to fetch accounts each time the
 * screen shows. The adapter calls back through BankListListener: a save forwards the account with
 * extras chosen by account type, an item click opens a delete confirmation, and a deletion result
 * opens a status sheet.
 */
package com.nordavex.app.accounts.ui

import aadhar.dialog.ClickDispatcher as AadharClickDispatcher
import analytics.AccountListObserver
import analytics.AccountsAddClickListener
import analytics.AccountsNavClickListener
import android.content.Intent
import android.os.Bundle
import android.view.View
import accounts.ui.viewmodel.AccountsViewModel
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import clicks.ClickDispatcher
import app.core.DroppedEventsQuery
import app.databinding.ListFragmentBinding
import app.dialog2.BankStatusBottomSheet
import app.dialog2.DeleteBankBottomSheet
import app.dispatch3.CallbackAdapter
import com.moengage.inapp.MoEInAppHelper
import app.utils.LoadingDialog
import com.nordavex.app.R
import com.nordavex.app.disbursement.model.LoanData
import com.nordavex.app.disbursement.ui.BankAccountConfirmation
import com.nordavex.app.network.apicall.Constant
import com.tordaza.TordaZa

class AccountsActivity : AppCompatActivity(), BankListAdapter.BankListListener {
    /**
     * Resolved lazily on first use, which happens in onCreate after super.onCreate, from this
     * activity's own store with its default factory; the null producer makes the creation extras
     * fall back to the activity's defaults.
     */
    val viewModel by ViewModelLazy(
        AccountsViewModel::class,
        AccountsStoreProvider(this),
        AccountsFactoryProvider(this),
        AccountsExtrasProvider(null, this)
    )
    /**
     * Read from the "account" extra and left null when that extra is absent; it picks the fetch
     * filter, whether the header shows, what onBankSaved forwards and whether back is allowed.
     */
    var accountType: Int? = null
    private var paytmFeeAvailable: String? = null
    private var paymentMode: String? = null
    /**
     * Forwarded unchanged as the isPayeeActive extra in onBankSaved.
     */
    var payeeActive: Boolean? = null
    private var loanData: LoanData? = null
    private var careerAcceleratorSubscribed: Int? = null

    lateinit var binding: ListFragmentBinding

    lateinit var adapter: BankListAdapter

    companion object {
        /**
         * The account type for which onBankSaved forwards the payment and loan extras and
         * onBackPressed does nothing.
         */
        const val ACCOUNT_NONE = 0
    }

    var loadingHelper: LoadingDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView

        super.onCreate(savedInstanceState)

        binding = ListFragmentBinding.inflate(layoutInflater)

        binding.executePendingBindings()
        binding.lifecycleOwner = this


        setContentView(binding.getRoot())
        TordaZa.pauseRecording()

        if (intent.hasExtra("account")) {
            accountType = intent.extras?.getInt("account")

        }

        if (intent.hasExtra("paytm_fee_available")) {
            paytmFeeAvailable = intent.extras?.getString("paytm_fee_available")
        }

        if (intent.hasExtra("payment_mode")) {
            paymentMode = intent.extras?.getString("payment_mode")
        }
        if (intent.hasExtra("loanData")) {
            loanData = intent.extras?.getParcelable<LoanData>("loanData")
        }

        if (intent.hasExtra("career_acceletor_subscribed")) {
            careerAcceleratorSubscribed = intent.extras?.getInt("career_acceletor_subscribed")
        }


        // The toolbar's title names the screen; a tap on it closes the screen.
        binding.emptyState.text.text = getString(R.string.nav_accounts)
        binding.emptyState.text.setOnClickListener(AccountsNavClickListener(this,1))

        // The header links show only when accountType equals Constant.i; a null type, as when the
        // "account" extra is missing, hides them.
        if (accountType == null || accountType != Constant.i) {
            binding.headerLayout.root.visibility = View.GONE
        } else {
            binding.headerLayout.root.visibility = View.VISIBLE
            val aTMLinks =
                    findViewById<ConstraintLayout>(R.id.csl_activity)
            aTMLinks.setOnClickListener(AccountsNavClickListener(this,0)
            )

            val mCoinsLinks = findViewById<ConstraintLayout>(R.id.csl_mcoins)
            mCoinsLinks.setOnClickListener(AadharClickDispatcher(this,3)
            )

            val getCashLinks = findViewById<ConstraintLayout>(R.id.csl_getCash)
            getCashLinks.setOnClickListener(AccountsAddClickListener(this,1)
            )

            val profileLinks = findViewById<ConstraintLayout>(R.id.csl_profile)
            profileLinks.setOnClickListener(
                    ClickDispatcher(this,3)
            )

        }


        loadingHelper = LoadingDialog(this)

        // Built after the intent extras are read, so the adapter receives the final account type.
        adapter = BankListAdapter(this, accountType)


        binding.retryButton.setOnClickListener(
            AccountsAddClickListener(this,0)
        )

        binding.itemList.apply{
            layoutManager= LinearLayoutManager(this@AccountsActivity)
            setHasFixedSize(true)
            adapter=this@AccountsActivity.adapter
        }

        binding.refreshLayout.setOnRefreshListener(
            CallbackAdapter(this,21)
        )

        // Drops any observer this activity already registered on the list before adding the one
        // below, so updates are handled once.
        viewModel.bankWallets.removeObservers(this)

        // Wraps the AccountListObserver function so it can be passed as a LiveData observer;
        // updates are delivered only while this activity is at least started.
        viewModel.bankWallets.observe(
                this,
                AccountsFunctionObserver(AccountListObserver(this))
        )


    }

    /**
     * Example: a null type, or any type other than Constant.i, asks for "verified" accounts, while
     * Constant.i passes null instead of that filter.
     */
    fun updateVerificationStatus(account_type: Int?) {

        if (account_type == null || account_type != Constant.i) {

            viewModel.fetchBankWallets("verified")
        } else {

            viewModel.fetchBankWallets(null)
        }

    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in onCreate reloads the list every time the screen comes back
        // to the foreground.
        updateVerificationStatus(accountType)
    }


    /**
     * Called by the adapter when an account is chosen; the extras shared by all types are added
     * first, and the rest depend on accountType.
     */
    override fun onBankSaved(
        bankAccountName: String,
        bankAccountNumber: String,
        bankId: String,
        fkBankId: String,
        bankBranch: String,
        ifscCode: String,
        beneficiaryName: String,
        bankValidationStatus: String,
        maskedBankAccountNumber: String
    ) {

        val intent = Intent(this, BankAccountConfirmation::class.java)

        intent.putExtra("account", accountType)
        intent.putExtra("bankAccountName", bankAccountName)
        intent.putExtra("bankAccountNumber", bankAccountNumber)
        intent.putExtra("bank_id", bankId)
        intent.putExtra("fkBankId", fkBankId)
        intent.putExtra("maskedBankAccountNumber", maskedBankAccountNumber)
        intent.putExtra("isPayeeActive", payeeActive)

        // For ACCOUNT_NONE the payment, validation and loan details taken from the launching
        // intent are passed on under the same keys.
        if (accountType == ACCOUNT_NONE) {
            intent.putExtra("paytm_fee_available", paytmFeeAvailable)
            intent.putExtra("payment_mode", paymentMode)
            intent.putExtra("bankValidationStatus", bankValidationStatus)
            intent.putExtra("loanData", loanData)
            intent.putExtra("career_acceletor_subscribed", careerAcceleratorSubscribed)
            startActivity(intent)
            // Finishing removes this list from the back stack, so going back from the confirmation
            // screen does not return here.
            finish()

        } else if (accountType == Constant.j) {
            intent.putExtra("bank_branch", bankBranch)
            intent.putExtra("ifsc_code", ifscCode)
            intent.putExtra("beneficiary_name", beneficiaryName)
            intent.putExtra("career_acceletor_subscribed", careerAcceleratorSubscribed)
            startActivity(intent)
            finish()
        }

    }

    override fun onBankDeleted(title: String, message: String) {

        BankStatusBottomSheet().apply {
            this.title = title
            this.message = message
            // Inside apply, this::class refers to the bottom sheet, so its class name becomes the
            // fragment tag.
            supportFragmentManager?.let { show(it, this::class.java.name) }
        }
    }

    // Back navigation is blocked when the account type is ACCOUNT_NONE.
    override fun onBackPressed() {
        if (accountType == null || accountType != ACCOUNT_NONE) {
            super.onBackPressed()
        } else {
            return;
        }
    }

    /**
     * Only asks for confirmation here; what happens on confirm is up to the DroppedEventsQuery
     * callback, which receives the bank id, position, this activity and the active flag.
     */
    override fun onBankItemClick(bankId: String, isBankActive: Int?, position: Int?) {

        DeleteBankBottomSheet().apply {
            this.title = this@AccountsActivity.getString(R.string.delete_bank_msg)
            this.message = this@AccountsActivity.getString(R.string.delete_bank_label)
            this.callback =
                    DroppedEventsQuery(
                            bankId,
                            position,
                            this@AccountsActivity,
                            isBankActive
                    )


            supportFragmentManager?.let { show(it, this::class.java.name) }
        }

    }


    /**
     * Does nothing when no dialog was created or it is not showing, so callers need not check
     * first.
     */
    fun dismissLoadingHelper() {
        loadingHelper?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so in-apps are requested again each time the screen returns to the
        // foreground.
        MoEInAppHelper.getInstance().showInApp(this)
    }
}
