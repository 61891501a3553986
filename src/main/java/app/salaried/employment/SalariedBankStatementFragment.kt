/*
 * Runs the bank statement step inside SalariedBankUpdateEmpInfoActivity. newInstance packs the
 * employment data, bank status and an optional statement option into arguments, and onCreate reads
 * them back into fields. onViewCreated builds the session, loader, logger, view models and
 * uploader from the activity stored in onAttach. It then fills the statement text and document
 * list, clears field errors as the bank inputs change, and requests bank details, observing the
 * result and acting only on a 403 error. Each onResume points the host's back and next buttons at
 * this fragment.
 */
package app.salaried.employment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import com.nordavex.app.R
import com.nordavex.app.salaried.kyc.employment_info.bank_update.SalariedBankUpdateEmpInfoActivity
import com.nordavex.app.salaried.model.response.ObreRiaDataResponse
import accounts.ui.viewmodel.AccountsViewModel
import app.salaried.adapters.DocListAdapter
import app.analytics2.FirebaseEventLogger
import obreria.BankStatementOption
import app.fragment.BaseProgressFragment
import app.databinding.ObreRiaInfoStep3Binding
import app.clicks.ClickHandler
import ralribex.KycFocusChangeListener
import app.core.resource.Resource
import app.core.resource.ResultState
import session.SessionPrefs
import app.di.DocumentUploader
import app.utils.showFragmentError
import app.utils.LoadingDialog
import app.salaried.viewmodel.SalariedEmpInfoViewModel
import app.settings.ErrorClearingWatcher

class SalariedBankStatementFragment : BaseProgressFragment() {

    /**
     * Set in onCreateView and read null-safely everywhere else.
     */
    var binding: ObreRiaInfoStep3Binding? = null

    private var viewModel: SalariedEmpInfoViewModel? = null
    var employmentViewModel: AccountsViewModel? = null
    var session: SessionPrefs? = null
    var bankStatementAdapter: DocListAdapter? = null
    var uploadHelper: DocumentUploader? = null
    var loader: LoadingDialog? = null
    var helper: FirebaseEventLogger? = null
    private var activity: SalariedBankUpdateEmpInfoActivity? = null
    var employmentData: ObreRiaDataResponse? = null
    var unusedText: String? = null
    var professionTypeId: String? = null

    /**
     * Read from arguments. The value R makes the bank error text visible.
     */
    private var bankStatus: String? = null

    /**
     * Chooses which of the two bank detail requests onViewCreated makes.
     */
    var isBankStatementUpdate = false;
    var isEditable = true;

    companion object {
        /**
         * A null option is left out of the bundle rather than stored.
         */
        fun newInstance(
            isBankStatementUpdate: Int?,
            data: ObreRiaDataResponse?,
            bankStatus: String?
        ): SalariedBankStatementFragment {
            val fragment = SalariedBankStatementFragment()
            val args = Bundle()
            args.putParcelable("employmentInfo", data)
            args.putString("bank_status", bankStatus)
            isBankStatementUpdate?.let {
                args.putInt("bank_statement_update", it)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun loadData() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is attached to any other host.
        activity = context as SalariedBankUpdateEmpInfoActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        employmentData = arguments?.getParcelable("employmentInfo");
        bankStatus = arguments?.getString("bank_status");

        arguments?.let {
            // getInt returns 0 when the key is absent, so a missing option is compared as 0. The
            // flag stays false unless the value equals the YES or NO option value.
            val bankStatementUpdate = it.getInt("bank_statement_update");
            if (bankStatementUpdate == BankStatementOption.YES.value) {
                isBankStatementUpdate = true;
            } else if (bankStatementUpdate == BankStatementOption.NO.value) {
                isBankStatementUpdate = true;
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            ObreRiaInfoStep3Binding.inflate(inflater, parent)
        // The !! cannot fail here, because binding was assigned on the line before.
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Back hands control to the activity's onLoadEnd instead of a click handler object.
        activity?.binding?.btnBack?.setOnClickListener { activity?.onLoadEnd() }

        activity?.binding?.btnNext?.setOnClickListener(ClickHandler(this, 22))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Depends on the activity stored in onAttach.
        session = SessionPrefs.getInstance(activity)
        loader = LoadingDialog(activity)
        helper = activity?.let { FirebaseEventLogger.getInstance(it) }
        professionTypeId = session?.loginData?.fkProfessionTypeId
        viewModel = ViewModelProvider(this).get(SalariedEmpInfoViewModel::class.java)
        employmentViewModel = ViewModelProvider(this).get(AccountsViewModel::class.java)
        uploadHelper = DocumentUploader(activity)

        binding?.recyclerView?.itemAnimator = DefaultItemAnimator()
        // The adapter reports document actions back to this fragment through
        // DocumentActionListener.
        bankStatementAdapter = DocListAdapter(DocumentActionListener(this))

        if (bankStatus == "R") {
            binding?.bankErrorText?.visibility = View.VISIBLE;
        }
        // A message in the employment data wins. Otherwise the default statement string is shown.
        val message = employmentData?.data?.bank_statement_message;
        if (message != null) {
            binding?.salaryAccountText?.text = message;
        } else {
            binding?.salaryAccountText?.text = getString(R.string.upload_last_3_month_statement);

        }
        binding?.recyclerView?.adapter = bankStatementAdapter


        binding?.apply {
            // Each watcher clears the error on its own input's layout.
            ifscInput.addTextChangedListener(ErrorClearingWatcher(ifscLayout))
            accountNameInput.addTextChangedListener(ErrorClearingWatcher(accountNameLayout))
            accountNumberInput.addTextChangedListener(ErrorClearingWatcher(accountNumberLayout))
            confirmAccountNameInput.addTextChangedListener(ErrorClearingWatcher(confirmAccountNameLayout))
            ifscInput.onFocusChangeListener = KycFocusChangeListener(this@SalariedBankStatementFragment, 6)

            // The IFSC watcher runs on every IFSC change.
            ifscInput.addTextChangedListener(IfscWatcher(this@SalariedBankStatementFragment))

        }

        // The second argument is 1 for an update and 0 otherwise. With no userId in the session,
        // no request is made.
        if (isBankStatementUpdate) {
            session?.userId?.let { viewModel?.fetchBankDetails(it, 1) }
        } else {
            session?.userId?.let { viewModel?.fetchBankDetails(it, 0) }
        }

        // Tied to the view's lifecycle. Only a 403 error is handled, and other results are left
        // alone.
        viewModel?.bankDetails?.observe(
            viewLifecycleOwner,
            BankStatementObserver({ response: Any? ->
                val result = response as? Resource<*>
                if (result != null && result.status == ResultState.ERROR && result.errorCode == 403) {
                    showFragmentError(this, result.errorCode, "")
                }
            })
        )

    }

    /**
     * Works like EmploymentDetailsObserver: it forwards each value to the wrapped lambda.
     */
    class BankStatementObserver<T>(private val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            function.invoke(value)
        }
    }



}
