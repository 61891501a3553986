/*
 * Turns each loan-detail result into screen state for the loan detail activity. A LOADING result
 * shows the activity's loading dialog, and an ERROR result shows the error and hides the dialog. A
 * SUCCESS result first decides autopay from a JSON remote-config entry, then binds the loan.
 * invoke stores the loan on the activity and either turns autopay off or requests an eligibility
 * check; both paths end in finishSuccess, which paints the status colours, fills the lists and
 * wires the click listeners. State is shared through activity fields such as loanData, autopay,
 * principle and the adapters, and most listeners read these when tapped rather than when wired.
 */
package app.loandetail.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.nordavex.app.common.AppController
import com.nordavex.app.norravia.models.Installment
import com.nordavex.app.norravia.models.LoanDetailData
import com.nordavex.app.norravia.ui.loandetails.LoanDetailActivity
import com.nordavex.app.referral.ReferAndEarnNewActivity
import com.nordavex.app.R

import app.landing.CoreProperties
import autopay.AutoPayConfigData
import app.ui.dialogs.InfoDialogFragment
import app.ui.dialogs.InstallmentDetailsDialog
import app.loan2.ProductFilter
import app.norravia.callbacks.InstallmentActionListener
import app.repayment.model.RepaymentCategory
import app.payment.type.PaymentMethod
import app.analytics2.OnboardingEventTracker
import app.core.resource.Resource
import app.core.resource.ResultState
import app.dialog2.LoanExtensionBottomSheet
import app.dialog2.OverduePartPaymentDialog
import app.dialog2.PartPaymentBottomSheet
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import app.utils.RemoteConfig
import app.utils.buildEmailBody
import app.utils.getProfessionTypeLabel
import app.utils.logNonFatal
import app.utils.sendEmail
import app.utils.showError
import utils.ViewUtils

/**
 * Implements the function type (Resource<LoanDetailData>?) -> Unit, so an instance can be called
 * directly with each emitted result or wrapped in an Observer.
 */
class LoanDetailObserver(private val activity: LoanDetailActivity): (Resource<LoanDetailData>?) -> Unit {
    /**
     * A getter rather than a stored value, so every use reads the activity's current binding.
     */
    private val binding get() = activity.loanDetailBinding
    /**
     * Set on the first successful result so that repeated SUCCESS emissions add only one
     * eligibility observer.
     */
    private var eligibilityObserved = false

