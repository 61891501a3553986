package com.nordavex.app.dialogs

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ConstraintTextBinding2
import app.databinding.SingleTextBinding
import app.databinding.TextOnlyBinding
import app.dialog2.ProfileDialogHelper
import app.utils.openAppSettings
import com.nordavex.app.R
import com.nordavex.app.home.getcash.callbacks.ItemClickCallback

/**
 * The small notices of the loan screens, each an untitled dialog over [activity]: location turned
 * off (its button hands on to the callback, which opens the location settings), location permission
 * denied or denied for good (whose button opens the app's settings), and the three-month tenure
 * that is not open to the user. With no activity nothing is shown.
 */
class InfoDialog(private val activity: Activity?) {

    /** The location-off notice; its button closes it and calls [callback]. */
    fun show(callback: ItemClickCallback) = showLocationDisabledDialog(callback)

    fun showLocationDisabledDialog(callback: ItemClickCallback) {
        // titleText is tv_turn_on_location.
        show<ConstraintTextBinding2>(R.layout.dialog_turn_on_location) { it.titleText }?.let { (dialog, view) ->
            view.setOnClickListener {
                dialog.dismiss()
                callback.onItemClicked()
            }
        }
    }

    /** The three-month tenure notice; OK closes it and runs [onOk]. */
    fun show(onOk: () -> Unit) {
        // textView is tv_ok.
        show<TextOnlyBinding>(R.layout.dialog_three_month_selection) { it.textView }?.let { (dialog, view) ->
            view.setOnClickListener {
                dialog.dismiss()
                onOk()
            }
        }
    }

    fun showDenied() = showPermissionDeniedDialog()

    fun showForeverDenied() = showPermissionForeverDeniedDialog()

    /** The location permission refused; Got it closes the notice. */
    fun showPermissionDeniedDialog() {
        show<SingleTextBinding>(R.layout.dialog_permission_denied) { it.textView }?.let { (dialog, view) ->
            view.setOnClickListener { dialog.dismiss() }
        }
    }

    /** The location permission refused for good; the button opens the app's settings page. */
    fun showPermissionForeverDeniedDialog() {
        show<SingleTextBinding>(R.layout.dialog_permission_denied) { it.textView }?.let { (dialog, view) ->
            dialog.findViewById<android.widget.TextView>(R.id.tv_pop_message)
                ?.setText(R.string.location_access_permanently_denied)
            (view as android.widget.TextView).setText(R.string.go_to_settings)
            view.setOnClickListener {
                dialog.dismiss()
                activity?.openAppSettings()
            }
        }
    }

    /**
     * Inflates [layout] into a dialog made as ProfileDialogHelper makes its own, shows it and
     * returns it with the view [button] picks from its binding.
     */
    private fun <B : ViewDataBinding> show(
        layout: Int,
        button: (B) -> android.view.View
    ): Pair<android.app.Dialog, android.view.View>? {
        val dialog = ProfileDialogHelper(activity).createDialog() ?: return null
        val binding = DataBindingUtil.inflate<B>(LayoutInflater.from(activity), layout, null, false)
        dialog.setContentView(binding.root)
        dialog.show()
        return dialog to button(binding)
    }
}
