package app.student.listeners;

import android.content.DialogInterface;

/**
 * Stateless button listener for dialogs whose button only needs to close them.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {

    /**
     * It holds no state, so one shared instance serves every dialog.
     */
    public final static DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Nothing to do; the dialog closes itself
    }
}
