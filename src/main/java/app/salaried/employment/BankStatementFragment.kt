/*
 * Runs the bank statement step inside ObreRiaYesActivity. onCreate reads the employment data and
 * bank status from the arguments, then onViewCreated builds the helpers, view models, document
 * list and input watchers and starts the bank details fetch, whose results go to
 * EmploymentDocsResultHandler. onResume takes over the host's Next and Back buttons. onAttach must
 * have stored the host first, since most setup goes through the activity field.
 */
package app.salaried.employment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import app.analytics2.FirebaseEventLogger
import obreria.BankStatementOption
import app.fragment.BaseProgressFragment
import app.clicks.ClickHandler
import app.databinding.ObreRiaInfoStep3Binding
import app.di.DocumentUploader
import app.inapp.htmlview.InAppFocusChangeListener
import app.salaried.adapters.DocListAdapter
import app.salaried.viewmodel.SalariedEmpInfoViewModel
import app.utils.LoadingDialog
import app.settings.ErrorClearingWatcher
import accounts.ui.viewmodel.AccountsViewModel
import com.nordavex.app.R
import com.nordavex.app.salaried.kyc.employment_info.bank_update.ObreRiaYesActivity
import com.nordavex.app.salaried.model.response.ObreRiaDataResponse
import session.SessionPrefs

class BankStatementFragment : BaseProgressFragment() {

    /**
     * Set in onCreateView and null before then, so every access goes through a safe call.
     */
    var binding: ObreRiaInfoStep3Binding? = null
    private var bankStatusViewModel: SalariedEmpInfoViewModel? = null
    var documentViewModel: AccountsViewModel? = null
    var employmentData: ObreRiaDataResponse? = null
    var loadingDialog: LoadingDialog? = null
    var professionTypeId: String? = null
    private var bankStatus: String? = null
    var adapter: DocListAdapter? = null
    var formWatcher: DocumentUploader? = null
    var sessionManager: SessionPrefs? = null
    var userId: String? = null
    var showDefaultText = true
    /** Set once the IFSC reminder dialog is accepted; it is not shown again after that. */
    var isDialogAccepted = false
    var analyticsTracker: FirebaseEventLogger? = null
    var activity: ObreRiaYesActivity? = null

    /**
     * No work here; loading starts from onViewCreated.
     */
    override fun loadData() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be ObreRiaYesActivity. Even though the target type is nullable,
        // any other activity type throws here.
        activity = context as ObreRiaYesActivity?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments this stays null and the default statement text is shown.
        employmentData = arguments?.getParcelable("employmentInfo")
        bankStatus = arguments?.getString("bank_status")
        // The bank statement option is read here, but its value is not kept.
        arguments?.getInt("bank_statement_update")?.let {
            if (it != BankStatementOption.YES.value) BankStatementOption.NO.value
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ObreRiaInfoStep3Binding.inflate(inflater, container)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // The buttons belong to the host, so each resume replaces their listeners; Back hands
        // control to the host's onLoadEnd.
        activity?.binding?.btnNext?.setOnClickListener(ClickHandler(this, 16))

        activity?.binding?.btnBack?.setOnClickListener { activity?.onLoadEnd() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sessionManager = SessionPrefs.getInstance(activity)
        loadingDialog = LoadingDialog(activity)
        analyticsTracker = activity?.let { FirebaseEventLogger.getInstance(it) }
        professionTypeId = sessionManager?.getLoginData()?.fkProfessionTypeId


        // Both view models are scoped to this fragment, not shared with the host activity.
        bankStatusViewModel = ViewModelProvider(this).get(SalariedEmpInfoViewModel::class.java)
        documentViewModel = ViewModelProvider(this).get(AccountsViewModel::class.java)

        formWatcher = DocumentUploader(activity)
        binding?.recyclerView?.itemAnimator = DefaultItemAnimator()
        // The list's retry opens a fresh file picker.
        adapter = DocListAdapter(ProofUploadListener(this))

        // Only status "R" reveals the error text; otherwise it keeps the layout's visibility.
        if (bankStatus == "R") binding?.bankErrorText?.visibility = View.VISIBLE
        binding?.recyclerView?.adapter = adapter
        // A server message wins; without data or message the bundled three-month text is used.
        employmentData?.data?.bank_statement_message?.let {
            binding?.salaryAccountText?.text = it
        } ?: run {
            binding?.salaryAccountText?.text = getString(R.string.upload_last_3_month_statement)
        }
        // Each input's watcher gets the layout wrapping that same field.
        binding?.apply {
            ifscInput?.addTextChangedListener(ErrorClearingWatcher(ifscLayout))
            accountNameInput?.addTextChangedListener(ErrorClearingWatcher(accountNameLayout))
            accountNumberInput?.addTextChangedListener(ErrorClearingWatcher(accountNumberLayout))
            confirmAccountNameInput?.addTextChangedListener(ErrorClearingWatcher(confirmAccountNameLayout))
        }
        binding?.ifscInput?.onFocusChangeListener =
                InAppFocusChangeListener(this@BankStatementFragment, 8)
        // The IFSC field now has two watchers, and they run in the order they were added.
        binding?.ifscInput?.addTextChangedListener(IfscTextWatcher(this))
        // No stored user id means no fetch is started.
        sessionManager?.getUserId()?.let {
            bankStatusViewModel?.fetchBankDetails(it, null)
        }

        // Tied to the view lifecycle, so results stop after the view is destroyed and reach a
        // recreated view again.
        bankStatusViewModel?.bankDetails?.observe(viewLifecycleOwner, EmploymentDocsResultHandler(this))
    }

    companion object

}
