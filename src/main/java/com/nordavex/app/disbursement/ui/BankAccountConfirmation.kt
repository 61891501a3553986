/*
 * Shows the bank account confirmation screen. It copies the chosen account's details from the
 * launching intent into fields and binding variables, then drives a chain of view model requests
 * through LiveData observers. The bank status result picks the next step: a blocked bank gets an
 * under-review dialog, a bank whose isOtp is "Y" goes straight to submission, and any other bank
 * gets a dialog that resends and verifies an OTP. Scholarship accounts submit a
 * ScholarshipBankRequestModel and finish on success, while other accounts request a
 * self-declaration and then show the money use dialog. Each observe method first removes this
 * activity's earlier observers, so calling it again leaves exactly one active observer.
 */
package com.nordavex.app.disbursement.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import bankstatus.GetBankStatus
import bankstatus.GetBankStatusResponse
import bankstatus.VerifyBankOTPRequest
import app.core.resource.ResultState
import app.databinding.EmploymentBaseBinding
import app.disbursement.DisbursementViewModel
import app.disbursement.callbacks.BankAccountConfirmationObserver
import app.disbursement.callbacks.BankAccountNavigationObserver
import app.disbursement.callbacks.CheckedChangeListener
import app.disbursement.callbacks.FunctionObserver
import app.error.model.ScholarshipBankRequestModel
import app.loan.SelfDeclarationRequest
import app.utils.LoadingDialog
import app.utils.showError
import app.dialog2.ClickDispatcher2
import app.dialog2.DialogFactory
import app.dialog2.DispatchClickListener
import app.dialog2.MoneyUseDialog
import app.dialog2.UnderReviewDialog
import com.nordavex.app.R
import com.nordavex.app.disbursement.model.LoanData
import com.nordavex.app.network.apicall.Constant

/**
 * The nullable fields keep their null when the matching intent extra is absent, and the later
 * request builders and dialogs read them as they are.
 */
class BankAccountConfirmation : AppCompatActivity() {
    /**
     * Not used on this screen except to pass unchanged into MoneyUseDialog.
     */
    private var paytmFeeAvailable: String? = null
    private var paymentMode: String? = null
    /**
     * Both the self-declaration request and the OTP verification depend on this; while it is null,
     * neither request is sent.
     */
    var bankId: String? = null
    var bankBranch: String? = null
    var ifscCode: String? = null
    var bankAccountName: String? = null
    var bankAccountNumber: String? = null
    var beneficiaryName: String? = null
    /**
     * Only forwarded to MoneyUseDialog.
     */
    private var bankValidationStatus: String? = null
    var fkBankId: String? = null
    var isPayeeActive: Boolean? = null

    lateinit var binding: EmploymentBaseBinding