    /**
     * A null result is ignored. The other states each update the loading dialog, so it is shown
     * while loading and dismissed after an error or success.
     */
    override fun invoke(resource: Resource<LoanDetailData>?) {
        if (resource == null) return
        when(resource.status) {
            ResultState.SUCCESS -> {
                // Stored before the config checks because the eligibility branch below reads
                // status and loanType from activity.loanData.
                activity.loanData = resource.data?.data

                // If parsing fails, autoPayConfigData stays null. Every "== true" test below is
                // then false, and the "== false" test is also false because null is not false, so
                // control reaches the final else and autopay is set off.
                val autoPayConfig = RemoteConfig.getInstance().getAutoPayConfig()
                var autoPayConfigData: AutoPayConfigData? = null
                try {
                    autoPayConfigData = Gson().fromJson(autoPayConfig, AutoPayConfigData::class.java)
                } catch (e: Exception) {
                    logNonFatal(e)
                }
                // isEnabled is a list of titles. Containing the OFF title turns autopay off
                // regardless of the other lists.
                if (autoPayConfigData?.data?.isEnabled?.contains(ProductFilter.OFF.title) == true) {
                    // auto pay is off in configuration
                    binding.showDetails = false; activity.autopay = false
                    binding.clLoanDetails.visibility = View.VISIBLE
                }
                // auto pay is not enabled for the repayment flow
                else if (autoPayConfigData?.data?.isEnabled?.contains(ProductFilter.REPAY.title) == false) {
                    binding.showDetails = false; activity.autopay = false
                    binding.clLoanDetails.visibility = View.VISIBLE
                }
                // loan status, loan type and profession type must all be enabled in the configuration
                else if (autoPayConfigData?.data?.repayType?.contains(activity.loanData?.status) == true && autoPayConfigData?.data?.loanType?.contains(activity.loanData?.loanType) == true
                    && autoPayConfigData?.data?.professionId?.contains(activity.sessionPrefs?.loginData?.fkProfessionTypeId?.toInt()) == true) {
                    // Check auto pay eligibility
                    activity.loanId?.let {
                        // activity.autopay is not set here; with a null loanId no request is made
                        // at all.
                        activity.autoPayViewModel.checkAutPayEligibility(ProductFilter.REPAY.title, it)
                    }
                    // The early return keeps finishSuccess from running a second time at the end
                    // of this branch, so each SUCCESS binds the screen once.
                    finishSuccess(activity, resource)
                    return
                }
                else {
                    binding.showDetails = false; activity.autopay = false
                    binding.clLoanDetails.visibility = View.VISIBLE
                }

                finishSuccess(activity, resource)
            }
            // The error message comes from the result's payload, which may be null.
            ResultState.ERROR -> {
                showError(activity, resource.errorCode, resource.data?.message)
                activity.loadingDialog?.let {
                    if (it.isShowing) it.dismiss()
                }
            }
            ResultState.LOADING -> {
                // The dialog is shown only if it is not already visible, so repeated LOADING
                // results do not stack show calls.
                activity.loadingDialog?.let { if (!it.isShowing) it.show()}
            }
        }
    }

    /**
     * Binds one successful result. It runs on every SUCCESS emission, so listeners and adapters
     * are replaced each time, and the loading dialog is dismissed only at the very end.
     */
    private fun finishSuccess(activity: LoanDetailActivity, resource: Resource<LoanDetailData>) {
        if (!eligibilityObserved) {
            eligibilityObserved = true
            // Tied to the activity's lifecycle, so the observer is removed when the activity is
            // destroyed.
            activity.autoPayViewModel.eligibilityData.observe(activity, Observer(StateObserver(activity)))
        }
        binding.secondItemView.iconView.setOnClickListener(RepaymentFeeClickListener(activity, 1))
        binding.firstItemView.iconView.setOnClickListener(InterestBeforeClickListener(activity, 1))
        binding.secondItemView.checkBox.setOnClickListener(PartOptionClickListener(activity, 1))
        binding.firstItemView.checkBox.setOnClickListener(RepaymentGstClickListener(activity, 2))
        // principle is copied onto the activity because the need-help email reads
        // activity.principle when tapped.
        binding.setLoanData(resource.data?.data)
        activity.principle = resource.data?.data?.principle

        // Only UPCOMING/DUE, OVERDUE and OVERDUEEXTENSION also restyle the repay button. Any
        // status not listed leaves the colours from the layout or an earlier result.
        when(val status = resource.data?.data?.status) {
            RepaymentCategory.UPCOMING.value, RepaymentCategory.DUE.value -> {
                binding.statusBackground.setBackgroundResource(R.drawable.semicircle_yellow)
                binding.summaryCard.setStrokeColor(ContextCompat.getColor(activity, R.color.darkYellow))
                // Color.parseColor needs the string resource to hold a colour string such as
                // #RRGGBB; otherwise it throws IllegalArgumentException.
                ViewUtils.setStatusBarColor(
                    activity,
                    Color.parseColor(activity.resources.getString(R.string.yellowCard))
                )
                binding.repayButton.setBackgroundResource(R.drawable.btnborder_yellow_color)
            }

            RepaymentCategory.OVERDUE.value -> {
                binding.statusBackground.setBackgroundResource(R.drawable.semicircle_orange)
                binding.summaryCard.setStrokeColor(ContextCompat.getColor(activity, R.color.orangeCard))
                ViewUtils.setStatusBarColor(
                    activity,
                    Color.parseColor(activity.resources.getString(R.string.orangeCard))
                )
                binding.repayButton.setBackgroundResource(R.drawable.btnborder_red_color)
            }

            RepaymentCategory.REPAYMENTPROCESS.value -> {
                binding.statusBackground.setBackgroundResource(R.drawable.semicircle_blue)
                binding.summaryCard.setStrokeColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.bullet_color
                    )
                )
                ViewUtils.setStatusBarColor(activity, Color.parseColor(activity.resources.getString(R.string.blueCard)))
            }

