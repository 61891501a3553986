// Stand-in for MoEngage push SDK's com.moengage.pushbase.internal.fragments.LaterDialogFragment (not served by any
// registry here): the dialog behind a notification's "remind me later" action.
package com.moengage.pushbase.internal.fragments

import androidx.fragment.app.DialogFragment

class LaterDialogFragment : DialogFragment() {
    companion object {
        private const val TAG = "PushBase_LaterDialogFragment"

        // The texts of its log lines, one per step of the dialog.
        @JvmStatic fun createDialogLog(): String = "$TAG onCreateDialog() : "
        @JvmStatic fun cancelLog(): String = "$TAG onCancel() : "
    }
}
