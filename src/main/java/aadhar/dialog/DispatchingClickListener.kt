/*
 * Routes a view click to one of many unrelated screen actions, chosen by the integer caseIndex
 * given at construction. The target and payload fields are untyped, and each branch casts them to
 * the types that branch expects, so whoever creates the listener must pair the index with matching
 * objects. Most branches close a dialog and then call a callback, pass the click to a view holder
 * or adapter listener, or open a viewer for a document path. The largest branch checks a loan
 * request on the cash screen, sends the user down one of three permission paths, and sends several
 * analytics events built from the screen's displayed text. Any index without its own branch falls
 * to the last one, which treats target as a bottom sheet and payload as a function with no
 * arguments.
 */
package aadhar.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordavex.app.R
import com.nordavex.app.common.BaseActivity
import com.nordavex.app.creditbooster.ui.activity.CreditBoosterActivity
import com.nordavex.app.help.newfaq.recent_activity.fragment.ActivityDetailFragment
import com.nordavex.app.home.getcash.ui.BannerBinder
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.norravia.models.Option
import com.nordavex.app.norravia.ui.loandetails.LoanDetailActivity
import com.nordavex.app.salaried.model.SalariedProfileCompletionModel
import com.nordavex.app.salaried.model.response.BankItem
import com.nordavex.app.student.activity.StudentKycDashboard

import app.dialog2.MaterialAlert
import app.dialog2.OnCancelListener
import app.analytics2.FirebaseEventLogger
import app.analytics2.getProfessionType
import app.analytics2.trackRequestLoan
import app.salaried.employment.BankStatementFragment
import app.callbacks.CallbackDispatcher
import app.databinding.ActivityDetailBinding
import app.databinding.ButtonWithLayoutBinding
import app.databinding.CheckoutOptionsBinding
import app.databinding.MainScreenBinding
import app.kyc2.DocData
import app.salaried.adapters.BankItemViewHolder
import app.salaried.adapters.DocListAdapter
import app.salaried.adapters.DocViewHolder
import app.fragment.DocumentAdapter
import app.fragment.DocumentState
import app.income.FamilyIncomeAdapter
import app.faq3.FaqAdapter
import faq3.FaqCategoryAdapter
import api.faq.model.MaqDataModel as FaqItem
import app.faq5.FaqQuestion
import help.newfaq.search.FaqSearchAdapter
import friends.FriendsAdapter
import app.friends2.FriendsUIModel
import app.inapp.messaging.InAppRunnable
import app.designation.model.FamilyMembersNumberData
import analytics.MultiCallback
import com.nordavex.app.norravia.models.LoanDetailData
import adapter2.OptionListAdapter
import app.location.permission.PermissionHelper
import app.listeners2.PersonalInfoFragment
import app.landing.CoreProperties
import app.salaried.profile.SalariedProfileAdapter
import app.faq6.SearchDataModel
import app.tickets.TicketData
import tortatec.AwaitingResponseTicketsAdapter
import tortatec.ResolvedTicketsAdapter
import tortatec.TicketsByStatusAdapter
import core.compliance.AnalyticsHolder
import com.nordavex.app.salaried.ui.ImagePreviewActivity
import app.utils.KeyboardUtils
import app.utils.showToast

import java.util.ArrayList

