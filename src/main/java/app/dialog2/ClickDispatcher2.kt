/*
 * Routes a click to one of many screens, dialogs and widgets: the constructor takes the object the
 * click concerns and an integer code, and onClick casts that object to the type the code expects
 * and runs that screen's handling on it. Codes 0 to 28 each have their own branch, and any other
 * code treats the target as LoginSignUpFragment. The listener keeps no state of its own beyond
 * these two fields, so every change lands on the target. If the code and the target's type do not
 * match, the cast throws ClassCastException when the click happens.
 */
package app.dialog2

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.findNavController
import com.nordavex.app.R
import com.nordavex.app.common.activity.NordavexHelpActivity
import com.nordavex.app.disbursement.ui.BankAccountConfirmation
import com.nordavex.app.disbursement.ui.ContractActivity
import com.nordavex.app.disbursement.ui.OtpDisbursalActivity
import app.disbursement.callbacks.FunctionObserver
import com.nordavex.app.dorlaDex.presentation.ui.fragment.DorlaDexFragment
import com.nordavex.app.dorlaDex.presentation.ui.fragment.DorlaDexFragment.CreateTicketClickAction
import com.nordavex.app.dorlaDex.presentation.ui.fragment.DorlaDexLoginFragment
import com.nordavex.app.foundationui.CustomCameraActivity
import com.nordavex.app.foundationui.PinEntryEditTextNew
import com.nordavex.app.friends.FriendsActivity
import com.nordavex.app.help.about_us.ui.activity.AboutUsDetailsActivity
import com.nordavex.app.help.email_us.ui.activity.CannedMessageActivity
import com.nordavex.app.help.email_us.ui.activity.EmailUsActivity
import com.nordavex.app.help.faq.ui.FaqActivity
import com.nordavex.app.help.newfaq.category.ui.CategoryFaqsFragment
import com.nordavex.app.help.newfaq.dashboard.ui.fragment.FaqDashboardFragment
import com.nordavex.app.help.newfaq.recent_tickets.ui.FaqRecentTicketsFragment
import com.nordavex.app.help.newfaq.tickets.ui.RaiseTicketForFaqFragment
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.home.rensario.presentation.ui.RensaRioFragment
import com.nordavex.app.insurance.ui.activity.InsuranceDetailsActivity
import com.nordavex.app.loginandregistration.presentation.ui.fragments.LoginSignUpFragment
import com.nordavex.app.norravia.models.Option
import com.nordavex.app.referral.ReferAndEarnNewActivity
import com.nordavex.app.userprofile.ui.UserProfileActivity
import app.analytics2.OnboardingEventTracker
import app.landing.CoreProperties
import app.loan.SendOtpDisbursalRequest
import bankstatus.GetBankStatusData
import app.disbursement.callbacks.OtpResendResultHandler
import app.disbursement.callbacks.OtpCountDownTimer
import app.di.ConnectionsFragment
import app.signature.AppSignatureHelper
import app.utils.CustomToast
import app.utils.KeyboardUtils
import app.utils.sendEmail
import app.utils.buildEmailBody
import app.utils.getProfessionTypeLabel
import app.faq2.FaqVideoDialog
import app.ticket.TicketRaiseDialog
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import friends2.ReferralFragment
import friends2.FriendsFragment
import progress.BaseProgressFragment
import app.home.dialogs.McoinInfoBottomSheet

class ClickDispatcher2(@JvmField val target: Any, @JvmField val action: Int) : View.OnClickListener {

