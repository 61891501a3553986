package app.fragment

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
import accounts.ui.viewmodel.AccountsViewModel
import app.bank.model.FetchIfscRequest
import app.bank2.BankDetails
import app.logging.setDebouncedClickListener
import app.salaried.viewmodel.SalariedEmpInfoViewModel
import app.settings.ErrorClearingWatcher
import app.utils.KeyboardUtils
import app.utils.LoadingDialog
import app.utils.ValidationUtils
import app.databinding.LoanFormBinding2
import com.google.android.material.textfield.TextInputLayout
import com.nordavex.app.R
import com.nordavex.app.selfemployed.presentation.SelfEmployedBusinessActivity
import session.SessionPrefs
import androidx.viewbinding.ViewBindings

/**
 * Collects a bank account name, account number, confirmed account number and IFSC code for the
 * hosting SelfEmployedBusinessActivity, looks up the IFSC, and sends the details through
 * bankViewModel. It also observes five LiveData streams from its two view models.
 */
class BankDetailsFragment : Hilt_BankDetailsFragment() {


    /**
     * Set in onAttach by a plain cast, so attaching this fragment to any other activity type
     * throws ClassCastException. It stays null until then.
     */
    var businessActivity: SelfEmployedBusinessActivity? = null
    val verificationViewModel: AccountsViewModel by viewModels()
    /**
     * Assigned in onCreateView. loadData, createRequest and the text watchers all read it, so
     * calling any of them before the view is created throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LoanFormBinding2
    /**
     * Stays null until onViewCreated runs with a host present. While it is null, the userId passed
     * to fetchSingleBankAccount is null and the IFSC lookup is skipped.
     */
    var sessionManager: SessionPrefs? = null
    val bankViewModel: SalariedEmpInfoViewModel by viewModels()
    /**
     * Passed as the third field of the BankDetails built by createRequest. It remains null unless
     * something assigns it.
     */
    var bankName: String? = null
    var activityHelper: LoadingDialog? = null
    /**
     * Chooses the submit path. Null or 0 uploads a new record through uploadSicBankDetails. Any
     * other id updates that record through updateSelectedBankAccount.
     */
    var bankAccountId: Long? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        businessActivity = context as SelfEmployedBusinessActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater rather than the inflater parameter. attachToRoot
        // is false so that the returned view is added to container only once.
        val root =
            layoutInflater.inflate(R.layout.fragment_self_employed_bank_details, container, false)
        // Each required view is looked up in turn; the first missing one fails with its resource name.
        val accountName: AppCompatEditText =
            ViewBindings.findChildViewById(root, R.id.et_Account_Name) as AppCompatEditText?
                ?: throw missingViewError(root, R.id.et_Account_Name)
        val accountNumber: AppCompatEditText =
            ViewBindings.findChildViewById(root, R.id.et_account_number) as AppCompatEditText?
                ?: throw missingViewError(root, R.id.et_account_number)
        val cnfAccountName: AppCompatEditText =
            ViewBindings.findChildViewById(root, R.id.et_cnf_account_name) as AppCompatEditText?
                ?: throw missingViewError(root, R.id.et_cnf_account_name)
        val ifsc: AppCompatEditText =
            ViewBindings.findChildViewById(root, R.id.et_ifsc) as AppCompatEditText?
                ?: throw missingViewError(root, R.id.et_ifsc)
        val llBankInfo: ConstraintLayout =
            ViewBindings.findChildViewById(root, R.id.ll_bank_info) as ConstraintLayout?
                ?: throw missingViewError(root, R.id.ll_bank_info)
        val progressBar: ProgressBar =
            ViewBindings.findChildViewById(root, R.id.progress) as ProgressBar?
                ?: throw missingViewError(root, R.id.progress)
        val tilAccountName: TextInputLayout =
            ViewBindings.findChildViewById(root, R.id.til_account_name) as TextInputLayout?
                ?: throw missingViewError(root, R.id.til_account_name)
        val tilAccountNumber: TextInputLayout =
            ViewBindings.findChildViewById(root, R.id.til_account_number) as TextInputLayout?
                ?: throw missingViewError(root, R.id.til_account_number)
        val tilCnfAccountName: TextInputLayout =
            ViewBindings.findChildViewById(root, R.id.til_cnf_account_name) as TextInputLayout?
                ?: throw missingViewError(root, R.id.til_cnf_account_name)
        val tilIfsc: TextInputLayout =
            ViewBindings.findChildViewById(root, R.id.til_ifsc) as TextInputLayout?
                ?: throw missingViewError(root, R.id.til_ifsc)
        // The three TextViews are looked up only to fail early if the layout lacks them. Their
        // references are not kept in the binding.
        ViewBindings.findChildViewById(root, R.id.tv_enter_ifsc) as TextView?
            ?: throw missingViewError(root, R.id.tv_enter_ifsc)
        ViewBindings.findChildViewById(root, R.id.tv_ifsc_message) as TextView?
            ?: throw missingViewError(root, R.id.tv_ifsc_message)
        ViewBindings.findChildViewById(root, R.id.tv_verify_msg) as TextView?
            ?: throw missingViewError(root, R.id.tv_verify_msg)
        // The arguments are positional and must keep this order, because they map to the binding's
        // rootLayout, inputField1 to inputField4, progressBar and inputLayout1 to inputLayout4.
        // For example, ifsc becomes inputField4 and tilIfsc becomes inputLayout4. The root must be
        // a ConstraintLayout, or the cast throws.
        binding = LoanFormBinding2(
            root as ConstraintLayout,
            accountName, accountNumber, cnfAccountName, ifsc,
            llBankInfo, progressBar,
            tilAccountName,
            tilAccountNumber,
            tilCnfAccountName,
            tilIfsc
        )
        return root
    }

    /**
     * Builds the exception message from the resource entry name of the missing id.
     */
    private fun missingViewError(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The session and loading dialog are created only when onAttach has stored a host.
        // Otherwise both stay null.
        if (businessActivity != null) {
            sessionManager = businessActivity?.let { SessionPrefs.getInstance(it) }
            activityHelper = businessActivity?.let { LoadingDialog(it) }
        }

        bankViewModel.fetchSingleBankAccount(sessionManager?.userId, 1)

        val bankAccountResponseHandler = BankAccountResponseHandler(this)
        // The observers use the fragment itself, not viewLifecycleOwner, as owner, so they outlive
        // a destroyed view. Removing them first keeps a recreated view from stacking duplicate
        // handlers on the same stream. The same pattern repeats for the other four streams.
        bankViewModel.singleBankAccount.removeObservers(this)
        bankViewModel.singleBankAccount.observe(this, bankAccountResponseHandler::invoke)

        val ifscResponseHandler = IfscResponseHandler(this)
        verificationViewModel.ifscCodeResult.removeObservers(this)
        verificationViewModel.ifscCodeResult.observe(this, ifscResponseHandler::invoke)

        val submitResponseHandler = SubmitResponseHandler(this)
        bankViewModel.updateBankDetailsResult.removeObservers(this)
        bankViewModel.updateBankDetailsResult.observe(this, submitResponseHandler::invoke)

        val saveResponseHandler = SaveResponseHandler(this)
        bankViewModel.sicBankDetails.removeObservers(this)
        bankViewModel.sicBankDetails.observe(this, saveResponseHandler::invoke)

        val finishResponseHandler = FinishResponseHandler(this)
        bankViewModel.primaryBankResult.removeObservers(this)
        bankViewModel.primaryBankResult.observe(this, finishResponseHandler::invoke)

    }

    /**
     * Each call adds another set of listeners, so the fields fire every registered watcher once
     * per added set. The binding must already exist when this runs.
     */
    override fun loadData() {
        // Each ErrorClearingWatcher is paired with the layout that wraps its field.
        binding.inputField4.addTextChangedListener(ErrorClearingWatcher(binding.inputLayout4))
        binding.inputField1.addTextChangedListener(ErrorClearingWatcher(binding.inputLayout1))
        binding.inputField2.addTextChangedListener(ErrorClearingWatcher(binding.inputLayout2))
        binding.inputField3.addTextChangedListener(ErrorClearingWatcher(binding.inputLayout3))

        // Runs on every IFSC edit. It first hides the helper and error text, then decides from the
        // length and format what to show and whether to start a lookup.
        binding.inputField4.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.inputLayout4.isHelperTextEnabled = false
                binding.inputLayout4.isErrorEnabled = false

                // Only exactly 11 characters can trigger a lookup. For example, 10 or 12
                // characters fall to the else branch below.
                if (binding.inputField4.getText()?.length == 11) {
                    if (ValidationUtils.isValidIfsc(binding.inputField4.text.toString())) {
                        binding.inputLayout4.isErrorEnabled = false


                        val ifscCode = binding.inputField4.text.toString()

                        binding.progressBar.visibility = View.VISIBLE

                        // Disabling the field blocks further edits while the lookup is in flight.
                        binding.inputField4.isEnabled = false

                        // The lookup request is sent only when both the user id and the login
                        // passkey are non-null. If either is missing, the progress bar stays
                        // visible and the field stays disabled.
                        sessionManager?.userId?.let {
                            sessionManager?.loginData?.passkey?.let { token ->
                                verificationViewModel.fetchIfscCode(
                                    FetchIfscRequest(
                                        it, token,
                                        ifscCode
                                    )
                                )
                            }
                        }
                    } else {
                        binding.inputLayout4.isErrorEnabled = true

                        binding.inputLayout4.error =
                            getString(R.string.invalid_ifsc)
                        binding.progressBar.visibility = View.GONE
                    }
                } else {
                    // Setting error text on a TextInputLayout turns its error display back on. Any
                    // length other than 11 therefore shows the invalid-IFSC message while the user
                    // is still typing.
                    binding.inputLayout4.error =
                        getString(R.string.invalid_ifsc)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Registered after the validation watcher, so it runs after it on each edit. Any IFSC
        // change hides the bank info section and empties the name, account and confirm fields.
        // Previously entered details are discarded whenever the code changes.
        binding.inputField4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.rootLayout.visibility = View.GONE
                binding.inputField1.text?.clear()
                binding.inputField2.text?.clear()
                binding.inputField3.text?.clear()
            }

        })

        // Validates the form, then updates the saved account or uploads a new one.
        businessActivity?.getBinding()?.actionButton?.setDebouncedClickListener {
            // Hides the keyboard before validation so that error messages are not covered.
            KeyboardUtils.hideKeyboard(businessActivity)

            // The checks form one else-if chain. Only the first failing field gets an error, and
            // later fields are not checked until it is corrected.
            var isEnabled = true

            if (binding.inputField4.getText().toString().trim().isEmpty()) {
                binding.inputLayout4.setError(getString(R.string.ifsc_empty))
                isEnabled = false
            } else if (binding.inputField1.getText().toString().trim()
                    .isEmpty()) {
                // An empty account name blocks submission without setting any error text.
                isEnabled = false
            } else if (binding.inputField2.getText().toString().trim()
                    .isEmpty()) {
                binding.inputLayout2.setError(
                    getString(R.string.empty_account_number)
                )
                isEnabled = false
            } else if (binding.inputField2.getText().toString().length < 9) {
                binding.inputLayout2.setError(
                    getString(R.string.enter_valid_acc)
                )
                isEnabled = false
            } else if (binding.inputField3.getText().toString().trim()
                    .isEmpty()) {
                binding.inputLayout3.setError(
                    getString(R.string.empty_confirm_account_number)
                )
                isEnabled = false
            } else {
                val accountNumber: String = binding.inputField2.getText().toString().trim()
                val confirmAccountNumber: String = binding.inputField3.getText().toString().trim()
                // The case-insensitive clause treats inputs that differ only in letter case as
                // matching. For example, "ab1234567" and "AB1234567" are accepted.
                if (accountNumber != confirmAccountNumber && !accountNumber.equals(
                        confirmAccountNumber, ignoreCase = true
                    )
                ) {
                    binding.inputLayout3.setError(
                        getString(
                            R.string.information_do_not_match
                        )
                    )
                    isEnabled = false
                }
            }

            // Only a form that passes every check reaches the view model. Results return through
            // the updateBankDetailsResult and sicBankDetails observers.
            if (isEnabled == true) {
                if (bankAccountId != null && bankAccountId != 0L) {
                    bankViewModel.updateSelectedBankAccount(
                        bankAccountId,
                        createRequest()
                    )
                } else {
                    bankViewModel.uploadSicBankDetails(createRequest())
                }
            }
        }
    }

    /**
     * Sends the raw field text, not the trimmed text that was validated. The list is always empty
     * and the sixth field is always 1. The last field is "1" only when the host's statusFlag is
     * true; a null host or a false flag gives "0".
     */
    fun createRequest() = BankDetails(
        binding.inputField1.text.toString(),
        binding.inputField2.text.toString(),
        bankName,
        binding.inputField4.text.toString(),
        arrayListOf(),
        1,
        if (businessActivity?.statusFlag == true) "1" else "0"
    )
}
