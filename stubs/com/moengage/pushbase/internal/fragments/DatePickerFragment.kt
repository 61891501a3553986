// Stand-in for MoEngage push SDK's com.moengage.pushbase.internal.fragments.DatePickerFragment (not served by any
// registry here): the date picker behind a notification's "remind me later" action.
package com.moengage.pushbase.internal.fragments

import androidx.fragment.app.DialogFragment

class DatePickerFragment : DialogFragment() {
    companion object {
        private const val TAG = "PushBase_DatePickerFragment"

        // The texts of its log lines, one per step of the dialog.
        @JvmStatic fun createDialogLog(): String = "$TAG onCreateDialog() : "
        @JvmStatic fun cancelLog(): String = "$TAG onCancel() : "
        @JvmStatic fun dateSetLog(): String = "$TAG onDateSet() : "
    }
}
