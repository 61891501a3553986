/*
 * Fills, checks and submits a bank account form (the fields used as account name, account number,
 * confirmation and IFSC) inside a SalariedSICEmpInfoActivity, whose Next button does the
 * submitting. onAttach keeps the host activity, onCreate reads the cash config from the arguments,
 * onCreateView builds the binding, and onViewCreated asks for any saved account and subscribes to
 * the view-model results. loadData wires the IFSC lookup and the submit checks. buildRequest reads
 * the current field text together with bankCode, which a loaded account provides. Submission
 * updates the account when accountId is set and non-zero, and uploads new details otherwise.
 */
package app.employment

import app.bank2.BankResponse
import androidx.lifecycle.Observer
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputLayout
import com.nordavex.app.R
import com.nordavex.app.salaried.kyc.SalariedSICEmpInfoActivity
import com.nordavex.app.salaried.model.response.SalariedCashConfig
import accounts.ui.viewmodel.AccountsViewModel
import app.analytics2.FirebaseEventLogger
import app.bank.model.FetchIfscRequest
import app.bank2.BankDetails
import app.databinding.FormBinding4
import app.logging.setDebouncedClickListener
import app.salaried.viewmodel.SalariedEmpInfoViewModel
import app.settings.ErrorClearingWatcher
import app.utils.KeyboardUtils
import app.utils.LoadingDialog
import app.utils.ValidationUtils
import app.utils.showFragmentError
import app.core.resource.ResultState
import dagger.hilt.android.AndroidEntryPoint
import session.SessionPrefs

/**
 * Collects bank account details: IFSC code, account holder name and account number.
 *
 * Looks up the IFSC code once it is entered, validates the form and submits it.
 */
@AndroidEntryPoint
class SalariedBankAccountFragment : Hilt_SalariedBankAccountFragment() {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FormBinding4
    /**
     * Set in onAttach; the submit button and the sicFlag used in buildRequest are read through it.
     */
    var activity: SalariedSICEmpInfoActivity? = null
    /**
     * Loading dialog built in onViewCreated; it is null until then, so the safe calls skip showing
     * it.
     */
    var helper: LoadingDialog? = null
    var bankConfigHelper: FirebaseEventLogger? = null
    var session: SessionPrefs? = null

    val viewModel: SalariedEmpInfoViewModel by viewModels()
    private val bankViewModel: AccountsViewModel by viewModels()

    /**
     * Only the saved-account observer sets this, as bankId converted to text; buildRequest sends
     * it as the bank value, and it stays null when no account was loaded.
     */
    var bankCode: String? = null
    /**
     * A non-null, non-zero id makes submit call updateSelectedBankAccount instead of
     * uploadSicBankDetails.
     */
    var accountId: Long? = null
    /** The last SIC bank details answer; cleared once the details are saved. */
    var bankResponse: BankResponse? = null

