package app.clicks

import adapter2.SuggestedAdapter
import adapter2.SuggestionAdapter
import analytics.AttachmentAdapter
import analytics.CommonUtils
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.bank.model.BankKycDocData
import app.bank.model.SubmitBankKycDocumentsResponse
import app.bank.model.SubmitKycBankDocumentsRequest
import app.bank2.BankDetails
import app.databinding.ObreRiaInfoStep3Binding
import app.bottomsheet.HighIncomeBottomSheet
import app.core.resource.Resource
import app.core.resource.ResultState
import app.dialog2.AadhaarConfirmationDialog
import app.dialog2.DisbursementStatusSheet
import app.dialog2.LocationPermissionDialog
import app.dialogs.ActionDialogFragment
import app.net.ApiRequest
import app.network.OldApiHolder
import app.network.ResponseCallback
import app.employment2.EmployerStep1DataRequest
import app.error.model.MessageResponse
import app.salaried.employment.BankStatementFragment
import app.salaried.employment.BankUpdateResultObserver
import app.salaried.employment.EmploymentResultObserver
import app.salaried.employment.ObreRiaResultHandler
import app.salaried.employment.ObreRiaYesFragment
import app.salaried.employment.SalariedBankStatementFragment
import app.salaried.viewmodel.SalariedEmpInfoViewModel
import app.ui.listeners.ChatResponseCallback
import autopay.ui.MandateTransactionsLoader
import com.nordavex.app.R
import com.nordavex.app.accounts.ui.AccountsActivity
import com.nordavex.app.accounts.ui.ResubmitKYCBankDocumentActivity
import com.nordavex.app.autopay.ui.fragment.AutoPayMandateTransactionsFragment
import com.nordavex.app.common.activity.DeveloperActivity
import com.nordavex.app.common.activity.MessagesActivity
import com.nordavex.app.common.activity.NordavexHelpActivity
import com.nordavex.app.common.activity.NordavexMsgChatActivity
import com.nordavex.app.creditbooster.ui.fragment.TutorialFragment
import com.nordavex.app.creditlimitincrease.ui.fragment.StudentCreditCheckDashboardFragment
import com.nordavex.app.creditlimitincrease.ui.fragment.TwoWheelerFragment
import com.nordavex.app.mcoin.mCoinActivity.MCoinActivity
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.norravia.ui.loanlisting.LoanListingActivity
import com.nordavex.app.salaried.ui.ImagePreviewActivity
import org.json.JSONObject
import session.SessionPrefs

/**
 * Shared click listener; [kind] selects which screen's handler runs against [target].
 * Kinds written so far: 9 = DeveloperActivity reset, 25 = AadhaarConfirmationDialog OK, and a
 * branch for each other kind a caller passes. Some kinds are passed by two screens, so the branch
 * goes by the target.
 */