            RepaymentCategory.PAID.value -> {
                binding.statusBackground.setBackgroundResource(R.drawable.semicircle_green)
                binding.summaryCard.setStrokeColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.greenCard
                    )
                )
                ViewUtils.setStatusBarColor(
                    activity,
                    Color.parseColor(activity.resources.getString(R.string.greenCard))
                )
            }

            RepaymentCategory.OVERDUEEXTENSION.value -> {
                binding.statusBackground.setBackgroundResource(R.drawable.semicircle_overdue_extension_orange)
                binding.summaryCard.setStrokeColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.light_orange
                    )
                )
                binding.repayButton.setBackgroundResource(R.drawable.button_light_orange_bg)
                // This branch takes the colour resource directly instead of parsing a string.
                ViewUtils.setStatusBarColor(
                    activity,
                    ContextCompat.getColor(activity, R.color.light_orange)
                )
            }
        }

        // The loan type is compared case-sensitively here. The schedule list and the lookUp
        // listener are touched only for EMI loans.
        if (resource.data?.data?.loanType.equals(PaymentMethod.EMI.value, false)) {
            // With no lookUp, no listener is set, so one wired by an earlier result stays
            // attached.
            if (resource.data?.data?.lookUp != null) {
                binding.lookUpInfo.setOnClickListener {
                    LoanDetailActivity.checkLookUp(activity, resource.data!!)
                }
            }
            resource.data?.data?.installments?.let { list ->
                binding.scheduleList.visibility = View.VISIBLE
                binding.scheduleList.adapter = activity.repaymentScheduleAdapter
                // Installment rows show details only when the loan has a lookUp.
                activity.repaymentScheduleAdapter.showDetails = resource.data!!.data!!.lookUp != null
                activity.repaymentScheduleAdapter.statusList = list; activity.repaymentScheduleAdapter.clickListener = InstallmentListener(activity, resource)
                // On the eligibility path this passes whatever autopay held before the
                // eligibility result arrives.
                activity.repaymentScheduleAdapter.setShowStatus(activity.autopay)
            } ?: run {
                // An EMI loan without installments hides the schedule entirely.
                binding.scheduleList.visibility = View.GONE
            }
        }

        // The lookUp label takes priority over the aggregator's charges text; if both are null the
        // text is cleared.
        if (activity.loanData?.lookUp?.lookUpLabel != null) {
            binding.interestText.text = activity.loanData?.lookUp?.lookUpLabel
        } else {
            binding.interestText.text = activity.loanData?.aggregator?.aggCharges
        }

        resource.data?.data?.bannerImage?.let {
            Glide.with(activity).load(it).into(binding.ivBanner)
        }

        // Payment services are started at most once. The aggregator must carry a payload, and the
        // status must both differ from PAID and equal REPAYMENTPROCESS.
        if (!activity.hyperServicesHolder.isServicesInitialised()) {
            resource.data?.data?.aggregator?.let { aggregator ->
                aggregator.initiatePayload?.let { payload ->
                    if (resource.data!!.data!!.status?.equals(RepaymentCategory.PAID.value) != true &&
                                resource.data!!.data!!.status?.equals(RepaymentCategory.REPAYMENTPROCESS.value) == true) {
                        activity.hyperServicesHolder.initiate2(payload.toJSON())
                    }
                }
            }
        }

        // Here the loan type is compared ignoring case, and the dialog opens only for EMI loans.
        binding.emiInfo.setOnClickListener {
            val loanData = resource.data?.data
            if (loanData != null && loanData.loanType.equals(PaymentMethod.EMI.value, true)) {
                val fragment = InfoDialogFragment(loanData)
                val transaction = activity.supportFragmentManager.beginTransaction()
                transaction.add(fragment, fragment.tag)
                transaction.commit()
            }
        }
        binding.loanExtension.setOnClickListener {
            resource.data?.let { loanDetailData ->
                val sheet = LoanExtensionBottomSheet()
                val transaction = activity.supportFragmentManager.beginTransaction()
                transaction.add(sheet, "")
                // Assigned before commit, so the sheet already holds the loan detail when the
                // transaction runs.
                sheet.loanDetail = loanDetailData
                transaction.commit()
            }
        }
        binding.referAndEarn.setOnClickListener {
            val viewModel = activity.repaymentViewModel
            val context = viewModel.getApplication<android.app.Application>().applicationContext
            // The referral is tracked with the source label and the logged-in profession id before
            // the referral screen opens.
            OnboardingEventTracker.trackReferralInitiated(context, "Repayment_Button", viewModel.loginSharedPreference.loginData.fkProfessionTypeId)
            activity.startActivity(Intent(activity, ReferAndEarnNewActivity::class.java))
        }
        // After logging the event, a lookUp sends the user to the lookUp check. Otherwise parts
        // decides: if parts is null nothing opens, and if part payment is unavailable repayment
        // opens directly. With exactly one option, repayment opens directly. With two options or a
        // null list, an overdue loan gets the overdue dialog and any other status gets the
        // part-payment sheet.
        binding.repayButton.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("item_name", "repayment_initiated")
            AppController.getInstance().firebaseAnalytics.logEvent("repayment_initiated", bundle)
            resource.data?.let { loanDetailData ->
                if (loanDetailData.data?.lookUp != null) {
                    LoanDetailActivity.checkLookUp(activity, loanDetailData)
                } else {
                    loanDetailData.data?.parts?.let { parts ->
                        if (parts.av) {
                            if (parts.options?.size == 1) {
                                LoanDetailActivity.openRepayment(activity, loanDetailData, false, null)
                            } else if (loanDetailData.data?.status.equals(RepaymentCategory.OVERDUE.value, false)) {
                                val dialog = OverduePartPaymentDialog()
                                val transaction = activity.supportFragmentManager.beginTransaction()
                                transaction.add(dialog, "")
                                // The dialog is committed only when autopay is non-null;
                                // otherwise tapping repay opens nothing.
                                activity.autopay?.let { autoPayEnabled ->
                                    dialog.activityContext = activity
                                    dialog.loanDetail = loanDetailData
                                    dialog.autopayEnabled = autoPayEnabled
                                    transaction.commit()
                                }
                            } else {
                                val sheet = PartPaymentBottomSheet()
                                val transaction = activity.supportFragmentManager.beginTransaction()
                                transaction.add(sheet, "")
                                // Same rule as the overdue dialog: without an autopay decision the
                                // sheet is never committed.
                                activity.autopay?.let { autoPayEnabled ->
                                    sheet.loanDetail = loanDetailData
                                    sheet.autoPayEnabled = autoPayEnabled
                                    transaction.commit()
                                }
                            }
                        } else {
                            LoanDetailActivity.openRepayment(activity, loanDetailData, false, null)
                        }
                    }
                }
            }
        }
        binding.back.setOnClickListener {
            activity.finish()
        }
        // This is null when there is no pay list, which clears historyList when it is attached
        // below.
        activity.partHistoryAdapter = resource.data?.data?.parts?.pay?.let { PartHistoryAdapter(it) }
        binding.needHelp.setOnClickListener {
            val context = activity.repaymentViewModel.getApplication<android.app.Application>().applicationContext
            val properties = CoreProperties()
            properties.setAttribute("Source", "DIS")
            properties.setAttribute("Destination", "LD")
            properties.setAttribute("Action", "RaiseEmail")
            // The event is tracked only when an analytics instance exists. The email steps below
            // run regardless.
            AnalyticsHolder.sdkInstance?.let {
                AnalyticsTracker.getController(it).trackEvent(context, "need_help_action", properties)
            }
            val loanId = activity.loanId
            // The email is sent only when both the loan id and the disbursement timestamp are
            // known.
            if (loanId != null) {
                val disbursementDetail = activity.loanDisbursementTimeStamp
                if (disbursementDetail != null) {
                    val subject = activity.getString(R.string.email_sub_email_us_disbursement_issues)
                    // If principle is null, the body is null and sendEmail receives no body.
                    val body = activity.principle?.let {
                        (activity.getString(R.string.email_content_email_us_disbursement_issues, it, disbursementDetail)
                                + "\n           \n           "
                                + activity.getString(R.string.reference_loan_id, loanId)).trimIndent()
                    }
                    sendEmail(activity, subject, body?.let { buildEmailBody(activity, it) },
                        getProfessionTypeLabel(activity))
                }
            }
        }
        // Attached after the new adapter is built above; assigning null removes any list shown for
        // an earlier result.
        binding.historyList.adapter = activity.partHistoryAdapter

        // A loan without deductions gets a null adapter, which clears feeList.
        activity.deductionsAdapter = resource.data?.data?.deductions?.let { DeductionsAdapter(it, false) }
        binding.feeList.adapter = activity.deductionsAdapter

        resource.data?.data?.feesAdjusted?.let {
            // When the adjusted deductions are null or empty, no adapter is set, so one from an
            // earlier result stays.
            if (!it.deductions.isNullOrEmpty()) {
                val adapter = DeductionsAdapter(it.deductions, true)
                binding.rvFeesAdjusted.adapter = adapter
            }
        }

        // The chain is null if any of le, payment or history is null, and rvExtensionHistory is
        // then cleared.
        activity.loanExtensionHistoryAdapter = resource.data?.data?.le?.payment?.history?.let {
            LoanExtensionHistoryAdapter(it)
        }

        binding.rvExtensionHistory.adapter = activity.loanExtensionHistoryAdapter
        // Dismissed only after all binding is done, so the dialog covers the whole update.
        activity.loadingDialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    companion object {
        // The click listeners' fallback actions; each does what the matching view of the bound
        // screen does (back, need help, refer and earn).
        fun closeScreen(activity: LoanDetailActivity, v: View?) {
            // v is unused; the screen is closed the same way as by the back view.
            activity.finish()
        }

        fun needHelpClick(activity: LoanDetailActivity, v: View?) {
            // performClick runs the listener wired by finishSuccess. Before the first successful
            // result none is set, and the click does nothing.
            activity.loanDetailBinding.needHelp.performClick()
        }

        fun openReferAndEarn(activity: LoanDetailActivity, v: View?) {
            activity.loanDetailBinding.referAndEarn.performClick()
        }
    }

    /**
     * Holds the result of the emission that created it, so repayment uses that loan data even if a
     * newer result has since been bound.
     */
    class InstallmentListener(private val activity: LoanDetailActivity, private val resource: Resource<LoanDetailData>): InstallmentActionListener {
        override fun onInstallmentAction(installment: Installment, from: Int, to: Int) {
            // from and to are passed to the dialog unchanged.
            val fragment = InstallmentDetailsDialog(installment, from, to)
            val transaction = activity.supportFragmentManager.beginTransaction()
            with(transaction) {
                add(fragment, fragment.tag)
            }
            transaction.commit()
        }

        override fun onInstallmentSelected(installment: Installment) {
            // Repayment opens for this installment's id only; nothing opens when the result has no
            // data.
            resource.data?.let { LoanDetailActivity.openRepayment(activity, it, false, installment.installmentId) }
        }
    }
}
