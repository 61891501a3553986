package aadhar.dialog

import androidx.fragment.app.DialogFragment

/**
 * Dialog whose button (ClickDispatcher kind 2) closes it and then runs [action], but only while
 * [actionEnabled] is true.
 */
class ActionDialog : DialogFragment() {
    var actionEnabled = false
    var action: () -> Unit = {}
}
