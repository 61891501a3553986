/*
 * Routes click handling for many screens through one View.OnClickListener: kind picks a branch,
 * and target is cast to the type that branch expects before its work runs. Branches dismiss
 * dialogs, start activities, trigger back navigation, send analytics events, or start view-model
 * requests and then register observers for their results. If target does not match kind, the cast
 * throws ClassCastException. Kinds 19, 24, 25, 26 and any other value without a branch fall to the
 * else branch, which casts target to RenvaTorAdapter.
 */
package app.dialog2

import android.content.Intent
import core.compliance.AnalyticsTracker
import core.compliance.AnalyticsHolder
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.nordavex.app.R
import com.nordavex.app.disbursement.ui.AgreeTermsAndConditionActivity
import com.nordavex.app.disbursement.ui.BankAccountConfirmation
import com.nordavex.app.disbursement.ui.OtpDisbursalActivity
import com.nordavex.app.dorlaDex.presentation.ui.fragment.DorlaDexFragment
import com.nordavex.app.help.about_us.ui.activity.AboutUsDetailsActivity
import com.nordavex.app.help.about_us.ui.activity.AboutUsWebContentActivity
import com.nordavex.app.help.email_us.ui.activity.EmailUsActivity
import com.nordavex.app.help.faq.ui.FaqActivity
import com.nordavex.app.help.faq.ui.FaqDetailActivity
import com.nordavex.app.help.newfaq.recent_activity.fragment.ActivityDetailFragment
import com.nordavex.app.help.newfaq.recent_tickets.ui.TicketsListFragment
import com.nordavex.app.help.newfaq.tickets.ui.TicketDetailsFragment
import com.nordavex.app.mcoin.valleTix.EarningMCoinsActivity
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.referral.ReferAndEarnNewActivity
import com.tordaza.TordaZa
import app.analytics2.OnboardingEventTracker
import app.analytics2.PaymentEventTracker
import app.databinding.ActivityDetailBinding
import app.dialog.emailus.EmailUsDialog
import app.error.model.ScholarshipBankRequestModel
import app.faq2.FaqVideoDialog
import app.renvator.RenvaTorAdapter
import app.landing.CoreProperties
import app.loan.VerifyOtpDisbursalRequest
import app.location.permission.PermissionHelper
import app.referral.generateReferralLink
import bankstatus.GetBankStatusData
import friends2.ApprovedFriendsFragment
import friends2.ReferralFragment
import gt.ThanksFeedbackSheet
import app.ticket2.FaqSearchFragment

/**
 * Both properties are set once at construction, so one instance always runs the same branch on the
 * same target.
 */
class DispatchClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    /**
     * Every block branch ends in an explicit Unit so that the when expression, used as the
     * function body, has type Unit in each branch.
     */
    override fun onClick(view: View) = when (kind) {

        // ---------- DisbursementStatusSheet ----------
        0 -> {
            val sheet = target as DisbursementStatusSheet
            sheet.dismiss()

            val pm = sheet.paymentManager
            val professionType = pm?.loginData?.fkProfessionTypeId
            // If there is no login data or no profession type id, the referral event is skipped,
            // but navigation to the refer-and-earn screen still happens.
            professionType?.let {
                OnboardingEventTracker.trackReferralInitiated(
                    sheet.requireContext(),
                    "Disbursal_Button",
                    it
                )
            }

            sheet.startActivity(
                Intent(
                    sheet.activity,
                    ReferAndEarnNewActivity::class.java
                )
            )
            Unit
        }

        // ---------- ChangeContactBottomSheet ----------
        1 -> (target as ChangeContactBottomSheet).dismiss()

        // ---------- FilePickerDialog ----------
        2 -> {
            val dialog = target as FilePickerDialog
            dialog.launchFilePicker(false)
            
            // Track TordaZa timer for PDF upload
            Log.v("TordaZaEventHelper", "startTimer:  Pdf_Upload_Timer")
            // The timer is started right after the picker launch call, under the fixed name
            // Pdf_Upload_Timer.
            TordaZa.startTimer("Pdf_Upload_Timer")
            Unit
        }

        // ---------- ProcessingDialogFragment ----------
        3 -> {
            val fragment = target as ProcessingDialogFragment
            fragment.dismiss()
            // The action is read from the companion's currentBuilder, not from this fragment
            // instance, so it runs whatever builder is current at click time; if the builder or
            // its action is null, nothing runs.
            ProcessingDialogFragment.currentBuilder?.positiveAction?.invoke()
            Unit
        }

        // ---------- ReferralDialogFragment ----------
        4 -> {
            val fragment = target as ReferralDialogFragment

            val referralCode = fragment.referralCode
            val isReferralCodeEmpty = referralCode.isNullOrEmpty()
            // A null or empty referral code skips sharing entirely, but the analytics event
            // further down is still sent.
            if (!isReferralCodeEmpty) {
                // The comparison ignores case, so "na" or "Na" also takes the path that generates
                // a new link; LinkLoadedHandler receives the result. Any other status shares the
                // existing referral right away.
                if ("NA".equals(fragment.dataStatus, ignoreCase = true)) {
                    val loadingDialog = fragment.loadingDialog
                    // The isShowing check stops repeated taps from calling show on a dialog that
                    // is already visible.
                    if (loadingDialog != null && !loadingDialog.isShowing) {
                        loadingDialog.show()
                    }
                    val activity = fragment.requireActivity()
                    activity.generateReferralLink(
                        fragment.referralCode,
                        LinkLoadedHandler(fragment)
                    )
                } else {
                    fragment.shareReferral()
                }
            }

            val activity = fragment.requireActivity()
            val bannerText = fragment.viewModel.referralPopupTag(fragment.banner)
            val professionTypeId = fragment.referReminderHelper?.loginData?.fkProfessionTypeId
            // Unlike the disbursement branch, this event is sent even when professionTypeId is
            // null.
            OnboardingEventTracker.trackReferralInitiated(activity, bannerText, professionTypeId)
            Unit
        }

        // ---------- RewardsMessagingDialogFragment ----------
        5 -> {
            val fragment = target as RewardsMessagingDialogFragment
            // The dialog is dismissed through the fragment's dialog property; if that is null, no
            // dismissal happens here.
            fragment.dialog?.dismiss()

            val mCoinFlag = fragment.rewards?.mcoins?.flag
            val clFlag = fragment.rewards?.cl?.flag
            // Null flags are interpolated as text, so with no CL data the label reads, for
            // example, "mCoins: true, CL: null".
            fragment.logAnalyticsEvent(
                "reward_animation_exit",
                "mCoins: $mCoinFlag, CL: $clFlag"
            )

            // The payment event is sent only while the fragment still has a context, but onDismiss
            // below is invoked either way.
            fragment.context?.let { context ->
                val loanId = fragment.loanId
                val loanAmount = fragment.secondaryText
                val mCoinsFlag = fragment.rewards?.mcoins?.flag
                val clFlagForCase = fragment.rewards?.cl?.flag
                val status = fragment.status
                val case = fragment.rewards?.mcoins?.case
                val builder = CoreProperties().apply {
                    // A null status leaves the attribute value null; otherwise the status is
                    // mapped to a label through getPspStatusLabel.
                    setAttribute("Status", status?.let { PaymentEventTracker.getPspStatusLabel(it) })
                    setAttribute("Loan ID", loanId)
                    setAttribute("Loan Amount", loanAmount)
                    setAttribute("mCoins", mCoinsFlag)
                    setAttribute("CL", clFlagForCase)
                    setAttribute("Case", case)
                }
                PaymentEventTracker.sendPaymentEvent(context, "reward_animation_exit", builder)
            }

            // The dismiss callback runs last, after both analytics calls.
            fragment.onDismiss.invoke()
            Unit
        }

        // ---------- ToolbarHelper ----------
        6 -> (target as ToolbarHelper).listener.onBackClick(view)

        // ---------- RightToolbarBinder ----------
        7 -> (target as RightToolbarBinder).listener.onBackClick(view)

        // ---------- AgreeTermsAndConditionActivity ----------
        8 -> {
            val activity = target as AgreeTermsAndConditionActivity
            // The button is disabled to block repeated taps and is re-enabled after delayMillis on
            // the current thread's looper.
            activity.binding.actionButton.isEnabled = false
            val looper = Looper.myLooper()
            // Looper.myLooper returns null on a thread without a looper; in that case no re-enable
            // is scheduled and the button stays disabled.
            if (looper != null) {
                Handler(looper).postDelayed({
                    activity.binding.actionButton.isEnabled = true
                }, activity.delayMillis.toLong())
            }

            // With location permission already granted, the activity asks to enable location;
            // without it, the permission dialog is shown first.
            if (PermissionHelper.hasLocationPermission(activity)) {
                activity.requestEnableLocation()
            } else {
                LocationPermissionDialog().showDialog(activity.supportFragmentManager, activity)
            }

            val loanData = activity.loanData
            // The agreement event is sent only when both type and amount are present. The !! calls
            // below depend on these values staying the same after this check. Tenure is passed
            // even if it is null.
            if (loanData?.type != null && loanData.amount != null) {
                activity.termsTracker.trackLoanAgreementStatus(
                    "Agree",
                    loanData.type!!,
                    loanData.amount!!,
                    loanData.tenure
                )
            }
            Unit
        }

        // ---------- BankAccountConfirmation ----------
        9 -> {
            val confirmation = target as BankAccountConfirmation
            val account = confirmation.account
            // There are three exclusive paths: a scholarship account posts the entered bank
            // details, an active payee requests a self declaration, and any other account checks
            // bank status. Each path registers its observer even when no request is sent.
            if (account != null && (account == Constant.SCHOLARSHIP_ACCOUNT)) {
                val scholarshipBankRequestModel = ScholarshipBankRequestModel(
                    confirmation.beneficiaryName,
                    confirmation.bankAccountNumber,
                    confirmation.bankId,
                    confirmation.bankAccountName,
                    confirmation.bankBranch,
                    confirmation.ifscCode,
                )
                confirmation.viewModel.postSelectedBank2(scholarshipBankRequestModel)
                confirmation.observeSubmitResult()
            } else if (confirmation.isPayeeActive == true) {
                val bankRequest = confirmation.buildBankRequest()
                if (bankRequest != null) {
                    confirmation.viewModel.generateSelfDeclaration2(bankRequest)
                }
                confirmation.observeKycDetails()
            } else {
                val fkBankId = confirmation.fkBankId
                val bankId = confirmation.bankId
                // A status request is built only when both fkBankId and bankId are non-null;
                // otherwise only the observer is registered.
                val bankStatusData = if (fkBankId != null && bankId != null) {
                    GetBankStatusData(fkBankId, "Y", bankId)
                } else {
                    null
                }
                bankStatusData?.let { confirmation.viewModel.getBankStatus(it) }
                confirmation.observeBankVerification()
            }
            Unit
        }

        // ---------- OtpDisbursalActivity ----------
        10 -> {
            val activity = target as OtpDisbursalActivity
            val enteredOtp = activity.binding.pinEntry.text.toString()
            // An empty entry shows the enter_otp message, hides the title, shows the subtitle, and
            // sends nothing. Whitespace-only input is not empty, so it is sent.
            if (enteredOtp.isEmpty()) {
                activity.binding.primaryText.visibility = View.VISIBLE
                activity.binding.primaryText.text = activity.resources.getString(R.string.enter_otp)
                activity.binding.titleText.visibility = View.GONE
                activity.binding.subtitleText.visibility = View.VISIBLE
            } else {
                val request = VerifyOtpDisbursalRequest(activity.loanId, enteredOtp)
                activity.disbursementViewModel.verifyDisbursalOtp(request)
                // The observer is registered after the verify request has been issued.
                activity.observeDisbursementState()
                // The custom keyboard is hidden only when its view is currently visible.
                if (activity.keyboardHelper?.keyboardView?.visibility == View.VISIBLE) {
                    activity.keyboardHelper?.hide()
                }
            }
            Unit
        }

        // ---------- DorlaDexFragment ----------
        11 -> (target as DorlaDexFragment).requireActivity().onBackPressed()

        // ---------- ApprovedFriendsFragment ----------
        12 -> {
            (target as ApprovedFriendsFragment).activity?.onBackPressed()
            Unit
        }

        // ---------- ReferralFragment ----------
        13 -> {
            val fragment = target as ReferralFragment
            val intent = Intent(fragment.context, EarningMCoinsActivity::class.java)
            fragment.startActivity(intent)
            Unit
        }

        // ---------- AboutUsDetailsActivity ----------
        14 -> {
            val activity = target as AboutUsDetailsActivity
            val intent = Intent(activity, AboutUsWebContentActivity::class.java).apply {
                // The web content screen receives the page address under the "url" key and the
                // policy title string under the "title" key.
                putExtra("url", activity.url)
                putExtra("title", activity.getString(R.string.grievance_redressal_policy))
            }
            activity.startActivity(intent)
            Unit
        }

        // ---------- EmailUsDialog ----------
        15 -> {
            val dialog = target as EmailUsDialog
            // The bottom sheet is dismissed only when it is showing, so a null or already hidden
            // sheet is left alone.
            if (dialog.bottomSheetDialog?.isShowing == true) {
                dialog.bottomSheetDialog?.dismiss()
            }
            dialog.context?.let { context ->
                val properties = CoreProperties().apply {
                    setAttribute("Source", "CC")
                    setAttribute("Destination", dialog.destination)
                    setAttribute("Action", "PendingProccess")
                }
                // Only tracked when a default tracker instance is set up
                val defaultInstance = AnalyticsHolder.sdkInstance
                if (defaultInstance != null) {
                    AnalyticsTracker.getController(defaultInstance)
                        .trackEvent(context, "need_help_action", properties)
                }
            }
            Unit
        }

        // ---------- EmailUsActivity ----------
        16 -> (target as EmailUsActivity).finish()

        // ---------- FaqActivity ----------
        17 -> (target as FaqActivity).finish()

        // ---------- FaqDetailActivity ----------
        18 -> (target as FaqDetailActivity).finish()

        // ---------- ThanksFeedbackSheet ----------
        20 -> {
            val sheet = target as ThanksFeedbackSheet
            sheet.dismiss()
            // The submit callback runs after the sheet is dismissed; a null listener means nothing
            // further happens.
            sheet.submitListener?.onSubmit()
            Unit
        }

        // ---------- ActivityDetailFragment ----------
        21 -> ActivityDetailFragment.navigateToDashboard(target as ActivityDetailBinding, view)

        // ---------- TicketsListFragment ----------
        22 -> (target as TicketsListFragment).callback.handleOnBackPressed()

        // ---------- FaqSearchFragment ----------
        23 -> {
            (target as FaqSearchFragment).dialog?.dismiss()
            Unit
        }

        // ---------- TicketDetailsFragment ----------
        27 -> (target as TicketDetailsFragment).callback.handleOnBackPressed()

        // ---------- FaqVideoDialog ----------
        28 -> {
            val dialog = target as FaqVideoDialog
            // Dismissal happens only while the inner dialog is showing, so a second tap after it
            // closes does nothing.
            if (dialog.dialog?.isShowing == true) dialog.dismiss()
            Unit
        }

        // ---------- RenvaTorAdapter ----------
        else -> RenvaTorAdapter.dispatchAutoPayActivateClick(target as RenvaTorAdapter, view)
    }
}