class ClickHandler(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    /** Runs the view handler that [handler] holds at click time with the clicked view. */
    constructor(handler: () -> (View) -> Unit) : this(handler, VIEW_HANDLER)

    override fun onClick(view: View) {
        when (kind) {
            VIEW_HANDLER -> {
                @Suppress("UNCHECKED_CAST")
                val handler = target as () -> (View) -> Unit
                handler()(view)
            }
            // Drops the saved URL and version, so the fields show the Constant defaults again.
            9 -> {
                val d = target as DeveloperActivity
                d.preferences.edit().remove("baseUrl").remove("version").apply()
                d.loadSavedValues()
            }
            // Re-submits the uploaded documents (the add tile left out); ResubmitResultHandler
            // follows the answer under request code 46.
            3 -> {
                val a = target as ResubmitKYCBankDocumentActivity
                val login = SessionPrefs.getInstance(a).loginData
                val adapter = a.findViewById<RecyclerView>(R.id.recyclerView).adapter as AttachmentAdapter
                val paths = adapter.items.filter { !it.fixedItem }.mapNotNull { it.actualPath }
                a.viewModel.statusResult.value = Resource(ResultState.LOADING, null, null)
                @Suppress("UNCHECKED_CAST")
                val listener = a.viewModel.repository.callback as ResponseCallback.ResponseListener<SubmitBankKycDocumentsResponse>
                OldApiHolder.getOldApi().uploadMultipleKycBankDocuments(
                    SubmitKycBankDocumentsRequest(login.userId, login.passkey, null, paths)
                ).enqueue(ResponseCallback(46, listener))
            }
            // An uploaded image opens in the preview, as the other document lists do.
            4 -> ImagePreviewActivity.start(view.context, (target as BankKycDocData).mediaPath)
            // The loan listing's bottom bar: Accounts, as the home's Accounts tab opens it; AutoPay
            // setup's amount info icon: what the mandate terms say of the amount paid now.
            5 -> if (target is LoanListingActivity) {
                target.startActivity(Intent(target, AccountsActivity::class.java).putExtra("account", Constant.i))
            } else if (target is com.nordavex.app.autopay.ui.activity.AutoPaySetupActivity) {
                target.autoPaySetupBinding.viewModel?.data?.mandateDetails?.amountPayableMessage?.let { app.utils.showToast(target, it) }
            }
            // Cancel asks first; its yes sends the cancellation (MandateTransactionsLoader), whose
            // answer MandateDialogObserver shows.
            7 -> {
                val f = target as AutoPayMandateTransactionsFragment
                ActionDialogFragment().apply { onDismiss = MandateTransactionsLoader(f) }
                    .show(f.parentFragmentManager, AutoPayMandateTransactionsFragment::class.java.name)
            }
            // The help menu's support messages row opens the user's messages.
            11 -> {
                val a = target as NordavexHelpActivity
                a.startActivity(Intent(a, MessagesActivity::class.java))
            }
            // The chat's send posts the typed reply, with the file picked (if any), to this ticket
            // (the reply's endpoint is named after its neighbours, see README); ChatResponseCallback
            // reloads the chat and clears the input. An empty input sends nothing, as
            // ChatTextWatcher hides send for it.
            12 -> {
                val a = target as NordavexMsgChatActivity
                val message = a.chatInput.text.toString().trim()
                if (message.isNotEmpty()) {
                    if (!a.isDestroyed) a.progressLoader?.show()
                    val params = hashMapOf("user_id" to a.userId, "pass_key" to a.passkey, "ticket_id" to a.ticketId,
                        "category_id" to a.categoryId, "description" to message)
                    ApiRequest(a, params, Constant.BASE_URL + "settings/replyTickit", a.attachment, "file/*", ChatResponseCallback(a), JSONObject(params as Map<*, *>))
                }
            }
            // 13 and 14: a suggested profile's add icon sends the request for the row whose position
            // the icon holds as its tag; 13 is also the loan listing's mCoins tab.
            13, 14 -> when (target) {
                is LoanListingActivity -> target.startActivity(Intent(target, MCoinActivity::class.java))
                is SuggestedAdapter -> (view.tag as Int).let { target.listener.sendConnectionRequest(it, target.items[it].id) }
                is SuggestionAdapter -> (view.tag as Int).let { target.listener.sendConnectionRequest(it, target.items[it].id) }
            }
            // Skip leaves the tutorial for the quiz, as its Finish does; on the same employer's
            // bank-update statement page, Next.
            16 -> if (target is TutorialFragment) {
                aadhar.dialog.ClickDispatcher(target, 20).onClick(view)
            } else if (target is BankStatementFragment) {
                // Each field must be filled, the first one wrong gets its error; then the account
                // (the bank is the branch its IFSC lookup found, kept in userId) and the statements
                // uploaded go to add-bank, whose answer ObreRiaResultHandler follows (the "updated" sheet).
                val b = target.binding!!
                val number = b.accountNumberInput.text.toString().trim()
                val error = when {
                    b.ifscInput.text.isNullOrBlank() -> b.ifscLayout to R.string.ifsc_empty
                    b.accountNameInput.text.isNullOrBlank() -> b.accountNameLayout to R.string.empty_account_name
                    number.isEmpty() -> b.accountNumberLayout to R.string.empty_account_number
                    b.confirmAccountNameInput.text.isNullOrBlank() -> b.confirmAccountNameLayout to R.string.empty_confirm_account_number
                    b.confirmAccountNameInput.text.toString().trim() != number -> b.confirmAccountNameLayout to R.string.information_do_not_match
                    else -> null
                }
                if (error != null) {
                    error.first.error = target.getString(error.second)
                } else {
                    sendBankDetails(target, b, number, target.userId, target.adapter?.dataList?.mapNotNull { it.actualPath }) {
                        @Suppress("UNCHECKED_CAST")
                        ObreRiaResultHandler(target).invoke(it as Resource<MessageResponse>)
                    }
                }
            }
            // Next on the same employer's employment details: the employer, the office and its pin
            // code (whose city and state the pin code's pick gave), the designation and the salary
            // must be there, the first missing one gets its error; the employer and office go as the
            // job's first step, whose answer EmploymentResultObserver follows (the next page).
            15 -> {
                val f = target as ObreRiaYesFragment
                val b = f.binding!!
                val error = when {
                    b.categoryDropdown.text.isNullOrBlank() -> b.nameLayout to R.string.enter_company_name
                    b.nameEditText.text.isNullOrBlank() -> b.emailLayout to R.string.enter_designation
                    b.emailEditText.text.isNullOrBlank() -> b.phoneLayout to R.string.enter_office_address
                    b.stateDropdown.text.isNullOrBlank() -> b.amountLayout to R.string.enter_pincode
                    f.designation == null || f.activityCode == null -> b.amountLayout to R.string.select_valid_pincode
                    b.phoneEditText.text.isNullOrBlank() -> b.categoryLayout to R.string.enter_monthly_salary
                    else -> null
                }
                if (error != null) {
                    error.first.error = f.getString(error.second)
                } else {
                    val viewModel = f.viewModel!!
                    if (!viewModel.employerStep1Result.hasObservers()) { // once, not again on each Next
                        viewModel.employerStep1Result.observe(f.viewLifecycleOwner, EmploymentResultObserver(f)::invoke)
                    }
                    // designation and activityCode hold the city and state of the pin code picked.
                    viewModel.uploadEmployerStep1Data(EmployerStep1DataRequest(f.pincode, f.selectedActivity?.id,
                        b.categoryDropdown.text.toString(), f.selectedId, b.emailEditText.text.toString(), f.designation,
                        f.activityCode, b.stateDropdown.text.toString(), SessionPrefs.getInstance(f.requireContext()).userId))
                }
            }
            // The sheet's yes (btn_yes) is the action its caller waits for; its no only dismisses.
            17 -> {
                val d = target as HighIncomeBottomSheet
                d.listener?.onAction()
                d.dismiss()
            }
            // The dashboard's additional-contact card opens that module; on the bank-update
            // statement page, Next.
            22 -> if (target is StudentCreditCheckDashboardFragment) {
                val root = target.binding.root
                CommonUtils.navigate(root, "binding.root", root, R.id.action_studentClDashboardFragment_to_additionalContactFragment, null)
            } else if (target is SalariedBankStatementFragment) {
                // The bank-update statement page's Next sends the account it shows (the bank is the
                // branch its IFSC lookup found) with the statements uploaded to add-bank;
                // BankUpdateResultObserver follows the answer (the "updated" sheet, or the screen closes).
                val b = target.binding!!
                sendBankDetails(target, b, b.accountNumberInput.text.toString(), target.unusedText,
                    target.bankStatementAdapter?.dataList?.mapNotNull { it.actualPath }, BankUpdateResultObserver(target))
            }
            // Next keeps the vehicle details, as Prev does, and sends the assets; the fragment's
            // result observer moves on.
            23 -> {
                val f = target as TwoWheelerFragment
                val b = f.binding
                val number = listOf(b.phoneEdit.text.toString(), b.incomeEdit.text.toString(), b.emailEdit.text.toString(), b.companyEdit.text.toString())
                f.dashboardViewModel.saveVehicleDetails(number, b.titleText.text.toString(), b.designationEdit.text.toString())
                f.assetsViewModel.submitAssetDetails(f.dashboardViewModel.laptopResult.value)
            }
            // Deny closes the dialog; its listener is told of Allow only.
            26 -> (target as LocationPermissionDialog).dismiss()
            // "Got it" (a failed disbursement) closes the sheet; "Rate us" opens the store listing.
            28 -> {
                val d = target as DisbursementStatusSheet
                if (d.status.equals("Failed", ignoreCase = true)) {
                    d.dismiss()
                } else {
                    try {
                        d.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.nordavex.app")))
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
            // The Aadhaar disclaimer is shown once: OK records it, then closes the dialog.
            25 -> {
                val d = target as AadhaarConfirmationDialog
                d.manager.setDisclaimerShown(true)
                d.dismiss()
            }
        }
    }

    /**
     * A bank-update statement page's Next: the account [b] shows, [number] (the bank is [branchId], the branch its IFSC
     * lookup found), and the [statements] uploaded go to add-bank; [result] follows the answer, registered once.
     */
    private fun sendBankDetails(page: Fragment, b: ObreRiaInfoStep3Binding, number: String, branchId: String?,
                                statements: List<String>?, result: (Resource<MessageResponse?>) -> Unit) {
        val viewModel = ViewModelProvider(page).get(SalariedEmpInfoViewModel::class.java)
        if (!viewModel.bankDetailsUploadResult.hasObservers()) { // once, not again on each Next
            viewModel.bankDetailsUploadResult.observe(page.viewLifecycleOwner) { result(it) }
        }
        viewModel.uploadBankDetails(BankDetails(b.accountNameInput.text.toString(), number, branchId, b.ifscInput.text.toString(), statements))
    }

    companion object {
        /** Kind of the function constructor; no (target, kind) caller uses a negative kind. */
        const val VIEW_HANDLER = -1
    }
}
