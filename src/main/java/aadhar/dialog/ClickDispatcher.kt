/*
 * Routes click events from many screens through one listener class. Each instance pairs a target
 * object with an integer kind, and onClick casts the target to the type that kind expects and runs
 * that screen's action, such as closing a dialog, starting an activity, going back or calling a
 * view model. The only state kept across clicks is the set of observer keys, which lets a few
 * branches attach a LiveData observer on the first click and reuse it after that. A kind must be
 * created with a target of the matching type, or the cast throws.
 */
package aadhar.dialog

import android.content.Intent
import android.view.View
import android.widget.Toast
import analytics.AddBankAccountResultHandler
import analytics.CommonUtils
import analytics.IfscFetchResultHandler
import app.analytics2.trackBankAccountSubmit
import app.bank.model.BankKycDocData
import app.bottomsheet.MonthlyCashBottomSheet
import app.dialog2.LocationPermissionDialog
import app.dialog2.MoneyUseDialog
import app.dialog2.UnderReviewDialog
import app.settings2.PaymentMethod
import app.share.ShareUsBottomSheet
import app.di.ConnectedFragment
import app.utils.CustomToast
import app.utils.KeyboardUtils
import app.utils.RemoteConfig
import app.utils.buildEmailBody
import app.utils.sendEmail
import com.nordavex.app.R
import com.nordavex.app.accounts.ui.AccountsActivity
import com.nordavex.app.accounts.ui.AddNewAccountActivity
import com.nordavex.app.accounts.ui.ResubmitKYCBankDocumentActivity
import com.nordavex.app.annualfamilyincome.presentation.ui.fragment.AFIDashboardFragment
import com.nordavex.app.annualfamilyincome.presentation.ui.fragment.FamilyIncomeDetailsFragment
import com.nordavex.app.autopay.ui.activity.AutoPaySetupActivity
import com.nordavex.app.autopay.ui.fragment.AutoPayMandateTransactionsFragment
import com.nordavex.app.common.activity.InviteActivity
import com.nordavex.app.common.activity.NordavexAbout
import com.nordavex.app.common.activity.NordavexAccountBlocked
import com.nordavex.app.common.activity.NordavexHelpActivity
import com.nordavex.app.common.activity.NordavexMsgChatActivity
import com.nordavex.app.createticket.presentation.ui.activities.CreateTicketActivity
import com.nordavex.app.creditbooster.ui.activity.CreditBoosterActivity
import com.nordavex.app.creditbooster.ui.fragment.QuizMaxBoostReceivedFragment
import com.nordavex.app.creditbooster.ui.fragment.TutorialFragment
import com.nordavex.app.creditlimitincrease.ui.fragment.AdditionalContactFragment
import com.nordavex.app.creditlimitincrease.ui.fragment.PartTimeWorkFragment
import com.nordavex.app.creditlimitincrease.ui.fragment.PocketMoneyFragment
import com.nordavex.app.creditlimitincrease.ui.fragment.TwoWheelerFragment
import com.nordavex.app.disbursement.ui.AgreeTermsAndConditionActivity
import com.nordavex.app.mcoin.mCoinActivity.MCoinActivity
import com.nordavex.app.norravia.ui.loandetails.LoanDetailActivity
import app.dialogs.ActionDialogFragment
import app.dialogs.AutoPayDialogFragment
import com.nordavex.app.salaried.ui.ImagePreviewActivity
import java.io.Serializable

