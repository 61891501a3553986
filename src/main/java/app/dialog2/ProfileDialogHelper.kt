/*
 * Builds and shows four dialogs over an optional activity: payment overdue, permission required,
 * profile status and turn on location. Each method inflates its layout, fills in texts, hands
 * click handling to separate listener classes and shows the dialog. createDialog yields null when
 * there is no activity, so no dialog is shown in that case. The profile status dialog reads the
 * saved session to choose its texts and, in the pending approval state, logs an analytics event.
 */
package app.dialog2

import analytics.ClickDispatchListener
import android.app.ActionBar
import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.databinding.TextsBinding
import app.databinding.SummaryTextBinding
import app.databinding.ButtonTextBinding
import app.databinding.ConstraintTextBinding2
import aadhar.dialog.DialogActionListener
import callbacks.OnPaymentOverdueCallback
import app.clicks2.ClickHandler
import com.nordavex.app.R
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import app.landing.CoreProperties
import kotlin.jvm.internal.Ref
import app.analytics2.OnboardingEventTracker
import session.SessionPrefs
import app.util.AppUtils

class ProfileDialogHelper(val activity: Activity?) {

    fun showPaymentOverdueDialog(
        onPaymentOverdueCallback: OnPaymentOverdueCallback,
        title: String?,
        footerText: String?
    ) {
        // Inflation happens only after a dialog exists, so a null activity never reaches the
        // inflater.
        val dialog = createDialog()
        if (dialog != null) {
            val mBinding = DataBindingUtil.inflate<TextsBinding>(
                LayoutInflater.from(activity),
                R.layout.dialog_payment_overdue, null, false
            )
            dialog.setContentView(mBinding.root)
            mBinding.footerText.text = footerText
            mBinding.titleText.text = title
            // Both texts act as buttons, and each gets the dialog and the callback with its own
            // index.
            mBinding.subtitleText.setOnClickListener(
                ClickHandler(dialog, onPaymentOverdueCallback, 4)
            )
            mBinding.bodyText.setOnClickListener(
                ClickDispatchListener(
                    dialog,
                    onPaymentOverdueCallback,
                    2
                )
            )
            dialog.show()
        }
    }

    fun showPermissionDialog(title: String?, description: String?) {
        // This early return matters because the layout is inflated before createDialog is called.
        if (activity == null) return
        val mBinding = DataBindingUtil.inflate<SummaryTextBinding>(
            LayoutInflater.from(activity), R.layout.dialog_permission_required, null, false
        )
        // A null title or description keeps the layout's own text.
        title?.let { mBinding.secondaryText.text = it }
        description?.let { mBinding.tertiaryText.text = it }
        val disclaimerDialog = createDialog()
        if (disclaimerDialog != null) {
            disclaimerDialog.setContentView(mBinding.root)
            mBinding.primaryText.setOnClickListener(
                ClickDispatchListener(
                    this,
                    disclaimerDialog,
                    3
                )
            )
            disclaimerDialog.show()
        }
    }