    /**
     * Read from the "salaried_config" argument in onCreate and used only to choose the flag passed
     * to fetchSingleBankAccount.
     */
    private var cashConfig: SalariedCashConfig? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is hosted by any other context.
        activity = context as SalariedSICEmpInfoActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onAttach runs before onCreate, so activity is already set here.
        activity?.let {
            bankConfigHelper = FirebaseEventLogger.getInstance(it)
        }
        // Same key that newInstance writes; it is null when the fragment was created without
        // arguments.
        cashConfig = arguments?.getParcelable("salaried_config")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_salaried_emp_add_bank_account, container, false)
        val rootView = view as ConstraintLayout

        // Looks up a view the layout must contain and fails when it is missing
        fun <T : View> requireChild(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val etAccountName = requireChild<AppCompatEditText>(R.id.et_Account_Name)
        val etAccountNumber = requireChild<AppCompatEditText>(R.id.et_account_number)
        val etCnfAccountName = requireChild<AppCompatEditText>(R.id.et_cnf_account_name)
        val etIfsc = requireChild<AppCompatEditText>(R.id.et_ifsc)
        val llBankInfo = requireChild<ConstraintLayout>(R.id.ll_bank_info)
        val progress = requireChild<ProgressBar>(R.id.progress)
        val tilAccountName = requireChild<TextInputLayout>(R.id.til_account_name)
        val tilAccountNumber = requireChild<TextInputLayout>(R.id.til_account_number)
        val tilCnfAccountName = requireChild<TextInputLayout>(R.id.til_cnf_account_name)
        val tilIfsc = requireChild<TextInputLayout>(R.id.til_ifsc)
        // These three views are looked up only to fail early when the layout lacks them;
        // tv_verify_msg is looked up again by id when an IFSC is checked.
        requireChild<TextView>(R.id.tv_enter_ifsc)
        requireChild<TextView>(R.id.tv_ifsc_message)
        requireChild<TextView>(R.id.tv_verify_msg)

        binding = FormBinding4(
            rootView,
            etAccountName,
            etAccountNumber,
            etCnfAccountName,
            etIfsc,
            llBankInfo,
            progress,
            tilAccountName,
            tilAccountNumber,
            tilCnfAccountName,
            tilIfsc
        )
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            session = SessionPrefs.getInstance(it)
            helper = LoadingDialog(it)
            bankConfigHelper = FirebaseEventLogger.getInstance(it)
        }
        // Each field gets a watcher built around its own layout, and the IFSC field gets two more
        // in loadData.
        binding.fourthInput.addTextChangedListener(ErrorClearingWatcher(binding.fourthLayout))
        binding.firstInput.addTextChangedListener(ErrorClearingWatcher(binding.firstLayout))
        binding.secondInput.addTextChangedListener(ErrorClearingWatcher(binding.secondLayout))
        binding.thirdInput.addTextChangedListener(
            ErrorClearingWatcher(
                binding.thirdLayout
            )
        )

        // Fetch SIC bank details
        viewModel.fetchSingleBankAccount(
            session?.userId,
            if (!(cashConfig?.data?.bank?.isSicOldFlowEnabled == true)) 1 else 0
        )

        // Observers
        viewModel.singleBankAccount.observe(viewLifecycleOwner) { resource ->
            // A saved account fills the form; of the errors only a 403 is shown to the user.
            when (resource.status) {
                ResultState.LOADING -> helper?.show()
                ResultState.SUCCESS -> {
                    helper?.dismiss()
                    resource.data?.data?.let { bank ->
                        accountId = bank.id
                        bankCode = bank.bankId.toString()
                        // The IFSC is filled in before the form is shown and the other fields are
                        // set. If the loadData watchers are attached, setting it afterwards would
                        // let its afterTextChanged hide the form and clear those fields.
                        binding.fourthInput.setText(bank.ifscCode)
                        binding.formLayout.visibility = View.VISIBLE
                        binding.secondInput.setText(bank.accountNumber.toString())
                        binding.thirdInput.setText(bank.accountNumber.toString())
                        // A blank or missing saved name falls back to the logged-in user's full
                        // name.
                        if (bank.accountName.isNullOrBlank()) {
                            binding.firstInput.setText(session?.loginData?.fullName)
                        } else {
                            binding.firstInput.setText(bank.accountName)
                        }
                    }
                }
                ResultState.ERROR -> {
                    helper?.dismiss()
                    if (resource.errorCode == 403) showFragmentError(resource.errorCode, "")
                }
                else -> {}
            }
        }
        // Results of the IFSC lookup, the account update, the SIC upload and the primary-bank call
        // each go to a separate observer object built around this fragment.
        bankViewModel.ifscCodeResult.observe(viewLifecycleOwner, IfscFetchObserver(this)::invoke)
        viewModel.updateBankDetailsResult.observe(viewLifecycleOwner, SubmitResultObserver(this)::invoke)
        viewModel.sicBankDetails.observe(viewLifecycleOwner, ResultObserver(this)::invoke)
        viewModel.primaryBankResult.observe(viewLifecycleOwner, ErrorMessageObserver(this)::invoke)
    }

    /**
     * Sets up the IFSC field watchers and the submit button.
     * Performs input validation and IFSC fetch when user enters a valid IFSC code.
     */
    override fun loadData() {
        // Checks the IFSC on every change. The lookup starts only when the text is exactly 11
        // characters and passes isValidIfsc. Shorter or longer text gets the invalid-IFSC error
        // text.
        binding.fourthInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                binding.fourthLayout.isHelperTextEnabled = false
                binding.fourthLayout.isErrorEnabled = false

                if (binding.fourthInput.text?.length == 11) {
                    if (ValidationUtils.isValidIfsc(binding.fourthInput.text.toString())) {
                        binding.fourthLayout.isErrorEnabled = false
                        requireView().findViewById<TextView>(R.id.tv_verify_msg).visibility = View.GONE
                        // Locks the field while the lookup runs, so the same code is not sent
                        // again by further typing.
                        binding.fourthInput.isEnabled = false
                        // Without a user id or passkey the watcher returns before the request is
                        // built.
                        val userId = session?.userId ?: return
                        val passkey = session?.loginData?.passkey ?: return

                        val ifscRequest = FetchIfscRequest(
                            userId,
                            passkey,
                            binding.fourthInput.text.toString()
                        )
                        bankViewModel.fetchIfscCode(ifscRequest)
                    } else {
                        binding.fourthLayout.isErrorEnabled = true
                        binding.fourthLayout.error = getString(R.string.invalid_ifsc)
                        requireView().findViewById<TextView>(R.id.tv_verify_msg).visibility = View.GONE
                    }
                } else {
                    binding.fourthLayout.error = getString(R.string.invalid_ifsc)
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        // Any edit to the IFSC, including a programmatic setText, hides the form and empties the
        // name, number and confirmation fields. A changed IFSC therefore needs the account details
        // entered again.
        binding.fourthInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                binding.formLayout.visibility = View.GONE
                binding.firstInput.text?.clear()
                binding.secondInput.text?.clear()
                binding.thirdInput.text?.clear()
            }

        })

        // Submit button logic
        activity?.binding?.btnNext?.setDebouncedClickListener {
            // The checks below stop at the first failure, so only one field shows an error per
            // tap. For example, an empty name together with a mismatched number reports only the
            // name.
            KeyboardUtils.hideKeyboard(activity)
            var isValidated = true

            // VALIDATIONS
            if (binding.fourthInput.text.toString().trim { it <= ' ' }.equals("", true)) {
                binding.fourthLayout.error = getString(R.string.ifsc_empty)
                isValidated = false
            } else if (binding.firstInput.text.toString().trim { it <= ' ' }.equals("", true)) {
                binding.firstLayout.error = getString(R.string.empty_account_name)
                isValidated = false
            } else if (binding.secondInput.text.toString().trim { it <= ' ' }.equals("", true)) {
                binding.secondLayout.error = getString(R.string.empty_account_number)
                isValidated = false
            } else if (binding.secondInput.text.toString().length < 9) {
                binding.secondLayout.error = getString(R.string.enter_valid_acc)
                isValidated = false
            } else if (binding.thirdInput.text.toString().trim { it <= ' ' }.equals("", true)) {
                binding.thirdLayout.error = getString(R.string.empty_confirm_account_number)
                isValidated = false
            } else if (!binding.secondInput.text.toString().trim { it <= ' ' }.equals(binding.thirdInput.text.toString().trim { it <= ' ' }, true)) {
                binding.thirdLayout.error = getString(R.string.information_do_not_match)
                isValidated = false
            }

            if (isValidated) {
                // A saved account loaded earlier sets a non-zero accountId and is updated;
                // otherwise, including an id of 0, the details are uploaded as new.
                if (accountId != null && accountId != 0L) {
                    // Update existing account
                    viewModel.updateSelectedBankAccount(accountId, buildRequest())
                } else {
                    // Update or create new account
                    viewModel.uploadSicBankDetails(buildRequest())
                }
            }
        }
    }

    /**
     * Builds the bank details request payload from user input.
     * @return BankDetails object to be sent in API request.
     */
    fun buildRequest(): BankDetails {
        // Sent as an empty list every time, and the fixed 1 that follows is also constant.
        val emptyList1 = ArrayList<String>()
        val name = binding.firstInput.text.toString()
        val number = binding.secondInput.text.toString()
        // Null when no saved account was loaded in this fragment.
        val bank = bankCode
        val ifsc = binding.fourthInput.text.toString()
        return BankDetails(
            name,
            number,
            bank,
            ifsc,
            emptyList1,
            1,
            if (activity?.sicFlag == true) "1" else "0"
        )
    }

    companion object {
        /**
         * Stores the config under the key onCreate reads, so it survives recreation of the
         * fragment through its arguments.
         */
        fun newInstance(salariedConfig: SalariedCashConfig?) = SalariedBankAccountFragment().apply {
            arguments = Bundle().apply { putParcelable("salaried_config", salariedConfig) }
        }
    }

}
