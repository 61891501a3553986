package com.nordavex.app.dialogs

import androidx.fragment.app.FragmentManager
import app.dialog2.GetCashPermissionDialog

/**
 * The loan request's ask for the SMS and contacts permissions, or with "isLocationPermission" in its
 * arguments for the location permission: GetCashPermissionDialog, whose Allow tells onAllow or
 * onLocationAllow and whose Deny tells onDismiss, under the listener the loan request implements.
 */
class PermissionRequestDialog : GetCashPermissionDialog() {

    interface Listener : GetCashPermissionListener {
        fun onAllowLocationPermission()

        override fun onLocationAllow() = onAllowLocationPermission()

        override fun onDeny() {}
    }

    /** Shows the dialog when there is a manager (the caller's activity may be gone). */
    @JvmName("showIfAttached")
    fun show(manager: FragmentManager?, tag: String?) {
        manager?.let { super.show(it, tag) }
    }
}
