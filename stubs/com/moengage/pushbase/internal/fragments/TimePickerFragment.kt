// Stand-in for MoEngage push SDK's com.moengage.pushbase.internal.fragments.TimePickerFragment (not served by any
// registry here): the time picker behind a notification's "remind me later" action.
package com.moengage.pushbase.internal.fragments

import androidx.fragment.app.DialogFragment

class TimePickerFragment : DialogFragment() {
    companion object {
        private const val TAG = "PushBase_TimePickerFragment"

        // The texts of its log lines, one per step of the dialog.
        @JvmStatic fun createDialogLog(): String = "$TAG onCreateDialog() : "
        @JvmStatic fun cancelLog(): String = "$TAG onCancel() : "
        @JvmStatic fun timeSetLog(): String = "$TAG onTimeSet() : "
    }
}
