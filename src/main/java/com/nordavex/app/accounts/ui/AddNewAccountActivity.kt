package com.nordavex.app.accounts.ui

import aadhar.dialog.ClickDispatcher
import accounts.ui.viewmodel.AccountsViewModel
import analytics.AccountEditorActionListener
import analytics.FormEditorActionListener
import analytics.IfscTextWatcher
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.bank.model.AddBankRequest
import app.bank.model.AddBankResponse
import app.bank.model.FetchIfscRequest
import app.core.resource.Resource
import app.core.resource.ResultState
import app.clicks.ClickDispatcher as AccountClickDispatcher
import app.databinding.ActivityAddNewAccountBinding
import app.network.OldApiHolder
import app.network.ResponseCallback
import app.utils.LoadingDialog
import app.utils.ValidationUtils
import com.nordavex.app.R
import dagger.hilt.android.AndroidEntryPoint
import session.SessionPrefs
import java.util.Locale
import javax.inject.Inject

/**
 * Adds a bank account in two steps. First the IFSC is searched; once the bank is found
 * (tvBankInfo is filled) the account fields are shown and the same button submits the account.
 * On success the caller gets RESULT_OK (see AddBankAccountResultHandler).
 */
@AndroidEntryPoint
class AddNewAccountActivity : Hilt_AddNewAccountActivity() {

    /** Wraps a result handler as a LiveData observer. */
    class ResultObserver<T : Any>(private val handler: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            handler(value)
        }
    }

    lateinit var binding: ActivityAddNewAccountBinding

    @Inject
    lateinit var studentBankAccountAnalyticsUseCase: StudentBankAccountAnalyticsUseCase

    @get:JvmName("accountViewModelDelegate") private val accountViewModel: AccountsViewModel by viewModels()

    var sessionPrefs: SessionPrefs? = null
    var progressDialog: LoadingDialog? = null

    /** The id of the bank branch the IFSC search returned; sent as fk_bank_id. */
    var ifscId: String? = null

    /** Length of the IFSC that was found; a shorter entry means the code is being edited. */
    var ifscLength = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddNewAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sessionPrefs = SessionPrefs.getInstance(this)
        progressDialog = LoadingDialog(this)

        // Back hides the keyboard and closes the screen; the button searches the IFSC or submits
        // the account, depending on whether the bank has been found.
        binding.ivBack.setOnClickListener(AccountClickDispatcher(this, AccountClickDispatcher.ADD_NEW_ACCOUNT))
        binding.submitButton.setOnClickListener(ClickDispatcher(this, 4))
        binding.fieldFour.addTextChangedListener(IfscTextWatcher(this))
        binding.fieldFour.setOnEditorActionListener(AccountEditorActionListener(this, 0))
        binding.fieldThree.setOnEditorActionListener(FormEditorActionListener(this, 0))
    }

    fun getAccountViewModel(): AccountsViewModel = accountViewModel

    fun hideKeyboard(view: View) {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** An IFSC is four letters, a zero and six letters or digits; anything else shows the error. */
    fun isIfscInputValid(): Boolean {
        val ifsc = binding.fieldFour.text?.toString().orEmpty()
        val error = when {
            ifsc.isBlank() -> getString(R.string.ifsc_empty)
            !ValidationUtils.isValidIfsc(ifsc) -> getString(R.string.invalid_ifsc)
            else -> null
        }
        binding.tvErrorIfsc.text = error
        binding.tvErrorIfsc.isVisible = error != null
        return error == null
    }

    /** Looks the IFSC up; IfscFetchResultHandler fills the bank details from ifscCodeResult. */
    fun fetchIfscDetails() {
        val loginData = sessionPrefs?.loginData
        accountViewModel.fetchIfscCode(
            FetchIfscRequest(
                loginData?.userId,
                loginData?.passkey,
                binding.fieldFour.text.toString().trim().uppercase(Locale.ROOT)
            )
        )
    }

    /** Name and account number must be given and the confirmation must repeat the number. */
    fun isAccountInputValid(): Boolean {
        val name = binding.fieldOne.text?.toString().orEmpty()
        val number = binding.fieldTwo.text?.toString().orEmpty()
        val confirm = binding.fieldThree.text?.toString().orEmpty()
        binding.fieldOne.error = if (name.isBlank()) getString(R.string.empty_account_name) else null
        binding.fieldTwo.error = if (number.isBlank()) getString(R.string.empty_account_number) else null
        binding.fieldThree.error = when {
            confirm.isBlank() -> getString(R.string.empty_confirm_account_number)
            confirm != number -> getString(R.string.information_do_not_match)
            else -> null
        }
        return binding.fieldOne.error == null && binding.fieldTwo.error == null &&
            binding.fieldThree.error == null
    }

    /**
     * Sends the account with the branch found by the IFSC search. As with the view model's own
     * requests, LOADING is posted first and request code 45 routes the answer to walletResult.
     */
    fun submitBankAccount() {
        val loginData = sessionPrefs?.loginData
        val request = AddBankRequest(
            loginData?.userId,
            loginData?.passkey,
            ifscId,
            binding.fieldOne.text.toString().trim(),
            binding.fieldTwo.text.toString().trim(),
            null,
            null
        )
        accountViewModel.walletResult.value = Resource(ResultState.LOADING, null, null)
        OldApiHolder.getOldApi().getAddBank(request).enqueue(
            ResponseCallback(
                45,
                accountViewModel.repository.callback as ResponseCallback.ResponseListener<AddBankResponse>
            )
        )
    }
}