    /**
     * The clicked view is passed on only by codes 3, 10 and 18. The other branches ignore it and
     * act on the target alone.
     */
    override fun onClick(v: View) {

        when (action) {
            // Toggles the minimum-part choice on the overdue payment dialog. If the choice is
            // already selected, it is cleared and both amount labels show "-". If not, it is
            // selected, the amount is set from the MIN option, and the remaining amount is set to
            // "0".
            0 -> {
                var totalPayment: Option?
                val partDialog = target as OverduePartPaymentDialog
                if (partDialog.binding.btnIncrement.isSelected) {
                    partDialog.binding.btnIncrement.isSelected = false
                    partDialog.binding.btnIncrement.setBackgroundResource(R.drawable.btnborder_getstarted_deselect)
                    partDialog.binding.tvEnteredAmount.text = "-"
                    partDialog.binding.tvRemainingAmount.text = "-"
                } else {
                    // Takes the first option whose partOption equals LimitType.MIN.mValue. If no
                    // option matches, or if loanDetail,
                    // data, parts or options is null, the amount set becomes null.
                    totalPayment = partDialog.loanDetail?.data?.parts?.options?.filter { option ->
                        option.partOption == LimitType.MIN.mValue
                    }?.firstOrNull()
                    partDialog.binding.setAmount(totalPayment?.total)
                    partDialog.binding.setRemainingAmount("0")
                    partDialog.binding.btnIncrement.isSelected = true
                    // Selecting the increment button deselects the toggle button, so the two are
                    // never left selected together by this branch.
                    partDialog.binding.btnToggle.isSelected = false
                    // When ignoreNextIncrementClick is true, the pay button state and the typed
                    // amount are left as they are. The flag is reset after the branch, so it
                    // spares only a single click.
                    if (!partDialog.ignoreNextIncrementClick) {
                        partDialog.setPayButtonEnabled(false)
                        partDialog.binding.etAmount.text?.clear()
                    }
                    KeyboardUtils.hideKeyboardFor(partDialog.binding.etAmount, partDialog.requireActivity())

                }

                // Runs after either branch, so the aggregator charge is recalculated on both
                // select and deselect. It uses the total of the first option in the list, which is
                // not necessarily the MIN option picked above.
                var total = partDialog.loanDetail?.data?.parts?.options?.get(0)?.total

                if (total != null)
                    // The label's text and visibility change only when calculateAggregatorCharge
                    // returns a value. On null, the label keeps whatever it showed before.
                    partDialog.calculateAggregatorCharge(total.toInt())?.let {
                        partDialog.binding.tvAggregatorCharge.text =
                                partDialog.getString(R.string.aggregator_charge, it)
                        partDialog.binding.tvAggregatorCharge.visibility = View.VISIBLE
                    }
                partDialog.ignoreNextIncrementClick = false
            }

            // The listener hears onClose before the dialog is dismissed. With no listener set, the
            // dialog is only dismissed.
            1 -> {
                val dialog = target as PermissionRequiredDialog
                dialog.listener?.onClose()
                dialog.dismiss()
            }

            // Logs the referral start, then opens ReferAndEarnNewActivity. The profession type id
            // goes into the event as null when referReminderHelper or its loginData is null.
            2 -> { val dialog = target as ReferralDialogFragment

                OnboardingEventTracker.trackReferralInitiated(
                    dialog.requireContext(),
                    dialog.viewModel.referralPopupTag(dialog.banner),
                    dialog.referReminderHelper?.loginData?.fkProfessionTypeId
                )

                val intent = Intent(dialog.requireActivity(), ReferAndEarnNewActivity::class.java)
                dialog.startActivity(intent)
            }

            3 -> {
                // Hands the back click, with the clicked view, to the binder's listener.
                val binder = target as LeftToolbarBinder
                binder.listener.onBackClick(v)
            }

            // Nothing happens unless the checkbox is ticked. An active payee (isPayeeActive
            // exactly true) leads to a self-declaration request. A false or null value leads to a
            // bank status check instead.
            4 -> {
                val dialog = target as BankAccountConfirmation

                if (dialog.binding.checkBox.isChecked) {
                    if (dialog.isPayeeActive == true) {
                        // If buildBankRequest returns null, no request is sent, but
                        // observeKycDetails is still called.
                        dialog.buildBankRequest()?.let { request ->
                            dialog.viewModel.generateSelfDeclaration2(request)
                        }
                        dialog.observeKycDetails()
                    } else {
                        // The bank status request is built only when both ids are non-null.
                        // Otherwise no call is made, yet observeBankVerification is still
                        // registered.
                        val request = if (dialog.fkBankId != null && dialog.bankId != null) {
                            GetBankStatusData(
                                dialog.fkBankId!!,
                                "Y",
                                dialog.bankId!!
                            )
                        } else null
                        request?.let { dialog.viewModel.getBankStatus(it) }
                        dialog.observeBankVerification()
                    }
                }
            }

            5 -> {
                val activity = target as ContractActivity
                // The title is disabled for loadDelayMillis so repeated taps are ignored for that
                // time. It is re-enabled only if the current thread has a Looper to post on.
                activity.binding.titleText.isEnabled = false
                Looper.myLooper()?.let {
                    Handler(it).postDelayed(
                        {
                            activity.binding.titleText.isEnabled = true
                        },
                        activity.loadDelayMillis
                    )
                }
                val agreement = "A"
                // contractTitle is assigned before acceptContract and the "Agree" event run.
                activity.contractTitle = agreement
                activity.acceptContract()
                activity.trackEvent("Agree")
            }

            6 -> {
                val activity = target as OtpDisbursalActivity
                // Starts an OTP resend. It marks the resend and clears any digits already typed
                // into the pin field.
                activity.resendClicked = true
                activity.binding.pinEntry.text?.clear()
                var request: SendOtpDisbursalRequest? = null
                if (activity.loanId != null) {
                    var key = activity.disbursementViewModel.loginManager.hash_key
                    // An empty stored hash key is replaced by the app's first signature. A null
                    // key stays null and is passed into the request as null.
                    if (key != null && key.isEmpty()) {
                        key = AppSignatureHelper(activity).appSignatures[0]
                    }

                    request = SendOtpDisbursalRequest(
                        activity.loanId,
                        activity.disbursementViewModel.loginManager.loginData.regMobNo,
                        key,
                        true
                    )
                }

                // With no loanId, no OTP is requested, but the observer, progress bar and timer
                // below are still reset.
                if (request != null)
                    activity.disbursementViewModel.sendDisbursalOtp(request)
                // Old observers are removed first. Otherwise each resend tap would add another
                // OtpResendResultHandler, and a single result would be handled several times.
                activity.disbursementViewModel.sendOtpLiveData.removeObservers(activity)
                activity.disbursementViewModel.sendOtpLiveData.observe(
                    activity,
                    FunctionObserver(OtpResendResultHandler(activity) as (Any?) -> Unit)
                )

                // The new countdown starts from 0, as the first one did.
                activity.countDownTimer?.cancel()
                activity.timerProgress = OtpDisbursalActivity.DEFAULT_INT
                activity.binding.progressBar.progress = activity.timerProgress
                activity.binding.progressBar.visibility = View.VISIBLE
                // While the countdown runs, the primary text is hidden but still takes up its
                // space. The secondary text is shown, and the subtitle is removed from the layout.
                activity.binding.primaryText.visibility = View.INVISIBLE
                activity.binding.secondaryText.visibility = View.VISIBLE
                activity.binding.subtitleText.visibility = View.GONE

                // The previous timer was cancelled above, so only this new timer drives the
                // countdown. The SMS retriever is started after it.
                activity.countDownTimer = OtpCountDownTimer(activity).start()
                activity.startSmsRetriever()
            }

            7 -> {
                val fragment = target as DorlaDexFragment
                // Records a login outcome of "No access" before offering ticket creation.
                fragment.trackLoginSuccess("No access")

                TicketRaiseDialog()
                val action = CreateTicketClickAction(fragment)
                // The dialog's close action is bound to this fragment. The dialog is shown in the
                // parent fragment manager under the tag "TAG".
                val dialog = TicketRaiseDialog()
                dialog.onCloseAction = action
                dialog.show(fragment.parentFragmentManager, "TAG")
            }

            8 -> {
                // The bare cast still checks the type and throws on a mismatch. If the fragment
                // has no activity, nothing happens.
                target as DorlaDexLoginFragment
                target.activity?.onBackPressed()
            }

            9 -> {
                val mContext = target as CustomCameraActivity
                // Turns the flash on. On a device without a camera flash, it shows a one-button
                // notice instead and leaves the camera unchanged.
                if (!mContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                    val alert: Dialog = Dialog(mContext)
                    alert.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    alert.setCanceledOnTouchOutside(true)
                    // The window background is made fully transparent, so only the custom layout's
                    // own drawing shows.
                    alert.window!!.setBackgroundDrawable(ColorDrawable(0))
                    alert.setContentView(R.layout.custom_yes_no)


                    val layoutbtns =
                        alert.findViewById<View>(R.id.lower) as LinearLayout

                    val title: TextView =
                        alert.findViewById<View>(com.nordavex.app.R.id.text) as TextView
                    title.text = "Flash is not available"

                    val report: TextView =
                        alert.findViewById<View>(R.id.report) as TextView
                    report.text = "OK"

                    val cancel: TextView =
                        alert.findViewById<View>(R.id.cancel) as TextView
                    cancel.text = "CANCEL"
                    // The cancel button is hidden, and the detail text below is also hidden,
                    // leaving only the title and OK.
                    cancel.visibility = View.GONE

                    val simpletext: TextView =
                        alert.findViewById<View>(R.id.tvEventDetails) as TextView
                    simpletext.setVisibility(View.GONE)

                    // OK and the whole button row get separate listeners built from the same
                    // dialog, false flag, activity and code 1. A tap on the row outside OK is
                    // therefore handled too.
                    report.setOnClickListener(
                        DismissAndFinishClickListener(
                            alert,
                            false,
                            target,
                            1
                        )
                    )
                    layoutbtns.setOnClickListener(
                        DismissDialogFinishListener(
                            alert,
                            false,
                            target,
                            1
                        )
                    )

                    alert.setTitle("Finora")
                    alert.show()
                } else {
                    // Only the "On" label is yellow, while auto and off stay white. The flash icon
                    // also turns yellow.
                    target.flashMode = "On"
                    target.enabled = true
                    target.cameraParameters.flashMode = Camera.Parameters.FLASH_MODE_ON
                    target.autoFlashLabel.setTextColor(Color.WHITE)
                    target.flashOnLabel.setTextColor(Color.YELLOW)
                    target.flashOffLabel.setTextColor(Color.WHITE)
                    target.flashToggleButton.setImageResource(R.drawable.flash_yellow)
                    // Changing cameraParameters alone has no effect on the camera. It takes effect
                    // only once the object is assigned back here.
                    target.camera.parameters = target.cameraParameters
                    target.flashTextLayout.visibility = View.INVISIBLE
                }

            }

            10 -> {
                val pinEntry = target as PinEntryEditTextNew
                // Moves the cursor to the end of the entered digits before the click is passed on,
                // so typing always continues at the end. The click is then forwarded only if the
                // widget has its own clickListener.
                if (pinEntry.text != null) {
                    pinEntry.setSelection(pinEntry.text!!.length)
                }
                val listener = pinEntry.clickListener
                if (listener != null) {
                    listener.onClick(v)
                }
            }

            11 -> {
                val activity = target as FriendsActivity
                // The guard stops repeated taps from replacing the fragment again while this tab
                // is already loaded. The other tabs' loaded flags are cleared so that they can
                // load later.
                if (!activity.isSuggestedLoaded) {
                    activity.isConnectionsLoaded = false
                    activity.isSentLoaded = false
                    activity.isSuggestedLoaded = true
                    // Restyles all four tab labels in one pass. Exactly one label becomes bold and
                    // fully white, and the other three become regular and semi-transparent.
                    activity.fontManager.applyTypeface(activity.connectedView, activity.getString(R.string.roboto_regular))
                    activity.fontManager.applyTypeface(activity.sentView, activity.getString(R.string.roboto_regular))
                    activity.fontManager.applyTypeface(activity.receivedView, activity.getString(R.string.roboto_bold))
                    activity.fontManager.applyTypeface(activity.suggestedView, activity.getString(R.string.roboto_regular))
                    activity.receivedView.setTextColor(activity.getResources().getColor(R.color.white))
                    activity.sentView.setTextColor(activity.getResources().getColor(R.color.white_transparent))
                    activity.connectedView.setTextColor(activity.getResources().getColor(R.color.white_transparent))
                    activity.suggestedView.setTextColor(activity.getResources().getColor(R.color.white_transparent))
                    // The replace is committed without being added to the back stack, so Back does
                    // not return to the previous tab.
                    val ft: FragmentTransaction = activity.getSupportFragmentManager().beginTransaction()
                    ft.replace(R.id.fragment_container, ConnectionsFragment(), null as String?)
                    ft.commit()
                }
            }

            12 -> {
                val fragment = target as ReferralFragment
                val friendsFragment = FriendsFragment()
                // Swaps in FriendsFragment and adds the change to the back stack under
                // ReferralFragment's simple name. Back therefore pops to the referral screen.
                val fragmentManager = fragment.getParentFragmentManager()
                fragmentManager.apply {
                    beginTransaction()
                        .replace(R.id.friends_container, friendsFragment)
                        .addToBackStack(ReferralFragment::class.java.simpleName)
                        .commit()

                }
            }

            13 -> {
                val fragment = target as FriendsFragment
                // If the fragment is detached, its activity is null and the click does nothing.
                fragment.getActivity()?.onBackPressed()
            }

            14 -> {

                // Same behaviour as the system back button on this screen.
                val activity =  target as AboutUsDetailsActivity
                activity.onBackPressed()
            }


            15 -> {
                // Sends the canned email first, then logs the analytics event.
                val activity = target as CannedMessageActivity
                val emailTitle = activity.emailTitle
                // A null email content becomes an empty text, and that text
                // goes into the body.
                sendEmail(activity, emailTitle, buildEmailBody(activity, activity.content?.email?.emailContent?.toString() ?: "", "", ""), getProfessionTypeLabel(activity), null)

                // Calling toString on a nullable value never yields null. When the intent or the
                // "destination" extra is missing, the destination is recorded as the text "null".
                val destination = target.intent?.getStringExtra("destination").toString()
                val mCoreProperties = CoreProperties()
                mCoreProperties.setAttribute("Source", "CC")
                mCoreProperties.setAttribute("Destination", destination)
                mCoreProperties.setAttribute("Action", "RaiseEmail")
                // The "need_help_action" event is sent only when an analytics SDK instance exists.
                // Otherwise it is skipped without error.
                AnalyticsHolder.sdkInstance?.let {
                    AnalyticsTracker
                        .getController(it)
                        .trackEvent(target, "need_help_action", mCoreProperties)
                }
            }

            16 -> {
                val activity = target as FaqActivity
                // The intent is built from the target itself, which is the same activity that
                // starts it.
                val intent = Intent(target, EmailUsActivity::class.java)
                activity.startActivity(intent)
            }

            17 -> {
                val mFragment = target as CategoryFaqsFragment
                // Runs the fragment's own back handling rather than popping anything here.
                mFragment.callback.handleOnBackPressed()
            }

            18 -> {
                val fragment = target as FaqDashboardFragment

                // The clicked view goes straight to the fragment, which decides what the WhatsApp
                // updates click does.
                fragment.clickWhatsAppUpdates(v)
            }

            19 -> {
                val fragment = target as FaqRecentTicketsFragment

                // Same back handling as code 17, applied to the recent tickets screen.
                fragment.callback.handleOnBackPressed()
            }

            20 -> {
                // Same back handling, applied to the ticket raising screen.
                val fragment = target as RaiseTicketForFaqFragment
                fragment.callback.handleOnBackPressed()
            }
            21 -> {
                val dialog = target as FaqVideoDialog
                // Each tap inverts isVolumeOn through setVolume, so two taps bring the volume back
                // to where it started.
                if (dialog.isVolumeOn) dialog.setVolume(false) else dialog.setVolume(true)
            }
            22 -> {
                val activity = target as LandingActivity
                // Whatever approvalStatus is, the steps are the same. Online, UserProfileActivity
                // opens; offline, a centred orange toast is shown instead.
                if (activity.approvalStatus == 0) {
                    if (KeyboardUtils.isNetworkAvailable(activity)) {
                        activity.startActivity(
                            Intent(
                                activity,
                                UserProfileActivity::class.java
                            )
                        )
                    } else {
                        val dialog = CustomToast.AlertDialogBuilderCompanion(target)
                        dialog.textColor = -1
                        dialog.backgroundColor = activity.resources.getColor(R.color.pumpkin_orange)
                        dialog.strokeColor = activity.resources.getColor(R.color.pumpkin_orange)
                        dialog.duration = 1
                        dialog.gravity = Gravity.CENTER
                        dialog.build()
                        dialog.show()
                    }
                } else {
                    if (KeyboardUtils.isNetworkAvailable(activity)) {
                        activity.startActivity(
                            Intent(
                                activity,
                                UserProfileActivity::class.java
                            )
                        )
                    } else {
                        val dialog = CustomToast.AlertDialogBuilderCompanion(target)
                        dialog.textColor = -1
                        dialog.backgroundColor = activity.resources.getColor(R.color.pumpkin_orange)
                        dialog.strokeColor = activity.resources.getColor(R.color.pumpkin_orange)
                        dialog.duration = 1
                        dialog.gravity = Gravity.CENTER
                        dialog.build()
                        dialog.show()
                    }
                }
                // The drawer is toggled after the profile step on every click, whether or not the
                // network was available.
                if (activity.drawerLayout.isOpen) {
                    activity.drawerLayout.close()
                } else {
                    activity.drawerLayout.open()
                }
            }

            23 -> {
                val fragment= target as RensaRioFragment

                fragment.callback.handleOnBackPressed()
            }

            24 -> {

                // Accepts any Activity as the target and opens the help screen from it.
                val activity = target as Activity
                val intent = Intent(
                    activity,
                    NordavexHelpActivity::class.java
                )
                activity.startActivity(intent)
            }

            25 -> {

                val fragment = target as BaseProgressFragment
                // Asks the fragment to reload its data. No view state is touched here.
                fragment.refreshData()
            }

            26 -> {
                val activity = target as InsuranceDetailsActivity
                // The activity sends its result and finishes itself in a single call.
                activity.sendResultAndFinish()
            }

            27 -> {
                val dialog = target as McoinInfoBottomSheet
                // Runs the positive action while the sheet is still showing, then dismisses it.
                // Unlike code 28, no countdown is cancelled.
                dialog.onPositiveAction()
                dialog.dismiss()
            }

            28 -> {
                val sheet = target as McoinInfoBottomSheet
                // Cancels the countdown first, so it cannot fire after the sheet closes. The sheet
                // is then dismissed, and only after that does the positive action run.
                sheet.countDownTimer?.cancel()
                sheet.dismiss()
                sheet.onPositiveAction.invoke()
            }

            else -> {
                // Every code outside 0 to 28 lands here. The NavController is found from the
                // fragment's root view and moves from login/sign-up to the terms and conditions
                // screen with no arguments.
                val fragment = target as LoginSignUpFragment
                val binding = fragment.binding
                binding.root.findNavController().navigate(
                    R.id.action_loginSignUpFragment_to_termsAndConditionsFragment, null
                )
            }

            }
        }
}
