/*
 * Routes view clicks through one View.OnClickListener. The constructor takes the object that owns
 * the clicked view and an integer kind. onClick casts the target to the class that kind expects
 * and runs that screen's action: navigation, dialog handling, tab switching or camera setup. Kinds
 * 0 to 28 each name a fixed target class, and any other kind is handled as the landing screen's
 * drawer toggle. Several branches also fill a CoreProperties map and send an analytics event next
 * to their navigation. The kind and target are paired when the listener is built, so a mismatched
 * pair fails with a ClassCastException only when the view is clicked.
 */
package app.dialog2

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import com.nordavex.app.R
import com.nordavex.app.common.AppController
import com.nordavex.app.disbursement.ui.ContractActivity
import com.nordavex.app.disbursement.ui.OtpDisbursalActivity
import com.nordavex.app.dorlaDex.presentation.ui.fragment.DorlaDexFragment
import com.nordavex.app.dorlaDex.presentation.ui.fragment.DorlaDexLoginFragment
import com.nordavex.app.foundationui.CustomCameraActivity
import com.nordavex.app.foundationui.ImagePreView
import com.nordavex.app.foundationui.PinEntryEditText
import com.nordavex.app.foundationui.imageCropping.CropImageActivity
import com.nordavex.app.friends.FriendsActivity
import com.nordavex.app.friends.SearchConnectionActivity
import com.nordavex.app.help.about_us.ui.activity.AboutUsActivity
import com.nordavex.app.help.email_us.ui.activity.CannedMessageActivity
import com.nordavex.app.help.faq.ui.FaqCategoryActivity
import com.nordavex.app.help.faq.ui.FaqDetailActivity
import com.nordavex.app.help.newfaq.dashboard.ui.fragment.FaqDashboardFragment
import com.nordavex.app.help.newfaq.recent_activity.fragment.ActivityDetailFragment
import com.nordavex.app.help.newfaq.tickets.dialog.MediaUploadDialog
import com.nordavex.app.help.newfaq.tickets.ui.ReplyForRaiseTicketFragment
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.repayment.PaymentStatus
import com.nordavex.app.repayment.RepaymentActivity
import com.nordavex.app.repayment.model.RepaymentData
import com.nordavex.app.userprofile.ui.UserProfileActivity
import app.utils.buildEmailBody
import app.utils.getApprovalText
import app.utils.getProfessionTypeLabel
import app.utils.sendEmail
import app.utils.KeyboardUtils
import faq2.FaqViewModel
import app.faq2.FaqVideoDialog
import app.disbursement.callbacks.ContractActionListener
import app.analytics2.getProfessionType
import app.analytics2.PaymentEventTracker
import app.landing.CoreProperties
import app.login2.ActionType
import app.popup.ItemDialog
import app.injection2.MultiActionClickListener
import app.ui.listeners2.SelectionRadioListener
import app.renvator.RenvaTorAdapter
import app.ticket.TicketRaiseDialog
import app.di.SentConnectionsFragment
import app.faq.category.FaqDashboardAdapter
import app.repayment.model.RepaymentCategory
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import analytics.CommonUtils

