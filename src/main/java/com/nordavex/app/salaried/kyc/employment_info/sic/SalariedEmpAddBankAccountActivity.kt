/*
 * Shows a form for a salaried user's bank account (account name, number, confirmation name and
 * IFSC) next to a list of uploaded statement documents, and turns it into a BankDetails request.
 * onCreate reads the session and the intent extras, sets up the view models, adapter and
 * listeners, and passes this activity to helper objects that call back into it. A nonzero bank
 * item id puts the screen in edit mode: the submit button reads update, the single account is
 * fetched, and its LiveData is observed. buildRequest reads the field text and the adapter's
 * document paths at the moment it is called.
 */
package com.nordavex.app.salaried.kyc.employment_info.sic

import accounts.ui.viewmodel.AccountsViewModel
import app.salaried.adapters.DocListAdapter
import app.analytics2.FirebaseEventLogger
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import app.bank2.BankDetails
import app.loginandregistration.coroutines.ClickRouter
import com.google.android.material.snackbar.Snackbar
import com.nordavex.app.R
import com.nordavex.app.salaried.model.response.SalariedCashConfig
import app.databinding.ActivitySalariedEmpAddBankAccountBinding
import app.employment.BankDetailsObserver
import app.employment.BankStatementCallbacks
import app.employment.ClearFieldsWatcher
import app.employment.FunctionObserver2
import app.employment.IfscTextWatcher
import app.inapp.htmlview.InAppFocusChangeListener
import app.clicks3.SwitchClickListener
import session.SessionPrefs
import app.di.DocumentUploader
import app.utils.LoadingDialog
import app.salaried.viewmodel.SalariedEmpInfoViewModel
import app.settings.ErrorClearingWatcher

class SalariedEmpAddBankAccountActivity : Hilt_SalariedEmpAddBankAccountActivity() {

    /**
     * Exposed as a plain field, with no getter or setter, so helpers that take this activity can
     * reach the views.
     */
    @JvmField
    var binding: ActivitySalariedEmpAddBankAccountBinding? = null
    var presenter: DocumentUploader? = null
    var viewModel: SalariedEmpInfoViewModel? = null
    var sessionManager: FirebaseEventLogger? = null
    @JvmField
    var loginSession: SessionPrefs? = null
    var router: LoadingDialog? = null
    var cashConfig: SalariedCashConfig? = null
    var professionTypeId: String? = null
    /**
     * Null when the intent has no extras, and 0 when extras exist but lack the key; both cases are
     * treated as adding a new account.
     */
    var bankItemId: Long? = null
    var documentAdapter: DocListAdapter? = null
    var employmentId: String? = null
    var statusCode: Int? = null
    @JvmField
    var uploadViewModel: AccountsViewModel? = null
    /**
     * Read only in edit mode, where it decides whether the snackbar is shown.
     */
    var hasBankStatementDocs = false
    /**
     * Copied from the config, and only the value "A" makes tvOptional visible.
     */
    var riskStatus: String? = null
    var enabled: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySalariedEmpAddBankAccountBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Must be set before the profession type id is read from it below.
        loginSession = SessionPrefs.getInstance(this)
        router = LoadingDialog(this)
        sessionManager = FirebaseEventLogger.getInstance(this@SalariedEmpAddBankAccountActivity)
        presenter = DocumentUploader(this@SalariedEmpAddBankAccountActivity)
        professionTypeId = loginSession?.getLoginData()?.fkProfessionTypeId
        // Bundle.getLong returns 0L for a missing key, which is why later checks test both null
        // and 0L.
        bankItemId = intent.extras?.getLong("bank_item_id")
        cashConfig = intent.getParcelableExtra("salaried_config")
        hasBankStatementDocs = intent.getBooleanExtra("bankStatementsDocs", false)
        // ViewModelProvider(this) gives back the same instances for this activity across
        // configuration changes.
        viewModel = ViewModelProvider(this)[SalariedEmpInfoViewModel::class.java]
        uploadViewModel = ViewModelProvider(this)[AccountsViewModel::class.java]
        binding?.recyclerView?.itemAnimator = DefaultItemAnimator()
        documentAdapter = DocListAdapter(BankStatementCallbacks(this))
        binding?.recyclerView?.adapter = documentAdapter
        binding?.etIfsc?.addTextChangedListener(ErrorClearingWatcher(binding?.tilIfsc))
        binding?.etAccountName?.addTextChangedListener(
            ErrorClearingWatcher(
                binding?.tilAccountName
            )
        )
        binding?.etAccountNumber?.addTextChangedListener(
            ErrorClearingWatcher(
                binding?.tilAccountNumber
            )
        )
        binding?.etCnfAccountName?.addTextChangedListener(ErrorClearingWatcher(binding?.tilCnfAccountName))


