/*
 * Routes clicks from many screens and dialogs through one listener class: each instance pairs a
 * target object with an integer kind that picks the handler. onClick switches on kind, casts
 * target to the type that branch expects, and then acts on it. Depending on the branch, it
 * dismisses dialogs, fires the target's callbacks, starts activities or share intents, validates
 * form input, starts a bank-deletion request or logs analytics. Branches share no state beyond the
 * target passed in. The kind and target must match, because each branch casts target without
 * checking its type first.
 */
package aadhar.dialog

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.bank.model.BankKycDocData
import app.bank.model.DeleteBankRequest
import com.nordavex.app.R
import com.nordavex.app.accounts.ui.AccountsActivity
import com.nordavex.app.annualfamilyincome.presentation.ui.fragment.FamilyIncomeDetailsFragment
import com.nordavex.app.autopay.ui.activity.AutoPaySetupActivity
import com.nordavex.app.autopay.ui.fragment.AutoPayMandatesFragment
import com.nordavex.app.common.AppController
import com.nordavex.app.common.activity.InviteActivity
import com.nordavex.app.common.activity.NordavexHelpActivity
import com.nordavex.app.createticket.presentation.ui.activities.CreateTicketActivity
import com.nordavex.app.creditbooster.ui.activity.CreditBoosterActivity
import com.nordavex.app.creditbooster.ui.fragment.QuizNotEligibleFragment
import com.nordavex.app.creditlimitincrease.ui.fragment.AdditionalContactFragment
import com.nordavex.app.creditlimitincrease.ui.fragment.ResidenceFragment
import com.nordavex.app.creditlimitincrease.ui.fragment.StudentCreditCheckDashboardFragment
import com.nordavex.app.creditlimitincrease.ui.fragment.StudentCreditCheckThankYouFragment
import com.nordavex.app.creditlimitincrease.ui.fragment.TwoWheelerFragment
import com.nordavex.app.help.email_us.ui.activity.EmailUsActivity
import com.nordavex.app.help.faq.ui.FaqActivity
import com.nordavex.app.rekyc.PanUpdateKycActivity
import com.nordavex.app.repayment.PaymentStatus
import com.nordavex.app.repayment.RepaymentActivity
import com.nordavex.app.repayment.model.RepaymentData
import app.dialog2.ConfirmationDialogFragment
import app.dialog2.DeleteBankBottomSheet
import app.dialog2.DisbursementStatusSheet
import app.dialog2.GetCashPermissionDialog
import app.dialog2.OverduePartPaymentDialog
import app.dialog2.PanUpdateDialog
import app.dialog2.PartPaymentBottomSheet
import app.dialog2.PdfPasswordDialog
import app.dialog2.RightToolbarBinder
import app.dialog2.ToolbarHelper
import app.landing.CoreProperties
import app.bottomsheet.NeedHelpBottomSheet
import app.network.OldApiHolder
import app.network.ResponseCallback
import app.repayment.model.RepaymentCategory
import app.dialogs.ActionDialogFragment
import app.dialog.BaseDialogFragment
import app.core.resource.Resource
import app.core.resource.ResultState
import analytics.CommonUtils
import analytics.AccountRemovedObserver
import com.nordavex.app.accounts.ui.AccountsFunctionObserver
import app.jalrivex.TicketCreationDisabledDialog
import app.analytics2.PaymentEventTracker
import app.utils.showFragmentError
import app.utils.showToast

/**
 * Shared click listener for many screens: [kind] selects the handler and [target] is the
 * screen or dialog it acts on.
 */
