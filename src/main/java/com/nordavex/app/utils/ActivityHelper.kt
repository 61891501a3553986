package com.nordavex.app.utils

import android.app.Activity
import android.content.Context
import android.widget.Toast
import app.utils.LoadingDialog

/**
 * Screen helper of the loan and repayment screens: the blocking loading popup (app.utils.LoadingDialog)
 * and short toasts, bound to one activity.
 */
class ActivityHelper(private val activity: Activity?) {

    private val loadingDialog = LoadingDialog(activity)

    val isShowing: Boolean
        get() = loadingDialog.isShowing

    fun show() = loadingDialog.show()

    fun dismiss() = loadingDialog.dismiss()

    fun showLoader() = show()

    fun hideLoader() = dismiss()

    /** Hides the loading popup; the context is the caller's and is not needed for it. */
    fun hideProgress(context: Context?) = dismiss()

    fun toast(message: String) {
        activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }
}
