/*
 * Click listener that only dismisses the given dialog. The constructor fixes dismissAndFinish to
 * false, so the finish branch does not run and the activity stays open.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog customerror;
    public final boolean dismissAndFinish;
    public final Activity context;
    public DismissDialogListener(Dialog dialog, Activity activity) {
        this.customerror = dialog;
        // No constructor parameter sets this flag.
        this.dismissAndFinish = false;
        context = activity;
    }

    @Override
    public final void onClick(View v) {  customerror.dismiss();
        if (dismissAndFinish) {
            this.context.finish();
        }
    }

}
