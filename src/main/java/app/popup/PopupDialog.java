package app.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dialog owned by one screen. Register it as the dialog's dismiss listener and it runs
 * onDismissAction whenever the dialog closes.
 */
public class PopupDialog implements DialogInterface.OnDismissListener {
    public final Dialog dialog;
    public Function0<Unit> onDismissAction;

    public PopupDialog(Activity activity) {
        this.dialog = new Dialog(activity);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (onDismissAction != null) {
            onDismissAction.invoke();
        }
    }
}