/** Shared click listener; [kind] selects which screen's handler runs against [target]. */
class ClickDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    /**
     * Keys of observers this instance has already attached. Set.add returns true only the first
     * time a key is added, so the first click on kind 1 adds "captcha" and starts observing, and
     * later clicks only repeat the captcha request. The set belongs to one dispatcher instance and
     * is not shared between instances.
     */
    private val attachedObservers = mutableSetOf<String>()
    /**
     * view is the clicked view. Only kinds 6 and 26 use it, and kind 6 needs it to be non-null.
     */
    override fun onClick(view: View?) {
        // Kinds 0 to 28 each have their own branch. Any other value, such as 29 or -1, falls to
        // the final branch and is treated as a MoneyUseDialog. That branch starts
        // AgreeTermsAndConditionActivity with the dialog's values only when at least one message
        // is selected; otherwise it shows a toast. It finishes hostActivity only when footerText
        // equals PaymentMethod.Bank.value. Each branch casts target with as, so a type mismatch
        // throws ClassCastException before anything runs.
        when (kind) {
            // Does nothing when pendingAction is null.
            0 -> { val host = target as MaskingDialog; val receiver = host; receiver.pendingAction?.onShow() }
            // Requests a fresh captcha, with argument false, on every click. The result observer
            // is bound with the dialog as its lifecycle owner.
            1 -> { val host = target as CaptchaDialog; val receiver = host; receiver.viewModel?.getOKycCaptcha(false); if (attachedObservers.add("captcha")) receiver.viewModel?.oKycCaptchaResultLiveData?.observe(receiver, CaptchaDialog.ResultObserver(CaptchaResponseHandler(receiver))) }
            // The dialog is dismissed first, and its action runs only when actionEnabled is true.
            // A disabled action therefore still closes the dialog.
            2 -> { val host = target as ActionDialog; val receiver = host; receiver.dismiss(); val dialog = receiver; if (dialog.actionEnabled) dialog.action.invoke() }
            3 -> { val host = target as AccountsActivity; val receiver = host; receiver.startActivity(Intent(receiver, MCoinActivity::class.java)) }
            // An empty titleView means IFSC details have not been fetched yet, so this click
            // fetches them. Any other text means this click submits the account. Either way it
            // goes ahead only when the input check passes, and the observer is attached right
            // after the first such request starts (later clicks reuse it).
            4 -> { val host = target as AddNewAccountActivity; val receiver = host; if (receiver.binding.tvBankInfo.text.toString().equals("", ignoreCase = true)) { if (receiver.isIfscInputValid()) { receiver.fetchIfscDetails(); if (attachedObservers.add("ifsc")) receiver.getAccountViewModel().ifscCodeResult.observe(receiver, AddNewAccountActivity.ResultObserver(IfscFetchResultHandler(receiver))) } } else { if (receiver.isAccountInputValid()) { trackBankAccountSubmit(receiver); receiver.submitBankAccount(); if (attachedObservers.add("wallet")) receiver.getAccountViewModel().walletResult.observe(receiver, AddNewAccountActivity.ResultObserver(AddBankAccountResultHandler(receiver))) } } }
            5 -> { val host = target as ResubmitKYCBankDocumentActivity; val receiver = host; receiver.finish() }
            // The target here is a data object, not a screen, so the preview is started with the
            // clicked view's context and this document's mediaPath. A null view throws at the !!
            // operator.
            6 -> { val host = target as BankKycDocData; val receiver = host; ImagePreviewActivity.start(view!!.context, receiver.mediaPath) }
            7 -> { val host = target as AFIDashboardFragment; val receiver = host; receiver.requireActivity().onBackPressed() }
            8 -> { val host = target as FamilyIncomeDetailsFragment; val receiver = host; receiver.requireActivity().onBackPressed() }
            9 -> { val host = target as AutoPaySetupActivity; val receiver = host; receiver.showConfirmDialog() }
            // Dismisses only when the dialog exists and is showing, so a click on a closed dialog
            // does nothing.
            10 -> { val host = target as ActionDialogFragment; val receiver = host; if (receiver.dialog != null && receiver.dialog!!.isShowing) { receiver.dialog?.dismiss() } }
            // The dialog is shown in the parent fragment manager and tagged with
            // LoanDetailActivity's class name.
            11 -> { val host = target as AutoPayMandateTransactionsFragment; val receiver = host; AutoPayDialogFragment().newInstance(null, true).show(receiver.parentFragmentManager, LoanDetailActivity::class.java.name) }
            // Closes the sheet, then opens an email draft whose recipient is read from the remote
            // config key support_email.
            12 -> { val host = target as ShareUsBottomSheet; val receiver = host; receiver.dismiss(); sendEmail(receiver.requireContext(), receiver.getString(R.string.ccreapply_mail_subject), buildEmailBody(receiver.requireContext()), email = RemoteConfig.getInstance().config.getString("support_email")) }
            // With a network connection this opens MCoinActivity. Without one it only shows a
            // custom toast whose background and stroke both use pumpkin_orange.
            13 -> { val host = target as ConnectedFragment; val receiver = host; if (KeyboardUtils.isNetworkAvailable(receiver.activity)) { receiver.startActivity(Intent(receiver.activity, MCoinActivity::class.java)) } else { val builder = CustomToast.AlertDialogBuilderCompanion(receiver.activity); builder.textColor = -1; builder.backgroundColor = receiver.resources.getColor(R.color.pumpkin_orange); builder.strokeColor = receiver.resources.getColor(R.color.pumpkin_orange); builder.duration = 1; builder.gravity = 17; builder.build(); builder.show() } }
            // Nothing happens when referralCode is empty. When pendingText is "NA" (case ignored),
            // the click only clears referralLink. Otherwise it shares referralLink as plain text,
            // using the salaried message when the profession type id is "2" and the student
            // message for any other id.
            14 -> { val host = target as InviteActivity; val receiver = host; if (!"".equals(receiver.referralCode, ignoreCase = true)) { if ("NA".equals(receiver.pendingText, ignoreCase = true)) { receiver.referralLink = "" } else { val intent4 = Intent(Intent.ACTION_SEND); intent4.flags = Intent.FLAG_ACTIVITY_NEW_TASK; intent4.type = "text/plain"; if (receiver.sessionManager.loginData.fkProfessionTypeId.equals("2", ignoreCase = true)) { intent4.putExtra(Intent.EXTRA_TEXT, receiver.getString(R.string.salaried_referral_message, receiver.referralLink)) } else { intent4.putExtra(Intent.EXTRA_TEXT, receiver.getString(R.string.student_referral_message, receiver.referralLink)) }; receiver.startActivity(intent4) } } }
            // Passes the mobile extra this screen was started with, together with code=true and
            // the profession type id, on to CreateTicketActivity.
            15 -> { val host = target as NordavexAccountBlocked; val receiver = host; val intent = Intent(receiver, CreateTicketActivity::class.java); intent.putExtra("code", true); intent.putExtra("mobile", receiver.intent.getStringExtra("mobile")); intent.putExtra("profession_type_id", receiver.professionTypeId); receiver.startActivity(intent) }
            16 -> { val host = target as NordavexHelpActivity; val receiver = host; receiver.startActivity(Intent(receiver, NordavexAbout::class.java)) }
            // Opens a chooser for any openable document type and asks for read and persistable
            // read permission flags. The picked file returns to the activity's result callback
            // with request code 1.
            17 -> { val host = target as NordavexMsgChatActivity; val receiver = host; val gallery = Intent(Intent.ACTION_OPEN_DOCUMENT); gallery.type = "*/*"; gallery.addCategory(Intent.CATEGORY_OPENABLE); gallery.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION); receiver.startActivityForResult(Intent.createChooser(gallery, "Choose File to Upload.."), 1) }
            18 -> { val host = target as CreditBoosterActivity; val receiver = host; receiver.showExitDialog() }
            19 -> { val host = target as QuizMaxBoostReceivedFragment; val receiver = host; receiver.requireActivity().onBackPressed() }
            // The tutorial is marked done before navigating to the quiz, so the flag is already
            // stored when navigation starts.
            20 -> { val host = target as TutorialFragment; val receiver = host; receiver.viewModel.quizStorage.setIsTutorialStatusDone(true); CommonUtils.navigate(receiver.binding.root, "binding.root", receiver.binding.root, R.id.action_tutorial_fragment_to_quizFragment, null) }
            // Runs the callback, if one is set, before dismissing the sheet.
            21 -> { val host = target as MonthlyCashBottomSheet; val receiver = host; receiver.callback?.onAction(); receiver.dismiss() }
            // Validation and adding of the contact are both left to the view model.
            22 -> { val host = target as AdditionalContactFragment; val receiver = host; receiver.contactViewModel.validateAndAddContact() }
            23 -> { val host = target as PartTimeWorkFragment; val receiver = host; receiver.callback.isEnabled = false; receiver.requireActivity().onBackPressed() }
            24 -> { val host = target as PocketMoneyFragment; val receiver = host; receiver.callback.isEnabled = false; receiver.requireActivity().onBackPressed() }
            // Collects phone, income, email and company text as one list in that order, and passes
            // title and designation as separate arguments. It then disables backPressedCallback
            // before calling onBackPressed.
            25 -> { val host = target as TwoWheelerFragment; val receiver = host; val list: List<String> = mutableListOf(receiver.binding.phoneEdit.text.toString(), receiver.binding.incomeEdit.text.toString(), receiver.binding.emailEdit.text.toString(), receiver.binding.companyEdit.text.toString()); receiver.dashboardViewModel.saveVehicleDetails(list, receiver.binding.titleText.text.toString(), receiver.binding.designationEdit.text.toString()); receiver.backPressedCallback.isEnabled = false; receiver.requireActivity().onBackPressed() }
            // Here target is a container view. The click shows its textDesc child and hides the
            // clicked view itself.
            26 -> { val host = target as View; val receiver = host; receiver.findViewById<View>(R.id.textDesc).visibility = View.VISIBLE; view?.visibility = View.GONE }
            // Calls onAllow on the listener, if one is set, before dismissing the dialog.
            27 -> { val host = target as LocationPermissionDialog; val receiver = host; val listener: LocationPermissionDialog.DialogLocationListener? = receiver.locationListener; listener?.onAllow(); receiver.dismiss() }
            // Finishes the hosting activity rather than only the dialog, and does nothing when the
            // dialog has no activity.
            28 -> { val host = target as UnderReviewDialog; val receiver = host; receiver.activity?.finish() }
            else -> { val host = target as MoneyUseDialog; val receiver = host; if (!receiver.selectedMessages.isNullOrEmpty()) { val intent = Intent(receiver.context, AgreeTermsAndConditionActivity::class.java); intent.putExtra("bankAccountName", receiver.cancelText); intent.putExtra("bankAccountNumber", receiver.titleText); intent.putExtra("paytm_fee_available", receiver.agreeText); intent.putExtra("bank_id", receiver.subtitleText); intent.putExtra("payment_mode", receiver.footerText); intent.putExtra("selectedValue", receiver.selectedMessages!!.joinToString(",").replace("(^\\[|\\]$)", "")); intent.putExtra("kycNumber", receiver.headerText); intent.putExtra("payTm_number", receiver.amountText); intent.putExtra("bankValidationStatus", receiver.tenureText); intent.putExtra("iAgreeContent", receiver.contentItems as Serializable); intent.putExtra("loanData", receiver.loanData); intent.putExtra("insuranceTermsUrl", receiver.referenceText); intent.putExtra("career_acceletor_subscribed", receiver.maxSelections); receiver.startActivity(intent); receiver.dismiss(); if (receiver.footerText.equals(PaymentMethod.Bank.value)) { receiver.hostActivity?.finish() } } else { Toast.makeText(receiver.context, "Please select a item!", Toast.LENGTH_LONG).show() } }
        }
    }
}