    /**
     * The viewModels delegate keeps the same view model across configuration changes, so its
     * LiveData results outlive a recreated activity.
     */
    val viewModel by viewModels<DisbursementViewModel>()
    private var loadingHelper: LoadingDialog? = null
    /**
     * Compared with Constant.SCHOLARSHIP_ACCOUNT to choose the scholarship submission path over
     * the self-declaration path.
     */
    var account: Int? = null
    var loanData: LoanData? = null
    private var careerAcceleratorSubscribed: Int? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_bank_account_confirmation
        )
        setContentView(binding.root)
        // Each extra is read only when present, so a missing key leaves the field null instead of
        // the default that getInt (0) or getBoolean (false) would return.
        if (intent.hasExtra("account")) {
            account = intent.extras?.getInt("account")
        }
        if (intent.hasExtra("fkBankId")) {
            fkBankId = intent.extras?.getString("fkBankId")
        }
        if (intent.hasExtra("paytm_fee_available")) {
            paytmFeeAvailable = intent.extras?.getString("paytm_fee_available")
        }
        if (intent.hasExtra("bankAccountName")) {
            bankAccountName =
                intent.extras?.getString("bankAccountName")
            // Only the account name and the masked number reach the layout; the full account
            // number stays in the field for the scholarship request.
            binding.bankAccountName = bankAccountName
        }
        if (intent.hasExtra("bankAccountNumber")) {
            bankAccountNumber =
                intent.extras?.getString("bankAccountNumber")
        }
        if (intent.hasExtra("maskedBankAccountNumber")) {
            val maskedBankAccount = intent.extras?.getString("maskedBankAccountNumber")
            binding.maskedAccountNumber = maskedBankAccount
        }
        if (intent.hasExtra("payment_mode")) {
            paymentMode = intent.extras?.getString("payment_mode")
        }
        if (intent.hasExtra("bank_id")) {
            bankId =
                intent.extras?.getString("bank_id")
        }
        if (intent.hasExtra("bank_branch")) {
            bankBranch = intent.extras?.getString("bank_branch")
        }
        if (intent.hasExtra("ifsc_code")) {
            ifscCode = intent.extras?.getString("ifsc_code")
        }
        if (intent.hasExtra("beneficiary_name")) {
            beneficiaryName =
                intent.extras?.getString("beneficiary_name")
        }
        if (intent.hasExtra("bankValidationStatus")) {
            bankValidationStatus =
                intent.extras?.getString("bankValidationStatus")
        }
        if (intent.hasExtra("isPayeeActive")) {
            isPayeeActive = intent.extras?.getBoolean("isPayeeActive")
        }
        if (intent.hasExtra("loanData")) {
            // loanData.preference decides whether buildBankRequest sends the loan preference.
            loanData = intent.extras?.getParcelable("loanData")
        }
        if (intent.hasExtra("career_acceletor_subscribed")) {
            careerAcceleratorSubscribed = intent.extras?.getInt("career_acceletor_subscribed")
        }

        // accountId stays unset for every other account type.
        if (account == Constant.SCHOLARSHIP_ACCOUNT){
            binding.accountId = Constant.SCHOLARSHIP_ACCOUNT.toString()
        }

        // Going through the dispatcher runs any registered back callbacks before the activity
        // closes.
        binding.changeBankAction.imageView.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Until this runs, showProgress and hideProgress do nothing because of their null checks.
        loadingHelper = LoadingDialog(this)

        binding.checkBox.setOnCheckedChangeListener(CheckedChangeListener(this, 0))
        binding.confirmButton.setOnClickListener(ClickDispatcher2(this, 4))
        binding.changeBankButton.setOnClickListener(DispatchClickListener(this, 9))

    }
    fun hideProgress() {
        // Dismisses only a dialog that is showing, so repeated SUCCESS or ERROR emissions don't
        // dismiss twice.
        if (loadingHelper != null && loadingHelper!!.isShowing) {
            loadingHelper?.dismiss()
        }
    }

    fun showProgress() {
        // Shows only when hidden, so consecutive LOADING emissions stack no extra dialogs.
        if (loadingHelper != null && !loadingHelper!!.isShowing) {
            loadingHelper?.show()
        }
    }

    fun observeBankVerification() {
        // Now, you can observe the bankStatusLiveData.
        viewModel.bankStatusLiveData.removeObservers(this@BankAccountConfirmation)
        viewModel.bankStatusLiveData.observe(
            this@BankAccountConfirmation
        ) {
            // A null emission is ignored and the progress dialog stays as it was.
            if (it == null) return@observe
            when (it.status) {
                ResultState.SUCCESS -> {
                    hideProgress()
                    val bankStatusResponse = it.data
                    bankStatusResponse?.let { statusResponse: GetBankStatusResponse ->
                        statusResponse.data?.let { bankStatus: GetBankStatus ->
                            if ("N".equals(bankStatus.blocked, ignoreCase = true)) {
                                // Only "Y" or "y" skips the OTP dialog; a null isOtp shows it.
                                if ("Y".equals(bankStatus.isOtp, ignoreCase = true)) {
                                    if (account != null && account == Constant.SCHOLARSHIP_ACCOUNT) {
                                        val scholarshipBankRequestModel =
                                            ScholarshipBankRequestModel(
                                                beneficiaryName,
                                                bankAccountNumber,
                                                bankId,
                                                bankAccountName,
                                                bankBranch,
                                                ifscCode
                                            )
                                        // Observing right after the call still sees its result,
                                        // because LiveData hands its latest value to a newly
                                        // active observer.
                                        viewModel.postSelectedBank2(
                                            scholarshipBankRequestModel
                                        )
                                        observeSubmitResult()
                                    } else {
                                        // Check for the self declaration
                                        // in the API response for Money use bottom sheet
                                        buildBankRequest()?.let { request ->
                                            viewModel.generateSelfDeclaration2(request)
                                        }
                                        // When bankId is null no request is sent, but this
                                        // observer is still registered and only reacts to whatever
                                        // value the LiveData already holds or later gets.
                                        observeKycDetails()
                                    }
                                } else {
                                    //show the otp dialog
                                    val dialogFactory = DialogFactory(this)
                                    // onConfirm resends and listens on stageOneLiveData;
                                    // onItemSelected sends the returned item with bankId for
                                    // verification and listens on stageTwoLiveData.
                                    dialogFactory.showDialog1(object : DialogFactory.Callback2 {
                                        override fun onConfirm() {
                                            viewModel.resendOtp()
                                            // Replaces this activity's stage one observer, so
                                            // pressing confirm again doesn't add another.
                                            viewModel.stageOneLiveData.removeObservers(this@BankAccountConfirmation)
                                            viewModel.stageOneLiveData.observe(this@BankAccountConfirmation,
                                                FunctionObserver(BankAccountConfirmationObserver(this@BankAccountConfirmation))
                                            )
                                        }

                                        override fun onItemSelected(item: String?) {
                                            // With a null bankId no verification call is made, yet
                                            // the stage two observer below is still attached.
                                            val otpRequest = bankId?.let {
                                                VerifyBankOTPRequest(
                                                    it, item
                                                )
                                            }
                                            otpRequest?.let {
                                                viewModel.verifyBankOtp(it)
                                            }
                                            viewModel.stageTwoLiveData.removeObservers(this@BankAccountConfirmation)
                                            viewModel.stageTwoLiveData.observe(this@BankAccountConfirmation,
                                                FunctionObserver(BankAccountNavigationObserver(this@BankAccountConfirmation))
                                            )
                                        }
                                    })
                                }
                            } else {
                                // Shown for any bank status whose blocked value is not "N".
                                val dialog = UnderReviewDialog()
                                dialog.showMessage(
                                    this@BankAccountConfirmation.supportFragmentManager,
                                    this@BankAccountConfirmation.getString(R.string.bank_under_review)
                                )
                            }
                        }
                    }
                }
                ResultState.ERROR -> {
                    hideProgress()
                    // The message comes from the failed response body when one exists, and is null
                    // otherwise.
                    showError(this@BankAccountConfirmation, it.errorCode, it.data?.message)
                }
                ResultState.LOADING -> {
                    showProgress()
                }
                else -> {}
            }
        }
    }

    /**
     * Returns null when bankId is null. Otherwise, if loanData.preference equals
     * Constant.LOAN_PREFERENCE, the request carries that constant; for any other preference or a
     * null loanData it carries null.
     */
    fun buildBankRequest(): SelfDeclarationRequest? {
        return bankId?.let {
            SelfDeclarationRequest(
                it,
                if (Constant.LOAN_PREFERENCE == loanData?.preference) Constant.LOAN_PREFERENCE
                else null
            )
        }
    }

    /**
     * Used on the scholarship path: the activity closes as soon as the selected bank is saved.
     */
    fun observeSubmitResult() {
        viewModel.selectedBankLiveData.removeObservers(this)
        viewModel.selectedBankLiveData.observe(this) {
            when (it.status) {
                ResultState.SUCCESS -> {
                    hideProgress()
                    finish()
                }
                ResultState.ERROR -> {
                    hideProgress()
                    // This response type reports failures in error_message rather than message.
                    showError(this@BankAccountConfirmation, it.errorCode, it.data?.error_message)
                }

                ResultState.LOADING -> {
                    showProgress()
                }
                else -> {}
            }
        }
    }

    /**
     * Shows MoneyUseDialog once the self-declaration response arrives with a non-null data body; a
     * success without one only hides progress.
     */
    fun observeKycDetails() {
        // Now, you can observe the self declaration LiveData.
        viewModel.selfDeclarationLiveData.removeObservers(this)
        viewModel.selfDeclarationLiveData.observe(
            this@BankAccountConfirmation
        ) {
            if (it == null) return@observe
            when (it.status) {
                ResultState.SUCCESS -> {
                    hideProgress()
                    val selfDeclarationResponse = it.data
                    selfDeclarationResponse?.let {
                        it.data?.let {
                            val dialog = MoneyUseDialog()
                            // Along with the response's kyc number, agreement content list and
                            // insurance terms URL, the dialog receives two binding labels, this
                            // activity, the login's profession type id and the loan data.
                            dialog.setParams(
                                paytmFeeAvailable, binding.cancelLabel,
                                label = binding.titleLabel,
                                "", bankId, paymentMode
                                , it.kycNumber, bankValidationStatus, viewModel.loginManager.loginData.fkProfessionTypeId,
                                this@BankAccountConfirmation, it.iAgreeContentList, loanData,
                                selfDeclaration = it.insuranceTermsUrl, careerAcceleratorSubscribed

                            )
                            // The class name serves as the fragment tag.
                            dialog.show(supportFragmentManager, MoneyUseDialog::class.java.name)
                        }
                    }
                }
                ResultState.ERROR -> {
                    hideProgress()
                    // Same error path as the bank status observer, reading message from any
                    // response body.
                    showError(this@BankAccountConfirmation, it.errorCode, it.data?.message)
                }

                ResultState.LOADING -> {
                    // Only the LOADING state opens the progress dialog; SUCCESS and ERROR both
                    // close it.
                    showProgress()
                }
                else -> {}
            }
        }
    }
}
