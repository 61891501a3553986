/*
 * Click listener that finishes the activity and dismisses the dialog; which constructor was used
 * decides the order.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;
    public final int mode;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 comes from the (activity, dialog) constructor and finishes the activity first.
        // Any other mode comes from the (dialog, activity) constructor and dismisses first.
        switch (this.mode) {
            case 0:
                Activity act = this.activity;
                Dialog dlg = this.dialog;
                act.finish();
                dlg.dismiss();
                return;
            default:
                Dialog dlg2 = this.dialog;
                Activity act2 = this.activity;
                dlg2.dismiss();
                act2.finish();
                return;
        }
    }

    /**
     * The two constructors differ only in argument order, and that order selects the mode.
     */
    public DialogClickListener(Activity activity, Dialog dialog) {
        this.mode = 0;
        this.activity = activity;
        this.dialog = dialog;
    }

    public DialogClickListener(Dialog dialog, Activity activity) {
        this.mode = 1;
        this.dialog = dialog;
        this.activity = activity;
    }
}
