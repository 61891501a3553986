/*
 * Lets the user resubmit KYC documents for one bank account. It shows the account name, address
 * and masked number taken from intent extras, and lists attachments in an AttachmentAdapter that
 * starts with one fixed placeholder row. ClickHandler handles the action button, and
 * ResubmitResultHandler handles the view model's statusResult. Upload results reach the list only
 * after observeUploads has registered a BankResultHandler. That handler reads this activity's
 * adapter to append each uploaded file and to switch the uploading flag on row 0.
 */
package com.nordavex.app.accounts.ui

import analytics.AttachmentAdapter
import analytics.PickFileReference
import analytics.ResubmitResultHandler
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.bank.model.BankKycDocData
import app.bank.model.KycFileUploadResponse
import app.bank.model.SubmitKycBankDocumentsRequest
import app.clicks.ClickHandler
import com.nordavex.app.R
import app.databinding.FaqListBinding2
import app.core.resource.Resource
import app.core.resource.ResultState
import session.SessionPrefs
import app.utils.LoadingDialog
import app.utils.showError
import accounts.ui.viewmodel.AccountsViewModel

class ResubmitKYCBankDocumentActivity : AppCompatActivity() {

    /**
     * viewModels() scopes the view model to this activity, so the same instance and its LiveData
     * survive configuration changes.
     */
    val viewModel: AccountsViewModel by viewModels()
    private lateinit var binding : FaqListBinding2
    private var adapter: AttachmentAdapter? = null

    internal var eventLogger: LoadingDialog? = null
    private var bankHelper: SessionPrefs? = null
    private var documentHelper: SubmitKycBankDocumentsRequest?= null

    companion object {
        /**
         * Index of the placeholder row, which the loading state redraws.
         */
        private const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<FaqListBinding2>(this, R.layout.activity_resubmit_k_y_c_bank_document).apply {
            executePendingBindings()
            lifecycleOwner = this@ResubmitKYCBankDocumentActivity
        }
        setContentView(binding.root)
        binding.toolbar.image.setOnClickListener {
            finish()
        }

        // Each extra is copied only when it is present; a missing one leaves its binding variable
        // unset.
        if(intent.hasExtra("bankAccountName")) {
            binding.footerText = intent.extras?.getString("bankAccountName")
        }
        if(intent.hasExtra("bankAddress")) {
            binding.titleText = intent.extras?.getString("bankAddress")
        }
        if(intent.hasExtra("maskedBankAccountNumber")) {
            binding.headerText = intent.extras?.getString("maskedBankAccountNumber")
        }

        eventLogger = LoadingDialog(this)
        bankHelper = SessionPrefs.getInstance(this)

        adapter = AttachmentAdapter(PickFileReference(this))
        // Default entry shown before any document has been uploaded
        val bean = BankKycDocData(fileType = "", actualPath = "", mediaPath = "", actualPathVersion = "", fixedItem = true)
        // Only the placeholder is added with atStart = true; uploaded documents pass false.
        adapter?.addItem(item = bean, atStart = true)

        binding.recyclerView.adapter = adapter
        binding.actionButton.setOnClickListener (ClickHandler(this, 3))
        // The observer is tied to this activity's lifecycle, so it gets results only while the
        // activity is started and is removed when the activity is destroyed.
        viewModel.statusResult.observe(this, ResubmitResultHandler(this))
    }

    fun observeUploads(isForPDF: Boolean) {
        viewModel.uploadResult.removeObservers(this)
        viewModel.uploadResult.observe(this, BankResultHandler(isForPDF, this))
    }

    /**
     * Maps upload states onto the adapter: loading sets uploading and redraws item 0, while success
     * or error clears it again, so the first row never stays in its loading state once a result
     * arrives.
     */
    private class BankResultHandler(private val isForPDF: Boolean, private val activity: ResubmitKYCBankDocumentActivity) : (Resource<KycFileUploadResponse>) -> Unit {
        override fun invoke(resource: Resource<KycFileUploadResponse>) {
            // The adapter is read again for each result; if it is null, the safe calls make every
            // step do nothing.
            val adapter = activity.adapter
            when(resource.status) {
                ResultState.LOADING -> {
                    // Show the loading state on the first item
                    adapter?.apply {
                        uploading = true
                        notifyItemChanged(DEFAULT_INDEX)
                    }
                }
                ResultState.SUCCESS -> {
                    // A success with null data adds no entry but still clears the uploading flag
                    // below; any path missing from raws.data is stored as null.
                    resource.data?.let {
                        // isForPDF sets the MIME type saved for the new entry, which goes after
                        // the placeholder.
                        if(isForPDF) {
                            adapter?.addItem(item = BankKycDocData(fileType = "application/pdf", actualPath = it.raws?.data?.actualPath, mediaPath = it.raws?.data?.mediaPath, actualPathVersion = it.raws?.data?.actualPathVersion), atStart = false)
                        } else {
                            adapter?.addItem(item = BankKycDocData(fileType = "image/*", actualPath = it.raws?.data?.actualPath, mediaPath = it.raws?.data?.mediaPath, actualPathVersion = it.raws?.data?.actualPathVersion), atStart = false)
                        }
                    }
                    adapter?.apply {
                        uploading = false
                        notifyItemChanged(DEFAULT_INDEX)
                    }
                }
                ResultState.ERROR -> {
                    // The message comes from the response body when there is one; otherwise null
                    // is passed with the error code.
                    showError(activity, resource.errorCode, resource.data?.raws?.errorMessage)
                    adapter?.apply {
                        uploading = false
                        notifyItemChanged(DEFAULT_INDEX)
                    }
                }
                else -> {

                }
            }
        }
    }

}