class ClickDispatcher2(
  @JvmField val target: Any,
  @JvmField val kind: Int,
) : android.view.View.OnClickListener {

  /**
   * The view parameter is nullable, but branches 2, 3 and 8 rely on the clicked view or the
   * activity, and branches 2 and 3 dereference the view with !!. Branch 15 uses early returns to
   * leave onClick after it shows an error or opens the cash sheet.
   */
  override fun onClick(view: android.view.View?) {
    when (kind) {
      // Only calls the pending action's onHide; this branch does not dismiss the dialog itself.
      0 -> {
        val dialog = target as MaskingDialog
        dialog.pendingAction?.onHide()
      }
      // The change-mobile callback runs before the dialog is dismissed.
      1 -> {
        val dialog = target as ChangeMobileNumberDialog
        dialog.onClickChangeMobile?.invoke()
        dialog.dismiss()
      }
      // Opens the document's mediaPath with a generic view intent, so the system chooses the app
      // that displays the media.
      2 -> {
        val doc = target as BankKycDocData
        val mediaUri = Uri.parse(doc.mediaPath)
        val mediaIntent = Intent(Intent.ACTION_VIEW, mediaUri)
        view!!.context.startActivity(mediaIntent)
      }
      3 -> {
        val fragment = target as FamilyIncomeDetailsFragment
        // The clicked view's id serves as the marital-status value. The data-lost dialog appears
        // only when the user picks an option other than the current one; the header icon URL is
        // null if any link in the feedback state is missing.
        if (view!!.id != fragment.familyIncomeViewModel.getSelectedMaritalStatus()) {
          val headerUrl = fragment.familyIncomeViewModel.familyIncomeFeedbackState.value?.data?.validations?.exitPopupUi?.icon
          fragment.showDataLostDialog(headerUrl, view.id)
        }
      }
      // Only asks the activity to show its confirmation dialog; the confirmation itself is handled
      // there.
      4 -> {
        val activity = target as AutoPaySetupActivity
        activity.showConfirmDialog()
      }
      // Dismisses only a dialog that is showing, but the listener's onDismiss runs even when
      // nothing was shown.
      5 -> {
        val fragment = target as BaseDialogFragment
        if (fragment.dialog?.isShowing == true) fragment.dialog?.dismiss()
        fragment.listener?.onDismiss()
      }
      // Mirrors branch 5 for ActionDialogFragment: dismiss if showing, then always invoke its
      // onDismiss lambda.
      6 -> {
        val fragment = target as ActionDialogFragment
        if (fragment.dialog?.isShowing == true) fragment.dialog?.dismiss()
        fragment.onDismiss.invoke()
      }
      // Delegates to the fragment's back-press callback, so this button behaves like the system
      // back action.
      7 -> {
        val fragment = target as AutoPayMandatesFragment
        fragment.callback.handleOnBackPressed()
      }
      8 -> {
        val activity = target as InviteActivity
        // Does nothing while the referral code is empty.
        if ("" != activity.referralCode) {
          // When pendingText equals "NA" (any case), the link is cleared and no share sheet opens.
          if ("NA".equals(activity.pendingText, ignoreCase = true)) {
            activity.referralLink = ""
          } else {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            shareIntent.type = "text/plain"
            // Profession type "2" selects the salaried referral text, and any other value selects
            // the student text; both embed referralLink.
            if (activity.sessionManager.loginData.fkProfessionTypeId.equals("2", ignoreCase = true)) {
              shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.salaried_referral_message, activity.referralLink))
            } else {
              shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.student_referral_message, activity.referralLink))
            }
            activity.startActivity(shareIntent)
          }
        }
      }
      9 -> {
        val activity = target as NordavexHelpActivity
        activity.startActivity(Intent(activity, EmailUsActivity::class.java))
      }
      // Resets the attachment area to its empty "upload media" state and drops every picked
      // attachment.
      10 -> {
        val activity = target as CreateTicketActivity
        val createDraftModel = activity.binding.contentBinding
        createDraftModel.ivEnd.setImageDrawable(null)
        createDraftModel.ivStart.visibility = android.view.View.VISIBLE
        createDraftModel.viewRemark.iconView.setImageResource(com.nordavex.app.R.drawable.upload)
        createDraftModel.viewRemark.titleText.setText(activity.getString(R.string.upload_media))
        activity.attachments.clear()
        // Because attachments was just cleared, isEmpty() holds here. Submit is therefore disabled
        // whenever uploads are allowed and the attachment section is not hidden; a null flag skips
        // this step.
        if (activity.isUploadAllowed == true && activity.isAttachmentHidden == false && activity.attachments.isEmpty()) {
          activity.isUploadEnabled = false
          activity.binding.submitButton.background = activity.getDrawable(R.drawable.bg_btn_faq_rounded_inactive)
        }
      }
      // Reports a 403 with the session-out message through the shared fragment error helper.
      11 -> {
        val dialog = target as TicketCreationDisabledDialog
        showFragmentError(dialog, 403, dialog.getString(R.string.session_out))
      }
      12 -> {
        val activity = target as CreditBoosterActivity
        activity.startActivity(Intent(activity, FaqActivity::class.java))
      }
      // Routes the click through the host activity's back handling.
      13 -> {
        val fragment = target as QuizNotEligibleFragment
        fragment.requireActivity().onBackPressed()
      }
      // Builds a fresh help sheet on each click, with "arg_cancel" set to true.
      14 -> {
        val fragment = target as AdditionalContactFragment
        val helpSheet = NeedHelpBottomSheet()
        val helpArgs = Bundle()
        helpArgs.putBoolean("arg_cancel", true)
        helpSheet.setArguments(helpArgs)
        // The sheet is stored on the fragment before it is shown, so the fragment and its
        // ReportIssueListener can reach the same instance later.
        fragment.helpBottomSheet = helpSheet
        val helpListener = AdditionalContactFragment.ReportIssueListener(fragment)
        helpSheet.radioSelectionCallback = helpListener
        fragment.helpBottomSheet.show(fragment.getChildFragmentManager(), "Help Sheet")
        // The need-help click is tracked after the sheet is shown.
        fragment.contactViewModel.trackNeedHelpClicked()
      }
      15 -> {
        val fragment = target as ResidenceFragment
        // The stay type comes from the view model's current spend result. A null result or stay
        // type falls through to the generic "select any one" toast at the end.
        val stayBudget = fragment.viewModel.spendResult.value
        val selectedStayType = stayBudget?.stayType
        if (selectedStayType != null) {
          when (selectedStayType) {
            "hostel" -> {
              val amountField = fragment.binding.firstInput.inputEdit
              val amountLayout = fragment.binding.firstInput.inputLayout
              if (TextUtils.isEmpty(amountField.text)) {
                amountLayout.error = "Please enter pocket money"
                return
              }
              // Entered pocket money must be a multiple of 100: 300 passes, while 250 gives 250 %
              // 100 = 50 and shows the multiples error.
              if (checkNotNull(amountField.text?.toString()?.toInt()) % 100 != 0) {
                amountLayout.error = "Please enter pocket money in multiples of 100"
                return
              }
              val currentBudget = fragment.viewModel.spendResult.value
              val amountText = amountField.text
              // pocketMoney chooses the cash-sheet flag: true or false are passed on, while null
              // stores the amount but only shows a toast asking for the expense type.
              if (currentBudget?.pocketMoney == true) {
                fragment.viewModel.setSpendAmount(amountText?.toString() ?: "0")
                amountLayout.error = ""
                fragment.showCashSheet((fragment.viewModel.spendResult.value?.spend ?: null).toString(), true, false)
              } else if (currentBudget?.pocketMoney == false) {
                fragment.viewModel.setSpendAmount(amountText?.toString() ?: "0")
                amountLayout.error = ""
                fragment.showCashSheet((fragment.viewModel.spendResult.value?.spend ?: null).toString(), false, false)
              } else {
                fragment.viewModel.setSpendAmount(amountText?.toString() ?: "0")
                amountLayout.error = ""
                fragment.requireContext().showToast("Please select any one of the option for expense type that how you get money")
              }
              return
            }
            "parents" -> {
              fragment.showCashSheet("0", true, true)
              return
            }
            "relatives" -> {
              fragment.showCashSheet("0", true, true)
              return
            }
            "rent" -> {
              val amountField = fragment.binding.secondInput.inputEdit
              val amountLayout = fragment.binding.secondInput.inputLayout
              if (TextUtils.isEmpty(amountField.text)) {
                amountLayout.error = "Please enter pocket money"
                return
              }
              if (checkNotNull(amountField.text?.toString()?.toInt()) % 100 != 0) {
                amountLayout.error = "Please enter pocket money in multiples of 100"
                return
              }
              val currentBudget = fragment.viewModel.spendResult.value
              val amountText = amountField.text
              if (currentBudget?.pocketMoney == true) {
                fragment.viewModel.setSpendAmount(amountText?.toString() ?: "0")
                amountLayout.error = ""
                fragment.showCashSheet((fragment.viewModel.spendResult.value?.spend?.toString() ?: "0"), true, false)
              } else if (currentBudget?.pocketMoney == false) {
                fragment.viewModel.setSpendAmount(amountText?.toString() ?: "0")
                amountLayout.error = ""
                fragment.showCashSheet((fragment.viewModel.spendResult.value?.spend?.toString() ?: "0"), false, false)
              } else {
                fragment.viewModel.setSpendAmount(amountText?.toString() ?: "0")
                amountLayout.error = ""
                fragment.requireContext().showToast("Please select any one of the option for expense type that how you get money")
              }
              return
            }
          }
        }
        // Reached when no stay type is selected, or when the stay type matches none of the four
        // handled values.
        fragment.requireContext().showToast("Please select any one of the option")
      }
      // Navigates from the student dashboard to the residence screen through the navigation action
      // id.
      16 -> {
        val fragment = target as StudentCreditCheckDashboardFragment
        val rootView = fragment.binding.root
        CommonUtils.navigate(rootView, "binding.root", rootView, com.nordavex.app.R.id.action_studentClDashboardFragment_to_residenceFragment, null)
      }
      17 -> {
        val fragment = target as StudentCreditCheckThankYouFragment
        fragment.requireActivity().finish()
      }
      // Opens the fragment's brand dropdown menu.
      18 -> {
        val fragment = target as TwoWheelerFragment
        fragment.brandMenu.show()
      }
      19 -> {
        val dialog = target as ConfirmationDialogFragment
        dialog.dismiss()
        // The dialog is dismissed before the positive action runs. The builder is the one this
        // dialog was shown with.
        val builder = dialog.pendingBuilder
        builder?.onPositiveAction?.invoke()
      }
      20 -> {
        // The callback's fields are used as stored: query holds the bank id, callback holds the
        // type, counts holds the accounts activity, and owner holds the list position.
        val sheet = target as DeleteBankBottomSheet
        val callback = sheet.callback
        if (callback != null) {
          val bankId = callback.query
          val type = callback.callback as Int?
          val activity = callback.counts as AccountsActivity
          val bankPosition = callback.owner as Int?
          if (bankId != null) {
            val viewModel = activity.viewModel
            viewModel.extraResult.value = Resource(ResultState.LOADING, null, null)
            val repository = viewModel.repository
            val deleteBankRequest = DeleteBankRequest(viewModel.session.loginData.userId, viewModel.session.loginData.passkey, bankId)
            OldApiHolder.getOldApi().getDeleteUserBank(deleteBankRequest).enqueue(ResponseCallback(48, repository.callback))
          }
          // Existing observers are removed first, so only the new AccountRemovedObserver, holding
          // this position and type, reacts to the delete result.
          if (bankPosition != null) {
            val position = bankPosition.toInt()
            activity.viewModel.extraResult.removeObservers(activity)
            val resultHandler = AccountRemovedObserver(activity, position, type)
            activity.viewModel.extraResult.observe(activity, AccountsFunctionObserver(resultHandler))
          }
        }
        // The sheet closes whether or not a callback was set.
        sheet.dismiss()
      }
      21 -> {
        val sheet = target as GetCashPermissionDialog
        val listener = sheet.listener
        // The listener is notified only while the sheet is attached to its host; the dismiss call
        // runs in either case.
        if (listener != null && sheet.isAdded) {
          listener.onDismiss()
        }
        sheet.dismiss()
      }
      22 -> {
        val dialog = target as PdfPasswordDialog
        val listener = dialog.listener
        if (listener != null) {
          // A null password tells the listener the user skipped entering one, and the event logs
          // "no".
          listener.onPasswordEntered(null)
          dialog.passwordManager.trackEvent("dialog_pdf_pwdprotected", "value", "no")
        }
        dialog.dismiss()
      }
      // Starts the PAN update screen from the dialog's context, then closes the dialog.
      23 -> {
        val dialog = target as PanUpdateDialog
        val intent = Intent(dialog.context, PanUpdateKycActivity::class.java)
        dialog.startActivity(intent)
        dialog.dismiss()
      }
      24 -> {
        // Generic branch for any plain Dialog: it only dismisses it.
        val dialog = target as Dialog
        dialog.dismiss()
      }
      25 -> {
        val sheet = target as DisbursementStatusSheet
        val timer = sheet.reviewTimer
        // Cancelling the review timer before dismissing stops it from firing against a closed
        // sheet.
        timer?.cancel()
        sheet.dismiss()
      }
      26 -> {
        val dialog = target as OverduePartPaymentDialog
        // The field gets focus first, because showSoftInput acts on the view that should receive
        // input.
        dialog.binding.etAmount.requestFocus()
        val imm = dialog.requireActivity().getSystemService("input_method") as InputMethodManager
        imm.showSoftInput(dialog.binding.etAmount, InputMethodManager.SHOW_IMPLICIT)
      }
      27 -> {
        val sheet = target as PartPaymentBottomSheet
        val initBundle = Bundle()
        initBundle.putString("item_name", "repayment_initiated")
        // The "repayment_initiated" event is logged on every click, even when last is null and
        // nothing else happens.
        AppController.getInstance().firebaseAnalytics.logEvent("repayment_initiated", initBundle)
        // With last null, the sheet neither navigates nor dismisses, and no pay-now tracking runs.
        if (sheet.last != null) {
          // last false means a part payment: overdue is forced to false and part carries the
          // chosen amount.
          if (sheet.last == false) {
            val repaymentData = RepaymentData()
            val aggregatorInfo = sheet.loanDetail?.data?.aggregator
            // A loan with aggregator details goes to PaymentStatus with the aggregator and its
            // optionId copied into the data; otherwise it goes to RepaymentActivity.
            val navigationIntent =
              if (aggregatorInfo != null) {
                repaymentData.optionId = sheet.loanDetail?.data?.aggregator?.optionId.toString()
                repaymentData.aggregator = sheet.loanDetail?.data?.aggregator
                Intent(sheet.requireContext(), PaymentStatus::class.java)
              } else {
                Intent(sheet.requireContext(), RepaymentActivity::class.java)
              }
            repaymentData.overdue = false
            repaymentData.part = sheet.amount
            repaymentData.loanId = sheet.loanDetail?.data?.id
            repaymentData.loanStatus = sheet.loanDetail?.data?.status
            repaymentData.source = RepaymentCategory.PART.value
            navigationIntent.putExtra("repaymentData", repaymentData as Parcelable)
            // "autopay" is true only when part payment is selected and the amount equals the loan
            // balance. For example, with a balance of 5000, an amount of 5000 gives true and 2000
            // gives false.
            if (sheet.partPaymentSelected) {
              if (sheet.loanDetail?.data?.balance == sheet.amount) {
                navigationIntent.putExtra("autopay", true)
              } else {
                navigationIntent.putExtra("autopay", false)
              }
            } else {
              navigationIntent.putExtra("autopay", false)
            }
            sheet.startActivity(navigationIntent)
            sheet.dismiss()
          } else {
            val repaymentData = RepaymentData()
            val aggregatorInfo = sheet.loanDetail?.data?.aggregator
            val navigationIntent =
              if (aggregatorInfo != null) {
                repaymentData.optionId = sheet.loanDetail?.data?.aggregator?.optionId.toString()
                repaymentData.aggregator = sheet.loanDetail?.data?.aggregator
                Intent(sheet.requireContext(), PaymentStatus::class.java)
              } else {
                Intent(sheet.requireContext(), RepaymentActivity::class.java)
              }
            repaymentData.overdue = sheet.loanDetail?.data?.status.equals("1-O", ignoreCase = false)
            repaymentData.loanId = sheet.loanDetail?.data?.id
            repaymentData.loanStatus = sheet.loanDetail?.data?.status
            repaymentData.source = RepaymentCategory.PART.value
            navigationIntent.putExtra("repaymentData", repaymentData as Parcelable)
            if (sheet.partPaymentSelected) {
              if (sheet.loanDetail?.data?.balance == sheet.amount) {
                navigationIntent.putExtra("autopay", true)
              } else {
                navigationIntent.putExtra("autopay", false)
              }
            } else {
              navigationIntent.putExtra("autopay", false)
            }
            sheet.startActivity(navigationIntent)
            sheet.dismiss()
          }
        }
        // Tracking runs only when the sheet still has a context and last is set.
        val context = sheet.context
        if (context != null) {
          val last = sheet.last
          if (last != null) {
            // Full payments use the shared pay-now tracker, while part payments build their own
            // property set below.
            if (last) {
              PaymentEventTracker.trackLoanPayNow(context, sheet.loanDetail)
            } else {
              // Part-payment tracking needs loanDetail; when it is null, no pay_now event is sent.
              val loanDetail = sheet.loanDetail
              val amount = sheet.amount
              val balance = sheet.balance
              if (loanDetail != null) {
                // "pay_now" analytics event for a part payment
                val properties = CoreProperties()
                properties.setAttribute("Source", RepaymentCategory.PART.value)
                properties.setAttribute("Loan ID", loanDetail.data?.id)
                properties.setAttribute("Loan Amount", loanDetail.data?.principle)
                properties.setAttribute("Loan Due Date", loanDetail.data?.due_on)
                properties.setAttribute("Loan Status", loanDetail.data?.status?.let { PaymentEventTracker.getLoanStatusLabel(it) })
                properties.setAttribute("Loan Amount Payable", loanDetail.data?.payable)
                properties.setAttribute("Interest", loanDetail.data?.interest)
                properties.setAttribute("Convenience Fee", loanDetail.data?.conv_fees)
                properties.setAttribute("Penalty", loanDetail.data?.penalty)
                properties.setAttribute("Profession Type", PaymentEventTracker.getProfessionTypeLabel(context))
                properties.setAttribute("Parts Availed", loanDetail.data?.parts?.av)
                properties.setAttribute("Loan Part Amount", amount)
                properties.setAttribute("Remaining Amount", balance)
                PaymentEventTracker.sendPaymentEvent(context, "pay_now", properties)
              }
            }
          }
        }
      }
      // Forwards the clicked view to the toolbar helper's action listener.
      28 -> {
        val helper = target as ToolbarHelper
        helper.listener.onActionClick(view)
      }
      else -> {
        // Every kind other than 0 through 28 ends up here, so for those kinds the target must be a
        // RightToolbarBinder.
        val binder = target as RightToolbarBinder
        binder.listener.onActionClick(view)
      }
    }
  }
}