        // Overwrites the label only when the config supplies statement text; otherwise the
        // layout's own text stays.
        if (cashConfig?.data?.bank?.bankInfoStatements != null) {
            binding?.tvSalaryAccountLast?.text = (cashConfig?.data?.bank?.bankInfoStatements)
        }
        if (cashConfig?.data?.bank?.riskStatus != null) {
            riskStatus = cashConfig?.data?.bank?.riskStatus
            riskStatus?.let {
                if (it == "A") {
                    binding?.tvOptional?.visibility = View.VISIBLE
                }
            }

        }


        binding?.btnSubmit?.setOnClickListener(ClickRouter(this@SalariedEmpAddBankAccountActivity, 20))

        if ((bankItemId != null) && (bankItemId != 0L)) {
            binding?.btnSubmit?.text = getString(R.string.update)
            // This if has no braces, so the let block below is its whole body.
            if (hasBankStatementDocs)
                binding?.contentLayout?.let {
                    Snackbar.make(
                        it,
                        getString(R.string.statement_upload_proceed_ahead),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
        }

        if (cashConfig?.data?.bank?.isSicOldFlowEnabled == false) {
        }

        if ((bankItemId != null) && (bankItemId != 0L)) {
            // let passes a non-null Long to the fetch. The observer added next is tied to this
            // activity's lifecycle, so results reach it only while the activity is started.
            bankItemId?.let { bankItemId -> viewModel?.getSingleBankAccount(bankItemId) }
            viewModel?.singleBankAccount?.observe(this, FunctionObserver2(BankDetailsObserver(this)))
        }

        binding?.ilToolbar?.toolbar?.title = getString(R.string.employment_informatiion)
        // The toolbar must become the support action bar before supportActionBar is read below.
        setSupportActionBar(binding?.ilToolbar?.toolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
        binding?.ilToolbar?.toolbar?.setNavigationOnClickListener(
            SwitchClickListener(this@SalariedEmpAddBankAccountActivity, 25)
        )

        binding?.etIfsc?.onFocusChangeListener =
            InAppFocusChangeListener(this@SalariedEmpAddBankAccountActivity, 12)
        // etIfsc now has three text watchers. TextView calls them in the order they were added, so
        // the one built with tilIfsc runs first.
        binding?.etIfsc?.addTextChangedListener(IfscTextWatcher(this@SalariedEmpAddBankAccountActivity))
        binding?.etIfsc?.addTextChangedListener(ClearFieldsWatcher(this@SalariedEmpAddBankAccountActivity))





    }

    // Collects the entered account details and the paths of the uploaded statements.
    fun buildRequest(): BankDetails {
        // Example: three listed documents, one with a null actualPath, give a list of two paths.
        val documents = mutableListOf<String>()

        // orEmpty turns a null adapter or null list into an empty loop, so the request then
        // carries no documents.
        for (doc in documentAdapter?.dataList.orEmpty()) {
            doc.actualPath?.let { documents.add(it) }
        }


        // The arguments are positional, so their order must match the BankDetails constructor.
        val bankRequest = BankDetails(
            binding?.etAccountName?.text.toString(),
            binding?.etAccountNumber?.text.toString(),
            employmentId,
            binding?.etIfsc?.text.toString(),
            documents,
            1,
            "0"
        )


        return bankRequest
    }

    companion object {
        @JvmField
        val defaultCode: Int = 0
    }
}
