package app.clicks

import adapter2.SuggestedAdapter
import adapter2.SuggestionAdapter
import analytics.AttachmentAdapter
import analytics.CommonUtils
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.bank.model.BankKycDocData
import app.bank.model.SubmitBankKycDocumentsResponse
import app.bank.model.SubmitKycBankDocumentsRequest
import app.bank2.BankDetails
import app.bottomsheet.HighIncomeBottomSheet
import app.core.resource.Resource
import app.core.resource.ResultState
import app.dialog2.AadhaarConfirmationDialog
import app.dialog2.DisbursementStatusSheet
import app.dialog2.LocationPermissionDialog
import app.dialogs.ActionDialogFragment
import app.network.OldApiHolder
import app.network.ResponseCallback
import app.salaried.employment.BankUpdateResultObserver
import app.salaried.employment.SalariedBankStatementFragment
import app.salaried.viewmodel.SalariedEmpInfoViewModel
import autopay.ui.MandateTransactionsLoader
import com.nordavex.app.R
import com.nordavex.app.accounts.ui.AccountsActivity
import com.nordavex.app.accounts.ui.ResubmitKYCBankDocumentActivity
import com.nordavex.app.autopay.ui.fragment.AutoPayMandateTransactionsFragment
import com.nordavex.app.common.activity.DeveloperActivity
import com.nordavex.app.common.activity.MessagesActivity
import com.nordavex.app.common.activity.NordavexHelpActivity
import com.nordavex.app.creditbooster.ui.fragment.TutorialFragment
import com.nordavex.app.creditlimitincrease.ui.fragment.StudentCreditCheckDashboardFragment
import com.nordavex.app.creditlimitincrease.ui.fragment.TwoWheelerFragment
import com.nordavex.app.mcoin.mCoinActivity.MCoinActivity
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.norravia.ui.loanlisting.LoanListingActivity
import com.nordavex.app.salaried.ui.ImagePreviewActivity
import session.SessionPrefs

/**
 * Shared click listener; [kind] selects which screen's handler runs against [target].
 * Kinds written so far: 9 = DeveloperActivity reset, 25 = AadhaarConfirmationDialog OK, and a
 * branch for each other kind a caller passes. Some kinds are passed by two screens, so the branch
 * goes by the target. Left without a branch, as no file tells what the tap does (see README):
 * 12 (NordavexMsgChatActivity's send), 15
 * (ObreRiaYesFragment's Next), and the same-employer bank-update page's Next: 16 on
 * BankStatementFragment (its answer has no observer, and its page is not reached).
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
            // 13 and 14: a suggested profile's add icon sends the request for the row whose position
            // the icon holds as its tag; 13 is also the loan listing's mCoins tab.
            13, 14 -> when (target) {
                is LoanListingActivity -> target.startActivity(Intent(target, MCoinActivity::class.java))
                is SuggestedAdapter -> (view.tag as Int).let { target.listener.sendConnectionRequest(it, target.items[it].id) }
                is SuggestionAdapter -> (view.tag as Int).let { target.listener.sendConnectionRequest(it, target.items[it].id) }
            }
            // Skip leaves the tutorial for the quiz, as its Finish does.
            16 -> if (target is TutorialFragment) {
                aadhar.dialog.ClickDispatcher(target, 20).onClick(view)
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
                val viewModel = ViewModelProvider(target).get(SalariedEmpInfoViewModel::class.java)
                if (!viewModel.bankDetailsUploadResult.hasObservers()) { // once, not again on each Next
                    viewModel.bankDetailsUploadResult.observe(target.viewLifecycleOwner, BankUpdateResultObserver(target)::invoke)
                }
                viewModel.uploadBankDetails(BankDetails(b.accountNameInput.text.toString(), b.accountNumberInput.text.toString(),
                    target.unusedText, b.ifscInput.text.toString(), target.bankStatementAdapter?.dataList?.mapNotNull { it.actualPath }))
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

    companion object {
        /** Kind of the function constructor; no (target, kind) caller uses a negative kind. */
        const val VIEW_HANDLER = -1
    }
}