    fun showProfileStatusDialog(title: String?, actionListener: DialogActionListener) {
        // Uses a holder rather than a plain local, so the same object handed to
        // ActionClickListener2 carries the profession id read from the session below.
        val professionTypeId = Ref.ObjectRef<String?>()
        val dialog = createDialog() ?: return
        val mBinding = DataBindingUtil.inflate<ButtonTextBinding>(
            LayoutInflater.from(activity), R.layout.dialog_profile_status, null, false
        )
        dialog?.setContentView(mBinding.root)
        val sessionPrefs = SessionPrefs.getInstance(activity)
        professionTypeId.element = sessionPrefs.loginData.fkProfessionTypeId
        // The popup state is compared as a string. Any value other than "1", "2" or "3" leaves the
        // title, subtitle and button with their layout texts.
        val profileStatus = sessionPrefs.percentagePopup.toString()
        if (profileStatus != null) {
            when (profileStatus) {
                "1" -> {
                    mBinding.subtitleView.text = getStringOrNull(R.string.createprofile)
                    // Only the title is lowercased, so this matches only when the resource text is
                    // itself lowercase: a title "Abc" matches a resource "abc" but not "Abc". A
                    // null title falls to the last branch, which keeps the button's layout text.
                    if (title?.lowercase() == getStringOrNull(R.string.mcoins_small_letters)) {
                        mBinding.actionButton.text = getStringOrNull(R.string.tv_next_another)
                        mBinding.titleView.text = getStringOrNull(R.string.complete_your_profile_now)
                    } else if (title?.lowercase() == getStringOrNull(R.string.scholarship)) {
                        mBinding.actionButton.text = getStringOrNull(R.string.tv_next_another)
                        mBinding.titleView.text = getStringOrNull(R.string.scholarship_pending)
                    } else {
                        mBinding.titleView.text = getStringOrNull(R.string.you_need_to_create_your_profile)
                    }
                }
                "2" -> {
                    mBinding.subtitleView.text = getStringOrNull(R.string.profile_approval_pending)
                    mBinding.actionButton.text = getStringOrNull(R.string.update_profile)
                    // Unlike state 1, this match ignores case on both sides; a null title never
                    // matches.
                    if (getStringOrNull(R.string.scholarship).equals(title, ignoreCase = true)) {
                        mBinding.titleView.text = getStringOrNull(R.string.scholarship_pending_approval)
                    } else {
                        mBinding.titleView.text = getStringOrNull(R.string.tv_profile_approval)
                    }
                    // The approval_pop_up event is sent only in state 2, and only when the
                    // activity, the profession id and the analytics SDK instance are all present.
                    activity?.let { activity ->
                        professionTypeId.element?.let { professionTypeId ->
                            val properties = CoreProperties().apply {
                                setAttribute(
                                    "Profession Type",
                                    OnboardingEventTracker.getProfessionTypeLabel(
                                        professionTypeId,
                                        activity
                                    )
                                )
                            }
                            AnalyticsHolder.sdkInstance?.let { sdk ->
                                val tracker = AnalyticsTracker.getController(sdk)
                                tracker.trackEvent(activity, "approval_pop_up", properties)
                            }
                        }
                    }
                }
                "3" -> {
                    mBinding.subtitleView.text = getStringOrNull(R.string.completeprofile)
                    mBinding.actionButton.text = getStringOrNull(R.string.tv_continue)
                    if (getStringOrNull(R.string.scholarship).equals(title, ignoreCase = true)) {
                        mBinding.titleView.text = getStringOrNull(R.string.scholarship_pending)
                    } else {
                        mBinding.titleView.text = getStringOrNull(R.string.tv_complete_profile)
                    }
                }
            }
        }
        // Index 0 makes the listener log the approval click, close this dialog and then call
        // actionListener.
        mBinding.actionButton.setOnClickListener(
            ActionClickListener2(
                this,
                dialog,
                actionListener,
                professionTypeId,
                0
            )
        )
        // Without an activity the method returned early, so nothing is inflated or shown.
        dialog?.show()
    }

    fun showLocationDialog(listener: DialogActionListener) {
        if (activity == null) return
        val mBinding = DataBindingUtil.inflate<ConstraintTextBinding2>(
            LayoutInflater.from(activity), R.layout.dialog_turn_on_location, null, false
        )

        val locationDialog = createDialog()
        if (locationDialog != null) {
            locationDialog.setContentView(mBinding.root)
            // The window spans the full width and is as tall as its content.
            locationDialog.window?.setLayout(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT
            )
            mBinding.titleText.setOnClickListener(DismissAndNotifyClickListener(locationDialog, listener, 0))
            locationDialog.show()
        }
    }

    fun createDialog(): Dialog? {
        var dialog: Dialog? = null
        activity?.let {
            // The no-title feature is requested before any content is set, because Android
            // requires requestWindowFeature to come before setContentView.
            dialog = Dialog(it).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                if (window != null) {
                    AppUtils.setWindowColor(0, window!!)
                }
            }
        }
        return dialog
    }

    fun getStringOrNull(id: Int): String? {
        // Returns null when there is no activity, so any text set from it becomes null in that
        // case.
        return activity?.getString(id)
    }
}