/**
 * target holds the owner object and kind picks the branch, and neither is checked at construction.
 * The caller must pass the class that kind casts to; for example, kind 4 needs an
 * AlternateNumberDialogFragment and kind 12 needs an ImagePreView.
 */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * view may be null, as the listener signature allows. Most branches ignore it. Kinds 3, 13 and
     * 28 pass it on as it is, and kinds 23 and 24 assert it non-null with !!, so only those two
     * throw on a null view.
     */
    override fun onClick(view: View?) {
        when (kind) {

            // Pay-now on the loan-extension bottom sheet. A repayment_initiated event is logged
            // first. The screen is then chosen by whether the loan has an aggregator: without one
            // RepaymentActivity opens, and with one PaymentStatus opens, with the aggregator and
            // its option id added. Both paths dismiss the sheet and then send a pay_now payment
            // event.
            0 -> {
                val instance2 = target as LoanExtensionBottomSheet
                val firebaseBundle = Bundle()
                firebaseBundle.putString("item_name", "repayment_initiated")
                AppController.getInstance().firebaseAnalytics.logEvent("repayment_initiated", firebaseBundle)
                // One RepaymentData is filled by whichever path runs and is sent under the
                // repaymentData extra key.
                val repaymentData = RepaymentData()
                // loanDetail may be null, and every read below uses safe calls. A null loan
                // therefore still starts RepaymentActivity, with a null loan id and status, and it
                // skips the pay_now event because loan?.let does not run.
                val loan = instance2.loanDetail
                
                // The null check is true for a null loan, a null data object or a missing
                // aggregator, and all three go to the plain repayment screen.
                if (loan?.data?.aggregator == null) {
                    val intent = Intent(instance2.requireContext(), RepaymentActivity::class.java)
                    repaymentData.loanId = loan?.data?.id
                    repaymentData.overdue = false
                    repaymentData.extensionDay = instance2.dueDate
                    repaymentData.loanStatus = loan?.data?.status
                    // The same LOANEXTENSION value is written into repaymentData.source and reused
                    // below as the Source attribute, so the intent and the event carry the same
                    // tag.
                    val loanExtension = RepaymentCategory.LOANEXTENSION
                    repaymentData.source = loanExtension.value
                    intent.putExtra("repaymentData", repaymentData)
                    instance2.startActivity(intent)
                    instance2.dismiss()
                    instance2.let { b ->
                        val c = instance2.context
                        val totalAmount = instance2.totalAmount
                        val dueDate = instance2.dueDate
                        val transitionLabel = instance2.title
                        val footer = instance2.footer
                        if (c != null) {
                            loan?.let { f ->
                                val coreProp = CoreProperties()
                                // Values are passed to setAttribute as they are read from the loan
                                // data, null included, with no defaults filled in.
                                loanExtension.value.let { coreProp.setAttribute("Source", it) }
                                coreProp.setAttribute("Loan ID", loan.data?.id)
                                coreProp.setAttribute("Loan Amount", loan.data?.principle)
                                coreProp.setAttribute("Loan Due Date", loan.data?.due_on)
                                // Loan Status carries the label from getLoanStatusLabel, not the
                                // raw status, and is null when the status is null.
                                coreProp.setAttribute("Loan Status", loan.data?.status?.let { PaymentEventTracker.getLoanStatusLabel(it) })
                                coreProp.setAttribute("Interest", loan.data?.interest)
                                coreProp.setAttribute("Convenience Fee", loan.data?.conv_fees)
                                coreProp.setAttribute("Penalty", loan.data?.penalty)
                                coreProp.setAttribute("Profession Type", PaymentEventTracker.getProfessionTypeLabel(c))
                                coreProp.setAttribute("Loan Amount Payable", loan.data?.payable)
                                // The keys do not follow the field names: dueDate goes under Loan
                                // Extension, title under Loan Extension Due Date and footer under
                                // Loan Extension Type.
                                coreProp.setAttribute("Loan Extension", dueDate)
                                coreProp.setAttribute("Loan Extension Amount", totalAmount)
                                coreProp.setAttribute("Loan Extension Availed", loan.data?.le?.extn)
                                coreProp.setAttribute("Loan Extension Due Date", transitionLabel)
                                coreProp.setAttribute("Loan Extension Type", footer)
                                coreProp.setAttribute("Remaining Amount", loan.data?.balance)
                                coreProp.setAttribute("Balance Penalty", loan.data?.balancePenalty)
                                // The event is sent only when both the context and the loan are
                                // non-null.
                                PaymentEventTracker.sendPaymentEvent(c, "pay_now", coreProp)
                            }
                        }
                    }
                } else {
                    // Aggregator path: it fills the same fields as the path above, adds optionId
                    // and aggregator, and starts PaymentStatus instead of RepaymentActivity.
                    val paymentStatusIntent = Intent(instance2.requireContext(), PaymentStatus::class.java)
                    repaymentData.loanId = loan?.data?.id
                    repaymentData.overdue = false
                    // toString on a nullable value turns a missing option id into the text "null",
                    // not a Kotlin null, so the field is never left unset on this path.
                    repaymentData.optionId = loan?.data?.aggregator?.optionId.toString()
                    repaymentData.aggregator = loan?.data?.aggregator
                    repaymentData.extensionDay = instance2.dueDate
                    repaymentData.loanStatus = loan?.data?.status
                    val loanExtension2 = RepaymentCategory.LOANEXTENSION
                    repaymentData.source = loanExtension2.value
                    paymentStatusIntent.putExtra("repaymentData", repaymentData)
                    instance2.startActivity(paymentStatusIntent)
                    instance2.dismiss()
                    instance2.let { b2 ->
                        val c2 = instance2.context
                        val totalAmount2 = instance2.totalAmount
                        val dueDate2 = instance2.dueDate
                        val transitionLabel2 = instance2.title
                        val footer2 = instance2.footer
                        if (c2 != null) {
                            loan?.let { f2 ->
                                val coreProp2 = CoreProperties()
                                loanExtension2.value.let { coreProp2.setAttribute("Source", it) }
                                coreProp2.setAttribute("Loan ID", loan.data?.id)
                                coreProp2.setAttribute("Loan Amount", loan.data?.principle)
                                coreProp2.setAttribute("Loan Due Date", loan.data?.due_on)
                                coreProp2.setAttribute("Loan Status", loan.data?.status?.let { PaymentEventTracker.getLoanStatusLabel(it) })
                                coreProp2.setAttribute("Interest", loan.data?.interest)
                                coreProp2.setAttribute("Convenience Fee", loan.data?.conv_fees)
                                coreProp2.setAttribute("Penalty", loan.data?.penalty)
                                coreProp2.setAttribute("Profession Type", PaymentEventTracker.getProfessionTypeLabel(c2))
                                coreProp2.setAttribute("Loan Amount Payable", loan.data?.payable)
                                coreProp2.setAttribute("Loan Extension", dueDate2)
                                coreProp2.setAttribute("Loan Extension Amount", totalAmount2)
                                coreProp2.setAttribute("Loan Extension Availed", loan.data?.le?.extn)
                                coreProp2.setAttribute("Loan Extension Due Date", transitionLabel2)
                                coreProp2.setAttribute("Loan Extension Type", footer2)
                                coreProp2.setAttribute("Remaining Amount", loan.data?.balance)
                                coreProp2.setAttribute("Balance Penalty", loan.data?.balancePenalty)
                                // These properties match the other path key for key, so the
                                // analytics event is the same whichever screen was started.
                                PaymentEventTracker.sendPaymentEvent(c2, "pay_now", coreProp2)
                            }
                        }
                    }
                }
            }
            // Settings prompt. The listener is optional, and the dialog is dismissed whether or
            // not one is set.
            1 -> {
                val instance3 = target as PermissionRequiredDialog
                val listener3 = instance3.listener
                if (listener3 != null) {
                    listener3.onOpenSettings()
                }
                instance3.dismiss()
            }
            // Maybe-later on the referral popup. The dialog closes first, and then the event is
            // logged with its own name as item_name.
            2 -> {
                val instance4 = target as ReferralDialogFragment
                instance4.dismiss()
                val bundle = Bundle()
                bundle.putString("item_name", "Popup_Maybe_Later_GCMain")
                AppController.getInstance().firebaseAnalytics.logEvent("Popup_Maybe_Later_GCMain", bundle)
            }
            // Toolbar back arrow. The clicked view, which may be null, goes straight to the
            // listener's onBackClick.
            3 -> {
                val instance5 = target as LeftToolbarBinder
                instance5.listener.onBackClick(view)
            }
            4 -> {
                val instance6 = target as AlternateNumberDialogFragment
                val alternateNumber = instance6.alternateNumber
                // While alternateNumber is null, nothing happens and the dialog stays open. Once
                // it is set, the number goes to the optional listener and the dialog closes.
                if (alternateNumber != null) {
                    val listener4 = instance6.listener
                    if (listener4 != null) {
                        listener4.onVerify(alternateNumber)
                    }
                    instance6.dismiss()
                }
            }
            5 -> {
                val instance7 = target as ItemDialog
                instance7.closeDialog()
            }
            6 -> {
                // Decline on the contract screen builds a new popup on each click. The PopupHelper
                // holds the chosen answer, and ContractActionListener wraps the activity for the
                // confirm action.
                val instance8 = target as ContractActivity
                val declineTextWatcher = PopupHelper()
                val listener2d = ContractActionListener(instance8)
                // A Dialog needs a live activity window to show, so nothing is built once the
                // activity is destroyed.
                if (!instance8.isDestroyed) {
                    val dialog = Dialog(instance8)
                    // requestWindowFeature must run before setContentView, which is why it is the
                    // first call on the new dialog.
                    dialog.requestWindowFeature(1)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                    dialog.setContentView(R.layout.declinepopup)
                    val reasonListRadio = dialog.findViewById<RadioGroup>(R.id.radiodecline)
                    val radioReasonyes = dialog.findViewById<RadioButton>(R.id.radio_yes)
                    val radioReasonno = dialog.findViewById<RadioButton>(R.id.radio_no)
                    val clickArea = dialog.findViewById<RelativeLayout>(R.id.Rl_confirm)
                    // These checks read only the state the layout starts with. Later taps reach
                    // PopupHelper through the change listener set below. If neither button starts
                    // checked, answer keeps the value PopupHelper was created with.
                    if (radioReasonyes.isChecked) {
                        declineTextWatcher.answer = "yes"
                    } else if (radioReasonno.isChecked) {
                        declineTextWatcher.answer = "no"
                    }
                    // SelectionRadioListener follows the same target-plus-kind pattern as this
                    // class: it gets the shared PopupHelper and kind 2.
                    val reasonListAdapter3 = SelectionRadioListener(declineTextWatcher, 2)
                    reasonListRadio.setOnCheckedChangeListener(reasonListAdapter3)
                    // The radio listener and the confirm click share one PopupHelper. The
                    // confirm action therefore sees whatever option was last selected.
                    val myListener = MultiActionClickListener(declineTextWatcher, listener2d, dialog, 2)
                    // Only the confirm area gets this click listener. Touches outside the popup
                    // were disabled above, so tapping outside does not close it.
                    clickArea.setOnClickListener(myListener)
                    dialog.show()
                }
            }
            // Change of registered number from the disbursal OTP screen. The event is sent first,
            // then UserProfileActivity opens with the loan details, and the OTP activity finishes.
            7 -> {
                val instance9 = target as OtpDisbursalActivity
                val disbursementViewModel5 = instance9.disbursementViewModel
                // The events use the view model's application context rather than the activity,
                // which is finished at the end of this branch.
                val autoFreeCtx = disbursementViewModel5.app.applicationContext
                val coreProp3 = CoreProperties()
                coreProp3.setAttribute("Profession Type", getProfessionType(autoFreeCtx))
                coreProp3.setAttribute("Source", "Disbursal OTP")
                // Resend Count is read from unusedFlag as it stands.
                coreProp3.setAttribute("Resend Count", instance9.unusedFlag)
                // Each argument is passed next to its own name. The event is then tracked only
                // when the analytics SDK instance exists, and it is skipped without error
                // otherwise.
                CommonUtils.checkArgs(autoFreeCtx, "context", "Registered Number Change Initiated", "eventName", coreProp3, "properties")
                val commonUtils11 = AnalyticsHolder.sdkInstance
                if (commonUtils11 != null) {
                    AnalyticsTracker.getController(commonUtils11).trackEvent(autoFreeCtx, "Registered Number Change Initiated", coreProp3)
                }
                val intent2 = Intent(instance9, UserProfileActivity::class.java)
                // OTP_Disbursal flags this entry path for the profile screen, and the four loan
                // extras carry the current loan's id, type, amount and tenure across.
                intent2.putExtra("OTP_Disbursal", true)
                intent2.putExtra("loanId", instance9.loanId)
                intent2.putExtra("loanType", instance9.loanType)
                intent2.putExtra("loanAmount", instance9.loanAmount)
                intent2.putExtra("loanTenure", instance9.loanTenure)
                instance9.startActivity(intent2)
                instance9.finish()
            }
            // Social sign-in on the DorlaDex fragment. An initiation_type event is sent only when
            // the fragment has a context, and the sign-in intent is launched either way.
            8 -> {
                val instance10 = target as DorlaDexFragment
                instance10.let { b10 ->
                    b10.context?.let { safeCtx ->
                        val coreProp4 = app.analytics2.CommonUtils.createEventProperties(safeCtx, "context", "Google", "source", "preferred_method", "Google")
                        // tutorial_section_called is set to false on the properties returned by
                        // createEventProperties, just before tracking.
                        coreProp4.setAttribute("tutorial_section_called", false)
                        val commonUtils12 = AnalyticsHolder.sdkInstance
                        if (commonUtils12 != null) {
                            AnalyticsTracker.getController(commonUtils12).trackEvent(safeCtx, "initiation_type", coreProp4)
                        }
                    }
                }
                val loginViewModel12 = instance10.loginViewModel
                // signInIntent is null when googleSignInListener is null, and that null is passed
                // to launch unchanged.
                val intent3 = loginViewModel12.googleSignInListener?.signInIntent
                val intentLauncher = instance10.activityResultLauncher
                intentLauncher.launch(intent3)
            }
            // Mobile number submit. Both paths read the same input and differ only in the mode
            // passed: 2 when actionType equals VERIFY_ACCOUNT's value, and 1 otherwise.
            9 -> {
                val instance11 = target as DorlaDexLoginFragment
                val actionType12 = instance11.actionType
                if (actionType12 == ActionType.VERIFY_ACCOUNT.actionType) {
                    val loginViewModel13 = instance11.loginViewModel
                    val binding = instance11.binding
                    // The raw input text is sent with no trimming or format check here.
                    val submitMobileNumber14Name = binding.mobileNumberInput.text.toString()
                    loginViewModel13.submitMobileNumber(submitMobileNumber14Name, 2)
                } else {
                    val loginViewModel13 = instance11.loginViewModel
                    val binding = instance11.binding
                    val submitMobileNumber14Name = binding.mobileNumberInput.text.toString()
                    loginViewModel13.submitMobileNumber(submitMobileNumber14Name, 1)
                }
            }
            // Close on the ticket dialog runs the owner's onCloseAction before dismissing, so the
            // callback runs while the dialog is still open. If dialog is already null, only the
            // callback runs.
            10 -> {
                val instance12 = target as TicketRaiseDialog
                val resolvedCloseAction = instance12.onCloseAction
                resolvedCloseAction.invoke()
                val resolvedDialog = instance12.dialog
                if (resolvedDialog != null) {
                    resolvedDialog.dismiss()
                }
            }
            // Auto-flash choice. The camera's parameters are fetched, changed and set back,
            // because edits to a Camera.Parameters object take effect only once they are set on
            // the camera again.
            11 -> {
                val instance13 = target as CustomCameraActivity
                // flashMode keeps the display text "Auto", while the camera parameter uses the
                // lowercase "auto" value that the camera API defines.
                instance13.flashMode = "Auto"
                instance13.toggleFlash = true
                instance13.cameraParameters = instance13.camera.parameters
                instance13.cameraParameters.flashMode = "auto"
                // -256 is yellow, -1 is white
                instance13.autoFlashLabel.setTextColor(-256)
                instance13.flashOnLabel.setTextColor(-1)
                instance13.flashOffLabel.setTextColor(-1)
                instance13.flashToggleButton.setImageResource(R.drawable.flash_on)
                // Setting the parameters back is what applies the auto flash mode. The label
                // colours and icon above change only the UI.
                instance13.camera.parameters = instance13.cameraParameters
                // The flash option row is hidden once a mode has been picked.
                instance13.flashTextLayout.visibility = View.INVISIBLE
            }
            12 -> {
                val instance14 = target as ImagePreView
                // A new DeleteImageTask is built for the current imagePath on each click and
                // started with execute.
                instance14.DeleteImageTask(instance14.imagePath).execute()
            }
            13 -> {
                val instance15 = target as PinEntryEditText
                // The cursor moves to the end of the text on each tap, so the next digit lands
                // after the existing ones. text is asserted non-null with !!.
                instance15.setSelection(instance15.text!!.length)
                // The field's own clickListener, if one is set, runs after the cursor move and
                // receives the same view.
                if (instance15.clickListener != null) {
                    instance15.clickListener.onClick(view)
                }
            }
            14 -> {
                val instance16 = target as CropImageActivity
                instance16.handleCropClick()
            }
            // Sent tab on the friends screen. It runs only when the sent list is not already
            // marked loaded, so repeat taps do nothing. It marks Sent as loaded and the other tabs
            // as not loaded, makes the Sent label bold and white, dims the others, and swaps in a
            // new SentConnectionsFragment.
            15 -> {
                val instance17 = target as FriendsActivity
                val isSentLoaded = true
                if (!instance17.isSentLoaded) {
                    val isConnectionsLoaded = false
                    instance17.isConnectionsLoaded = isConnectionsLoaded
                    instance17.isSentLoaded = isSentLoaded
                    val isSuggestedLoaded = false
                    instance17.isSuggestedLoaded = isSuggestedLoaded
                    instance17.fontManager.applyTypeface(instance17.connectedView, instance17.getString(R.string.roboto_regular))
                    instance17.fontManager.applyTypeface(instance17.sentView, instance17.getString(R.string.roboto_bold))
                    instance17.fontManager.applyTypeface(instance17.receivedView, instance17.getString(R.string.roboto_regular))
                    instance17.fontManager.applyTypeface(instance17.suggestedView, instance17.getString(R.string.roboto_regular))
                    instance17.sentView.setTextColor(instance17.resources.getColor(R.color.white))
                    instance17.receivedView.setTextColor(instance17.resources.getColor(R.color.white_transparent))
                    instance17.connectedView.setTextColor(instance17.resources.getColor(R.color.white_transparent))
                    instance17.suggestedView.setTextColor(instance17.resources.getColor(R.color.white_transparent))
                    val supportFragmentManager9 = instance17.supportFragmentManager
                    val transaction11 = supportFragmentManager9.beginTransaction()
                    val fragmentContainer11 = R.id.fragment_container
                    val sentConnectionsFragmentCtor = SentConnectionsFragment()
                    transaction11.replace(fragmentContainer11, sentConnectionsFragmentCtor, null)
                    // commit() schedules the replacement rather than running it at once, so the
                    // new fragment is not attached yet when onClick returns.
                    transaction11.commit()
                }
            }
            16 -> {
                // Clear button of the connection search.
                val instance18 = target as SearchConnectionActivity
                val currentActivity18 = instance18
                // Clearing the search also hides the keyboard and the no-data views.
                instance18.searchEditText.setText("")
                // hideKeyboard is given the activity itself, not the search field.
                KeyboardUtils.hideKeyboard(currentActivity18)
                val noDataView = instance18.noDataView
                noDataView.setVisibility(View.GONE)
                val noDataImage18 = instance18.noDataImage
                noDataImage18.setVisibility(View.GONE)
            }
            17 -> {
                // About-us and canned-message back buttons go through onBackPressed, so any back
                // handling in those activities still runs.
                val instance19 = target as AboutUsActivity
                instance19.onBackPressed()
            }
            18 -> {
                val instance20 = target as CannedMessageActivity
                instance20.onBackPressed()
            }
            19 -> {
                // The FAQ category screen calls finish directly instead, which bypasses
                // onBackPressed.
                val instance21 = target as FaqCategoryActivity
                instance21.finish()
            }
            20 -> {
                // Email-us from an FAQ answer. The email opens only when catName is set. The
                // faq_list_description event below is sent whether or not catName is set, as long
                // as a profession type id is known.
                val instance22 = target as FaqDetailActivity
                instance22.catName?.let { catName22 ->
                    val generatedEmailBody14 = buildEmailBody(instance22)
                    // catName, the body built from the activity and the profession label are
                    // passed to sendEmail in that order.
                    sendEmail(instance22, catName22, generatedEmailBody14, getProfessionTypeLabel(instance22))
                }
                val faqViewModel22 = instance22.viewModel
                val faqDetailL2Adapter = faqViewModel22.sessionManager.loginData.fkProfessionTypeId
                
                
                var professionType22 = faqDetailL2Adapter
                // No event is sent when the stored login data has no profession type id.
                if (professionType22 != null) {
                    val context22 = faqViewModel22.application.applicationContext
                    // The approval text is read from the application context before the properties
                    // are filled with it.
                    val approvalStatus = getApprovalText(faqViewModel22.application.applicationContext)
                    var analyticsSourceResult = CoreProperties()
                    CommonUtils.addSourceParams(professionType22, context22, analyticsSourceResult, "Profession Type", "Profile Approval", approvalStatus)
                    CommonUtils.checkArgs(context22, "context", "faq_list_description", "eventName", analyticsSourceResult, "properties")
                    var commonUtils13 = AnalyticsHolder.sdkInstance
                    if (commonUtils13 != null) {
                        val tracker13 = AnalyticsTracker.getController(commonUtils13)
                        tracker13.trackEvent(context22, "faq_list_description", analyticsSourceResult)
                    }
                }
            }
            // Category tile in the category adapter: asks its listener to open paging for this
            // adapter's categoryId.
            21 -> {
                val instance45 = target as FaqDashboardAdapter
                instance45.listener.openCategoryPaginationScreen(instance45.categoryId)
            }
            22 -> {
                // This is a different class with the same simple name, from app.listeners, so its
                // full name is written out. It opens the tickets list flow.
                val instance46 = target as app.listeners.FaqDashboardAdapter
                instance46.listener.openTicketsListFlow()
            }
            23 -> {
                val instance47 = target as FaqDashboardFragment
                // view is asserted non-null before it is passed on.
                instance47.clickTicketsButton(view!!)
            }
            24 -> {
                val instance48 = target as ActivityDetailFragment
                // handleBackPress is called on the class, not the instance, and is given both the
                // fragment and the clicked view.
                ActivityDetailFragment.handleBackPress(instance48, view!!)
            }
            25 -> {
                val instance49 = target as MediaUploadDialog
                instance49.startFilePicker()
            }
            26 -> {
                val instance50 = target as ReplyForRaiseTicketFragment
                // Send is ignored while btnEnabled is false. Otherwise the field text is passed to
                // createTicket as typed.
                if (instance50.btnEnabled) instance50.createTicket(instance50.binding.inputField.text.toString())
            }
            27 -> {
                val instance51 = target as FaqVideoDialog
                // One button toggles the video: goFullScreen when it is not in full screen, and
                // restoreFullScreen when it is.
                if (!instance51.isItFullScreen) instance51.goFullScreen() else instance51.restoreFullScreen()
            }
            28 -> {
                val instance52 = target as RenvaTorAdapter
                // The selfie-retake handling sits on RenvaTorAdapter's companion; this branch only
                // forwards the adapter and the view.
                RenvaTorAdapter.dispatchSelfieRetakeClick(instance52, view)
            }
            else -> {
                // Every kind not listed above, negative values and values above 28 included, lands
                // here and needs a LandingActivity target.
                val instance1111 = target as LandingActivity
                val currentActivity: android.app.Activity = instance1111
                val systemService1111 = currentActivity.getSystemService("input_method") as InputMethodManager
                val currentFocus1 = currentActivity.currentFocus
                // When no view has focus, a new View built on the activity is used. It is not
                // attached to any window, so its windowToken is null and no keyboard gets hidden,
                // but the drawer still toggles.
                val resolvedView = currentFocus1 ?: View(currentActivity)
                val windowToken1 = resolvedView.windowToken
                systemService1111.hideSoftInputFromWindow(windowToken1, 0)
                // The same control opens a closed drawer and closes an open one.
                if (instance1111.drawerLayout.isOpen()) {
                    instance1111.drawerLayout.close()
                } else {
                    instance1111.drawerLayout.open()
                }
            }
        }
    }

}
