/*
 * Collects a salaried user's bank account details (account holder name, account number, its
 * confirmation and an IFSC code) and submits them through the step-4 view model. onCreateView
 * builds the view binding and starts a background fetch of saved bank details, and onViewCreated
 * ties every view-model flow and LiveData result to the view lifecycle. loadData wires the field
 * watchers and the Next button: a complete IFSC triggers a lookup through AccountsViewModel, any
 * IFSC edit clears the other three fields, and a valid form either updates or adds the bank
 * details. Both view models and the lateinit binding are shared by all these paths, so the binding
 * must be built before loadData or verifyBankAccount touches it.
 */
package app.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.ScrollFormBinding3
import app.bank.model.FetchIfscRequest
import com.google.android.material.textfield.TextInputLayout
import com.nordavex.app.R
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.salaried.kyc.employment_info.sib.presentation.ui.activities.SalariedInBankEmploymentInfoActivity
import com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel.SalariedInfoStep4ViewModel
import com.nordavex.app.salaried.model.response.ObreRiaDataResponse
import accounts.ui.viewmodel.AccountsViewModel
import app.analytics2.FirebaseEventLogger
import app.analytics2.trackEmploymentSectionCompleted
import app.analytics2.trackPageVisited
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nz.GetBankDetailsLambda
import nz.PostAddBankLambda
import nz.UpdateBankDetailsLambda
import app.settings.ErrorClearingWatcher
import app.clicks3.SwitchClickListener
import u30.EpfoMessageHandler
import app.utils.KeyboardUtils
import app.utils.ValidationUtils
import app.logging.collectLatestLifecycleFlow
import app.logging.setDebouncedClickListener

