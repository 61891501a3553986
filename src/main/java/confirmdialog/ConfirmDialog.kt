package confirmdialog

import androidx.fragment.app.DialogFragment

/**
 * Dialog whose buttons are wired to the shared click dispatchers: the confirm action runs
 * [onConfirm] and the cancel action runs [onCancel]; each dispatcher branch dismisses the dialog
 * itself. Both callbacks do nothing until the host assigns them.
 */
class ConfirmDialog : DialogFragment() {

    var onConfirm: () -> Unit = {}

    var onCancel: () -> Unit = {}
}