/** Shared click listener that runs one of several handlers, chosen by [caseIndex]. */
class DispatchingClickListener(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val caseIndex: Int
) : View.OnClickListener {

    /**
     * The clicked view is used only by branches 10, 11, 12, 14, 17, 20, 21 and 24, which pass it
     * on or take its Context; every other branch ignores it.
     */
    override fun onClick(view: View) {
        // Every cast below is unchecked until it runs, so a wrong index and object pairing throws
        // ClassCastException when the user clicks, not when the listener is built.
        when (caseIndex) {
            0 -> {
                val dialogBinding = target as ButtonWithLayoutBinding
                val captchaDialog = payload as CaptchaDialog
                // Only a zero-length entry is rejected, so text made only of spaces still passes.
                // The dialog stays open and a toast asks for the captcha.
                if (dialogBinding.included.etCaptcha.text.toString().length == 0) {
                    captchaDialog.parentView.context?.showToast(captchaDialog.getString(R.string.please_enter_captcha))
                } else {
                    // The dialog is dismissed before the callback runs, so the callback always
                    // sees a closed dialog. The captcha text is read again from the binding for
                    // the callback.
                    captchaDialog.dismiss()
                    captchaDialog.onCaptchaEntered.invoke(dialogBinding.included.etCaptcha.text.toString())
                }
            }

            1 -> {
                val familyIncomeAdapter = target as FamilyIncomeAdapter
                val familyMembersNumberData = payload as FamilyMembersNumberData
                // The row's family-members data goes unchanged to the adapter's listener; this
                // branch does no other work.
                familyIncomeAdapter.listener.onResponse(familyMembersNumberData)
            }

            2 -> {
                val baseActivity = target as BaseActivity
                val customProgressDialog = payload as Dialog
                // Builds a high-accuracy request that asks for updates every 10 seconds and
                // accepts them as often as every 5 seconds (the interval values are in
                // milliseconds).
                val create = LocationRequest.create()
                create.priority = Priority.PRIORITY_HIGH_ACCURACY
                create.interval = 10000L
                create.fastestInterval = 5000L
                val arrayList = ArrayList<LocationRequest>()
                arrayList.add(create)
                // The single request is wrapped in a settings request, and setAlwaysShow(true)
                // asks for the location-settings dialog to be shown whenever a change is needed.
                val locationSettingsRequest = LocationSettingsRequest.Builder().addAllLocationRequests(arrayList).setAlwaysShow(true).build()
                val locationSettingsClient = LocationServices.getSettingsClient(baseActivity)
                // The settings check runs asynchronously and returns a Task. The listeners below
                // are tied to the activity, so they are removed when the activity stops.
                val batchedLocationLocationSettings3 = locationSettingsClient.checkLocationSettings(locationSettingsRequest)
                batchedLocationLocationSettings3.addOnSuccessListener(baseActivity, MultiCallback(baseActivity, 18))
                batchedLocationLocationSettings3.addOnFailureListener(baseActivity, CallbackDispatcher(baseActivity, 20))
                // The progress dialog is closed at once, before the settings check finishes,
                // because its result arrives later through the listeners above.
                customProgressDialog.dismiss()
            }

            3 -> {
                // Generic arguments are erased at runtime, so this cast checks only for Function1.
                // A function with the wrong parameter type fails only when it is invoked.
                val onItemClick = target as Function1<Option, Unit>
                val option = payload as Option
                onItemClick.invoke(option)
            }

            4 -> {
                val alertDialog = target as AlertDialog
                val creditBoosterActivity = payload as CreditBoosterActivity
                // The dialog is dismissed before the activity finishes, so the activity never
                // finishes with the dialog still attached.
                alertDialog.dismiss()
                creditBoosterActivity.finish()
            }

            5 -> {
                val materialAlert = target as MaterialAlert
                val onCancelListener = payload as OnCancelListener
                // The alert is closed first, then the cancel callback runs; the callback never
                // sees the alert on screen.
                materialAlert.dialog.dismiss()
                onCancelListener.onCancel()
            }

            6 -> {
                val dialog = target as Dialog
                val dialogActionListener = payload as DialogActionListener
                // Same order as the branch above: dismiss first, then notify the action listener.
                dialog.dismiss()
                dialogActionListener.onAction()
            }

            7 -> {
                val friendViewHolder = target as FriendsAdapter.FriendViewHolder
                val friendsUiModel = payload as FriendsUIModel
                // The holder changes its own state from the bound model; the listener keeps no
                // state of its own.
                friendViewHolder.toggle(friendsUiModel)
            }

            8 -> {
                val categoryViewHolder = target as FaqCategoryAdapter.CategoryViewHolder
                val faqQuestion = payload as FaqQuestion
                // Only the question and answer strings reach the listener, not the FaqQuestion
                // object.
                categoryViewHolder.itemClickListener.onValuesReceived(faqQuestion.question, faqQuestion.answer)
            }

            9 -> {
                val qaViewHolder = target as FaqAdapter.QaViewHolder
                // The holder's binding goes along with the item so that the listener can update
                // this row's views after a "no" answer.
                qaViewHolder.listener.onClickOfNo(payload as FaqItem, qaViewHolder.binding)
            }

            10 -> {
                // Delegates to a static helper on the fragment's class, giving it the fragment,
                // its binding and the clicked view.
                ActivityDetailFragment.openSubmitTicket(
                    target as ActivityDetailFragment,
                    payload as ActivityDetailBinding,
                    view
                )
            }

            11 -> {
                val awaitingResponseTicketViewHolder = target as AwaitingResponseTicketsAdapter.AwaitingResponseTicketViewHolder
                // The holder passes itself as the first argument to its own click handler,
                // together with the ticket and the view.
                awaitingResponseTicketViewHolder.onItemClick(awaitingResponseTicketViewHolder, payload as TicketData, view)
            }

            12 -> {
                val resolvedTicketViewHolder = target as ResolvedTicketsAdapter.ResolvedTicketViewHolder
                resolvedTicketViewHolder.onItemClick(resolvedTicketViewHolder, payload as TicketData, view)
            }

            13 -> {
                // The roles are reversed in this branch: payload is the view holder and target is
                // a String, which is passed first to the holder's handler.
                val newTicketsHolder = payload as TicketsByStatusAdapter.NewTicketsHolder
                newTicketsHolder.handleClick(target as String, newTicketsHolder)
            }

            // Passes the search result and the clicked view to the holder's positive-feedback
            // handler.
            14 -> {
                (target as FaqSearchAdapter.FaqSearchViewHolder).submitPositiveFeedback(payload as SearchDataModel, view)
            }

            15 -> {
                val deductionsBinding = target as CheckoutOptionsBinding
                val getCashFragment = payload as GetCashFragment
                // A visibility of 0 is View.VISIBLE. A visible row is hidden and the icon becomes
                // the down arrow. A GONE or INVISIBLE row is shown and the icon becomes the up
                // arrow.
                if (deductionsBinding.rowFour.visibility == 0) {
                    deductionsBinding.rowFour.visibility = View.GONE
                    deductionsBinding.iconOne.setImageDrawable(
                        ContextCompat.getDrawable(
                            getCashFragment.requireContext(),
                            R.drawable.down_arrow_hide
                        )
                    )
                } else {
                    deductionsBinding.rowFour.visibility = View.VISIBLE
                    deductionsBinding.iconOne.setImageDrawable(
                        ContextCompat.getDrawable(
                            getCashFragment.requireContext(),
                            R.drawable.up_arrow_show
                        )
                    )
                }
            }

            16 -> {
                val fragment = target as GetCashFragment
                val regularBindingImpl = payload as MainScreenBinding
                // Starts at 0 and is replaced only by a non-null discount from dataFactory, so the
                // loan events report 0 when no discount is present.
                var mcoinDiscount: Number? = 0
                // When validation fails, the branch does nothing: no permission prompt and no
                // analytics.
                if (fragment.validateLoanInput()) {
                    fragment.canSubmit = true
                    // SMS permissions are checked first. Missing SMS shows the permission dialog
                    // with false; SMS granted but location missing shows it with true; only when
                    // both are granted does onPermissionsGranted run.
                    if (!PermissionHelper.hasAllPermissions(fragment.getContext(), PermissionHelper.SMS_PERMISSIONS)) {
                        fragment.showLocationPermissionDialog(false)
                    } else if (!PermissionHelper.hasLocationPermission(fragment.getContext())) {
                        fragment.showLocationPermissionDialog(true)
                    } else {
                        fragment.onPermissionsGranted()
                    }
                    // The analytics below run whichever permission path was taken, so the events
                    // are sent even while a permission dialog is showing.
                    val requireContext = fragment.requireContext()
                    val text = regularBindingImpl.includedFooter.hintThree.text.toString()
                    val text2 = regularBindingImpl.includedFooter.valueFive.text.toString()
                    val type = fragment.loanData.type
                    val text3 = regularBindingImpl.includedFooter.labelFour.text.toString()
                    // These values are read from the displayed text of the views, not from the
                    // loan model, so they carry whatever formatting the screen shows.
                    val substring = regularBindingImpl.includedSection.tvAvailableCreditLimit.text.toString()
                    val preference = fragment.loanData.preference
                    val isInsuranceSelected = fragment.loanData.isInsuranceSelected
                    val coreProperties = CoreProperties()
                    coreProperties.setAttribute("Loan Amount", text)
                    coreProperties.setAttribute("Loan Tenure", text2)
                    coreProperties.setAttribute("Loan Type", type)
                    coreProperties.setAttribute("mCoin Used", text3)
                    coreProperties.setAttribute(
                        "Profession Type",
                        getProfessionType(requireContext)
                    )
                    // substring(1) drops the first character of the displayed limit, so "X5000"
                    // becomes "5000". It needs non-empty text, because substring(1) on an empty
                    // string throws.
                    coreProperties.setAttribute(
                        "Available Credit Limit",
                        substring.substring(1)
                    )
                    coreProperties.setAttribute("insurance_preference", preference)
                    coreProperties.setAttribute("is_insurance_selected", isInsuranceSelected)
                    // The loan_apply event is sent only when the analytics SDK instance has been
                    // set; otherwise it is skipped without notice.
                    val defaultInstance = AnalyticsHolder.sdkInstance
                    if (defaultInstance != null) {
                        core.compliance.AnalyticsTracker.getController(defaultInstance).trackEvent(
                            requireContext,
                            "loan_apply",
                            coreProperties
                        )
                    }
                    // A blocked status reports its block type and reason. An unblocked or missing
                    // status reports "Allowed" for both.
                    if (fragment.viewModel.blockStatus != null && fragment.viewModel.blockStatus?.isBlocked == true) {
                        trackRequestLoan(
                            fragment.requireActivity(),
                            fragment.viewModel.blockStatus?.blockageType,
                            fragment.viewModel.blockStatus?.reason
                        )
                    } else {
                        trackRequestLoan(
                            fragment.requireActivity(),
                            "Allowed",
                            "Allowed"
                        )
                    }
                    val activity = fragment.activity
                    if (activity != null) {
                        // The opt-in counts only when the checkbox is both checked and visible (0
                        // is View.VISIBLE). Request_Loan is logged only in the branch where the
                        // user has not opted in.
                        if (fragment.binding.includedFooter.selectCheckBox.isChecked && fragment.binding.includedFooter.selectCheckBox.visibility == 0) {
                            val context = fragment.context
                            if (context != null) {
                                FirebaseEventLogger.getInstance(context)
                                    .trackEvent(
                                        "login_signup_screen_opened",
                                        "Credit_Accelerator_Visible_and_Opted_In",
                                        "true"
                                    )
                            }
                        } else {
                            FirebaseEventLogger.getInstance(activity)
                                .trackEvent("Request_Loan")
                            val context2 = fragment.context
                            if (context2 != null) {
                                FirebaseEventLogger.getInstance(context2)
                                    .trackEvent(
                                        "login_signup_screen_opened",
                                        "Credit_Accelerator_Visible_and_Opted_In",
                                        "false"
                                    )
                            }
                        }
                    }
                    // The blocked check is made again here only to choose the last argument of the
                    // banner event: "Disbursement Blocked" when blocked, an empty string
                    // otherwise. Both paths need a non-null loan type and amount, or no event is
                    // sent.
                    if (fragment.viewModel.blockStatus != null && fragment.viewModel.blockStatus?.isBlocked == true) {
                        val type2 = fragment.loanData.type
                        if (type2 != null) {
                            val amount = fragment.loanData.amount
                            if (amount != null) {
                                if (fragment.dataFactory?.mcoinDiscount != null) {
                                    mcoinDiscount =
                                        fragment.dataFactory?.mcoinDiscount
                                }
                                if (mcoinDiscount != null) {
                                    // Insurance is "Yes" only when isInsuranceSelected equals 1.
                                    // The opt-in flag needs the accelerator subscription and a
                                    // checked box, so subscribed with the box unchecked gives
                                    // "Yes", "No". toInt() cuts off any fraction of the discount,
                                    // so 12.7 becomes 12.
                                    fragment.bannerAnalyticsUseCase.
                                        trackRequestLoan(
                                            type2,
                                            amount,
                                            fragment.loanData.tenure.toString(),
                                            (if (fragment.loanData.isInsuranceSelected != null && fragment.loanData.isInsuranceSelected == 1) "Yes" else "No"),
                                            (if (fragment.dataFactory?.careerAccelerator
                                                    ?.subscribed == true
                                            ) "Yes" else "No"),
                                            (if (fragment.dataFactory?.careerAccelerator
                                                    ?.subscribed == true && fragment.binding.includedFooter.selectCheckBox.isChecked
                                            ) "Yes" else "No"),
                                            fragment.creditLimit?.totalCreditLimit.toString(),
                                            fragment.binding.includedSection.tvAvailableCreditLimit.text.toString(),
                                            mcoinDiscount.toInt(),
                                            "Disbursement Blocked"
                                        )
                                }
                            }
                        }
                    } else {
                        val type3 = fragment.loanData.type
                        if (type3 != null) {
                            val amount2 = fragment.loanData.amount
                            if (amount2 != null) {
                                if (fragment.dataFactory?.mcoinDiscount != null) {
                                    mcoinDiscount =
                                        fragment.dataFactory?.mcoinDiscount
                                }
                                if (mcoinDiscount != null) {
                                    // Same arguments as the blocked case above, except for the
                                    // empty last argument.
                                    fragment.bannerAnalyticsUseCase.
                                        trackRequestLoan(
                                            type3, amount2,
                                            fragment.loanData.tenure.toString(),
                                            (if (fragment.loanData.isInsuranceSelected != null && fragment.loanData.isInsuranceSelected == 1) "Yes" else "No"),
                                            (if (fragment.dataFactory?.careerAccelerator
                                                    ?.subscribed == true
                                            ) "Yes" else "No"),
                                            (if (fragment.dataFactory?.careerAccelerator
                                                    ?.subscribed == true && fragment.binding.includedFooter.selectCheckBox.isChecked
                                            ) "Yes" else "No"),
                                            fragment.creditLimit?.totalCreditLimit.toString(),
                                            fragment.binding.includedSection.tvAvailableCreditLimit.text.toString(),
                                            mcoinDiscount.toInt(),
                                            ""
                                        )
                                }
                            }
                        }
                    }
                }
            }

            17 -> {
                // Delegates to a static helper with the fragment, the Context held in payload, and
                // the clicked view.
                BannerBinder.dispatchActionClick(target as GetCashFragment, payload as Context, view)
            }

            18 -> {
                // The argument order is reversed from the fields: payload is the activity and
                // target is the loan data.
                LoanDetailActivity.checkLookUp(payload as LoanDetailActivity, target as LoanDetailData)
            }

            19 -> {
                val profileData = target as SalariedProfileCompletionModel.Data.ProfileData
                val profileViewHolder = payload as SalariedProfileAdapter.SalariedProfileViewHolder
                val type2 = profileData.type
                // A profile entry with no type ignores the click.
                if (type2 != null) {
                    profileViewHolder.onItemClick(type2)
                }
            }

            20 -> {
                val docViewHolder = target as DocViewHolder
                val docData = payload as DocData
                // The item at adapter position 0 never opens a preview. Other positions open one
                // only when mediaPath is non-null.
                if (docViewHolder.getBindingAdapterPosition() != 0) {
                    docData.mediaPath?.let { mediaPath ->
                        ImagePreviewActivity.start(view.context, mediaPath)
                    }
                }
            }

            21 -> {
                val docData2 = target as DocData
                val docListAdapter = payload as DocListAdapter
                val mediaPath2 = docData2.mediaPath
                // A null path does nothing. NEW_TASK lets the view's Context start the activity
                // even when that Context is not an activity.
                mediaPath2?.let {
                    val context = view.context
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.setDataAndType(it.toUri(), "application/pdf")
                    // resolveActivity checks that some installed app handles application/pdf
                    // before the chooser is shown. Without a match, a toast is shown instead of
                    // starting the activity.
                    val resolveActivity = intent.resolveActivity(context.packageManager)
                    if (resolveActivity  != null) {
                        context.startActivity(Intent.createChooser(intent, "Open pdf file using"))
                    } else {
                        Toast.makeText(
                            context,
                            "No application found to open PDF file",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            }

            22 -> {
                val bankItemViewHolder = target as BankItemViewHolder
                val bankItem = payload as BankItem
                // The position is read when the click happens, so it reflects any changes to the
                // list since binding. RecyclerView returns NO_POSITION (-1) if the holder is no
                // longer bound.
                val itemAdapterPosition = bankItemViewHolder.getBindingAdapterPosition()
                bankItemViewHolder.onDeleteClick.invoke(itemAdapterPosition, bankItem)
            }

            23 -> {
                // A null sheet skips the dismiss, but the hosting activity is still finished if
                // the fragment is attached.
                val bottomSheetDialog = target as BottomSheetDialog?
                val bankStatementFragment = payload as BankStatementFragment
                bottomSheetDialog?.dismiss()
                val activity2 = bankStatementFragment.activity
                if (activity2 != null) {
                    activity2.finish()
                }
            }

            24 -> {
                val documentAdapter = target as DocumentState
                val documentAdapter2 = payload as DocumentAdapter
                // Only the Document subtype of DocumentState is accepted; any other state throws
                // at this cast. The PDF handling below matches branch 21.
                val mediaPath3 = (documentAdapter as DocumentState.Document).data.mediaPath
                mediaPath3?.let {
                    val context2 = view.context
                    val intent2 = Intent(Intent.ACTION_VIEW)
                    intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent2.setDataAndType(it.toUri(), "application/pdf")
                    val resolveActivity2 = intent2.resolveActivity(context2.packageManager)
                    if (resolveActivity2 != null) {
                        context2.startActivity(Intent.createChooser(intent2, "Open pdf file using"))
                    } else {
                        Toast.makeText(
                            context2,
                            "No application found to open PDF file",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            }

            25 -> {
                val studentKycDashboard = target as StudentKycDashboard
                val linearLayout = payload as LinearLayout
                // The header is hidden and the field gets the highlighted border before the date
                // picker opens.
                studentKycDashboard.headerText.visibility = View.GONE
                linearLayout.setBackgroundResource(R.drawable.edit_text_border_blue_grey)
                studentKycDashboard.showDatePicker()
            }

            26 -> {
                val personalInfoFragment = target as PersonalInfoFragment
                val strArr = payload as Array<String>
                // The gender popup is shown while the other popup and the gender error are hidden.
                personalInfoFragment.genderPopupLayout.visibility = View.VISIBLE
                personalInfoFragment.popupLayout.visibility = View.GONE
                personalInfoFragment.genderError.visibility = View.GONE
                // The runnable is posted to the scroll view's queue, so it runs on the UI thread
                // after the current visibility changes have been handled.
                personalInfoFragment.scrollView.post(
                    InAppRunnable(
                        personalInfoFragment,
                        personalInfoFragment.genderContainer,
                        11
                    )
                )
                KeyboardUtils.hideKeyboard(personalInfoFragment.activity)
                // The gender list is rebuilt from the supplied option strings each time it is
                // opened.
                val optionListAdapter = OptionListAdapter(personalInfoFragment.activity, strArr, 0)
                personalInfoFragment.genderList.adapter = optionListAdapter
            }

            else -> {
                // Default for any index not matched above. The sheet is dismissed before the steps
                // function runs.
                val bottomSheetDialog = target as BottomSheetDialog
                val showSteps = payload as Function0<Unit>
                bottomSheetDialog.dismiss()
                showSteps.invoke()
            }
        }
    }
}