class SalariedInfoStep4Fragment : Hilt_SalariedInfoStep4Fragment() {
    lateinit var binding: ScrollFormBinding3
val salariedViewModel: SalariedInfoStep4ViewModel by viewModels()
val accountViewModel : AccountsViewModel by viewModels()
    /**
     * Set in onAttach, and read later for the Next button, its pending flag and analytics.
     */
    private var activity: SalariedInBankEmploymentInfoActivity?= null
    var analytics: FirebaseEventLogger? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to any other host
        // activity.
        activity  = context as SalariedInBankEmploymentInfoActivity
    }
    var professionTypeId: String? = null
    lateinit var epfoAnalyticsUseCase: EpfoMessageHandler
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the value that newInstance stores under the same key.
        arguments?.getParcelable<ObreRiaDataResponse>("employmentInfo")
        activity?.let { analytics  = FirebaseEventLogger.getInstance(it) }

        // Taken from stored login data and used only for analytics after a valid submit; a null
        // value skips the section-completed event.
        professionTypeId  = salariedViewModel.useCase.preference.loginData.fkProfessionTypeId
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = layoutInflater.inflate(R.layout.fragment_salaried_info_step4, container, false)
        // Holds the id being looked up, so a missing view can be reported by name
        var missingId = R.id.et_Account_Name
        // Each lookup leaves the labelled block with null as soon as a view is missing, and the
        // elvis operator after the block turns that into an exception naming missingId.
        binding = run lookup@{
            val accountNameEditText = ViewBindings.findChildViewById<View>(rootView, R.id.et_Account_Name) as AppCompatEditText?
                ?: return@lookup null
            missingId = R.id.et_account_number
            val accountNumberEditText = ViewBindings.findChildViewById<View>(rootView, R.id.et_account_number) as AppCompatEditText?
                ?: return@lookup null
            missingId = R.id.et_cnf_account_name
            val confirmAccountEditText = ViewBindings.findChildViewById<View>(rootView, R.id.et_cnf_account_name) as AppCompatEditText?
                ?: return@lookup null
            missingId = R.id.et_ifsc
            val ifscEditText = ViewBindings.findChildViewById<View>(rootView, R.id.et_ifsc) as AppCompatEditText?
                ?: return@lookup null
            missingId = R.id.ll_bank_info
            val bankInfoLayout = ViewBindings.findChildViewById<View>(rootView, R.id.ll_bank_info) as ConstraintLayout?
                ?: return@lookup null
            missingId = R.id.progress
            val progressBar = ViewBindings.findChildViewById<View>(rootView, R.id.progress) as ProgressBar?
                ?: return@lookup null
            missingId = R.id.til_account_name
            val accountNameLayout = ViewBindings.findChildViewById<View>(rootView, R.id.til_account_name) as TextInputLayout?
                ?: return@lookup null
            missingId = R.id.til_account_number
            val accountNumberLayout = ViewBindings.findChildViewById<View>(rootView, R.id.til_account_number) as TextInputLayout?
                ?: return@lookup null
            missingId = R.id.til_cnf_account_name
            val confirmAccountLayout = ViewBindings.findChildViewById<View>(rootView, R.id.til_cnf_account_name) as TextInputLayout?
                ?: return@lookup null
            missingId = R.id.til_ifsc
            val ifscLayout = ViewBindings.findChildViewById<View>(rootView, R.id.til_ifsc) as TextInputLayout?
                ?: return@lookup null
            missingId = R.id.tv_ifsc_message
            // This view and the title below are only checked for presence; neither is passed to
            // the binding.
            ViewBindings.findChildViewById<View>(rootView, R.id.tv_ifsc_message) as TextView? ?: return@lookup null
            missingId = R.id.tv_title
            ViewBindings.findChildViewById<View>(rootView, R.id.tv_title) as TextView? ?: return@lookup null
            missingId = R.id.tv_verify_ben_name
            val verifyBenNameText = ViewBindings.findChildViewById<View>(rootView, R.id.tv_verify_ben_name) as TextView?
                ?: return@lookup null
            missingId = R.id.tv_verify_msg
            val verifyMsgText = ViewBindings.findChildViewById<View>(rootView, R.id.tv_verify_msg) as TextView?
                ?: return@lookup null
            ScrollFormBinding3(
                rootView as ScrollView, accountNameEditText, accountNumberEditText, confirmAccountEditText,
                ifscEditText, bankInfoLayout, progressBar, accountNameLayout, accountNumberLayout,
                confirmAccountLayout, ifscLayout, verifyBenNameText, verifyMsgText
            )
        } ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        // Launched in the view model's scope on the IO dispatcher, so the fetch runs again each
        // time the view is recreated.
        salariedViewModel.viewModelScope.launch(Dispatchers.IO) { GetBankDetailsLambda(salariedViewModel)() }
        return binding.rootView
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each subscription is bound to viewLifecycleOwner rather than the fragment, so observers
        // attached for an earlier view do not keep updating a destroyed one.
        collectLatestLifecycleFlow(
            salariedViewModel.bankListStateFlow,
            viewLifecycleOwner,
            collect = ApiObserverLambda(this)
        )
        // Receives the result of the lookup started by verifyBankAccount.
        accountViewModel.ifscCodeResult.observe(viewLifecycleOwner,  IfscFetchObserver(this))
        collectLatestLifecycleFlow(
            salariedViewModel.saveEventsFlow,
            viewLifecycleOwner,
            collect = EpfoSubmitCoroutine(this)::invoke

        )
        collectLatestLifecycleFlow(
            salariedViewModel.detailsStateFlow,
            viewLifecycleOwner,
            collect = SubmitResponseCoroutine(this)::invoke
        )
        accountViewModel.documentResult.observe(
            viewLifecycleOwner,
            VerifyResultObserver(this)
        )
        collectLatestLifecycleFlow(
            salariedViewModel.errorEventsFlow,
            viewLifecycleOwner,
            collect = ApiFailureObserver(this)::invoke
        )
        collectLatestLifecycleFlow(
            salariedViewModel.loadingStateFlow,
            viewLifecycleOwner,
            collect = ProgressVisibilityObserver(this)::invoke
        )
    }
    override fun loadData() {
        // Each of the four input fields gets a watcher built around its own TextInputLayout.
        binding.firstEditText.addTextChangedListener(ErrorClearingWatcher(binding.firstLayout))
        binding.secondEditText.addTextChangedListener(ErrorClearingWatcher(binding.secondLayout))
        binding.thirdEditText.addTextChangedListener(ErrorClearingWatcher(binding.thirdLayout))
        binding.fourthEditText.addTextChangedListener(ErrorClearingWatcher(binding.fourthLayout))
        binding.fourthEditText.onFocusChangeListener = FocusResetListener.INSTANCE

        // This IFSC field carries three text watchers, and they run in the order they were added.
        binding.fourthEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Every keystroke first clears the helper text and error state, then re-checks the
                // whole field.
                binding.fourthLayout.isHelperTextEnabled = false
                binding.fourthLayout.isErrorEnabled = false

                // A lookup is attempted only when the text is exactly the IFSC length and also
                // passes ValidationUtils; a shorter or longer entry only gets the invalid message.
                if (binding.fourthEditText.text?.length == Constant.IFSC_CODE_LENGTH) {
                    if (ValidationUtils.isValidIfsc(binding.fourthEditText.text.toString())) {
                        binding.fourthLayout.isErrorEnabled = false
                        verifyBankAccount(binding.fourthEditText.text.toString())
                    }
                    else {
                        binding.fourthLayout.isErrorEnabled = true
                        binding.fourthLayout.error = getString(R.string.invalid_ifsc)
                        // Hides the spinner here because no lookup is started for an invalid code.
                        binding.progressBar.visibility = View.GONE
                    }
                } else {
                        binding.fourthLayout.error = getString(R.string.invalid_ifsc)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.firstEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Any change to the account name, including emptying it, shows headerText, hides
            // footerText and sets an error. That leaves headerText visible, and the Next button
            // refuses to submit while it is.
            override fun afterTextChanged(s: Editable?) {
                if (binding.firstEditText.text == null || binding.firstEditText.text!!.isEmpty()) {
                    binding.footerText.visibility = View.GONE
                    binding.headerText.visibility = View.VISIBLE
                    binding.firstLayout.error = getString(R.string.empty_account_name)
                }

                else {
                    binding.footerText.visibility = View.GONE
                    binding.headerText.visibility = View.VISIBLE
                    binding.firstLayout.error = getString(R.string.verify_account_name)
                }
            }
        })

        // The numeric argument is passed to SwitchClickListener as it stands.
        binding.headerText.setOnClickListener(SwitchClickListener(this, 24))

        binding.fourthEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Changing the IFSC wipes the name and both account numbers. Clearing the name also
            // fires the name watcher above, which sets the empty-name error.
            override fun afterTextChanged(s: Editable?) {
                binding.container.visibility = View.GONE
                binding.firstEditText.text?.clear()
                binding.secondEditText.text?.clear()
                binding.thirdEditText.text?.clear()
            }
        })
        // The click listener is attached only if the activity and its binding are available when
        // loadData runs.
        activity?.binding?.btnNext?.setDebouncedClickListener {
            // Hides the keyboard first so any error set below is visible.
            KeyboardUtils.hideKeyboard(activity)
            // Holds the trimmed IFSC text despite its name.
            val city = binding.fourthEditText.text.toString().trim { it <= ' ' }
            val isVerified = binding.headerText.visibility == View.VISIBLE
            // The first failing check wins and sets only its own field's error. With an empty IFSC
            // and an empty name, only the IFSC error appears.
            val isValid = when {
                city.isEmpty() -> {
                    binding.fourthLayout.error = getString(R.string.ifsc_empty)
                    false
                }
                binding.firstEditText.text.toString().trim { it <= ' ' }.isEmpty() -> {
                    binding.firstLayout.error = getString(R.string.empty_account_name)
                    false
                }
                // Blocks submission while headerText is still visible, that is, after any name
                // edit that has not been cleared by the headerText click handling.
                isVerified -> {
                    binding.footerText.visibility = View.GONE
                    binding.firstLayout.error = getString(R.string.verify_your_account_name)
                    false
                }
                binding.secondEditText.text.toString().trim { it <= ' ' }.isEmpty() -> {
                    binding.secondLayout.error = getString(R.string.empty_account_number)
                    false
                }
                // The length is measured on the untrimmed text: "12345678" (8 characters) fails,
                // while "123456789" (9 characters) passes.
                binding.secondEditText.text.toString().length < 9 -> {
                    binding.secondLayout.error = getString(R.string.enter_valid_acc)
                    false
                }
                binding.thirdEditText.text.toString().trim { it <= ' ' }.isEmpty() -> {
                    binding.thirdLayout.error = getString(R.string.empty_confirm_account_number)
                    false
                }
                // The two numbers must match after trimming, ignoring case, so " 123456789" and
                // "123456789" count as equal.
                binding.secondEditText.text.toString().trim { it <= ' ' }.equals(binding.thirdEditText.text.toString().trim { it <= ' ' }, ignoreCase = true) -> true
                else -> {
                    binding.thirdLayout.error = getString(R.string.information_do_not_match)
                    false
                }
            }
        if (isValid) {
            // The view model's bankName is set from its stored ifscCode, not from a field on
            // screen.
            salariedViewModel.bankName = salariedViewModel.ifscCode
            salariedViewModel.accountNumber = binding.secondEditText.text.toString()
            salariedViewModel.accountHolderName = binding.firstEditText.text.toString()
            // Submission is attempted only if at least one of the four view-model values is
            // non-null and non-empty.
            val isAnyFilled = listOf(
                salariedViewModel.accountNumber,
                salariedViewModel.bankName,
                salariedViewModel.accountHolderName,
                salariedViewModel.ifscCode
            ).any { it?.isNotEmpty() == true }

            if (isAnyFilled) {
                // The host activity's pendingFlag chooses between updating existing bank details
                // and adding new ones; a missing activity counts as false and falls to the add
                // path.
                if (activity?.pendingFlag == true) {
                    salariedViewModel.viewModelScope.launch(Dispatchers.IO) {
                        UpdateBankDetailsLambda(salariedViewModel)()
                    }
                } else {
                    salariedViewModel.viewModelScope.launch(Dispatchers.IO) {
                        PostAddBankLambda(salariedViewModel, ArrayList<String>())()
                    }
                }
            }
            // The page-visit event is sent on every valid click, whether or not a submission was
            // launched above.
            activity?.let { it.trackPageVisited("Employment Info Section 4",professionTypeId) }
            activity?.let { professionTypeId?.let { typeId ->
                it.trackEmploymentSectionCompleted(
                    typeId
                )
            } }

            // The click event is logged only when the analytics instance was created in onCreate.
            analytics?.trackEvent("eft_empinfo4_click_next")
        }
        }
    }
    /**
     * Shows the spinner and requests IFSC details using the stored user id and pass key, and the
     * answer arrives through the ifscCodeResult observer set in onViewCreated.
     */
    internal fun verifyBankAccount(ifsc: String) {
        binding.progressBar.visibility = View.VISIBLE
        accountViewModel.fetchIfscCode(
            FetchIfscRequest(salariedViewModel.useCase.preference.loginData.userId,salariedViewModel.useCase.preference.passKey,ifsc)
        )
    }

    companion object {
        /**
         * Stores employmentInfo, which may be null, under the "employmentInfo" key that onCreate
         * reads.
         */
        fun newInstance(employmentInfo: ObreRiaDataResponse?) = SalariedInfoStep4Fragment().apply {
            arguments = Bundle().apply { putParcelable("employmentInfo", employmentInfo) }
        }
    }

}
