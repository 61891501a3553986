/*
 * Click listener that runs the same steps as DismissDialogAndFinishClickListener. It dismisses the
 * dialog, then finishes the activity if the flag was true, and either mode value takes the same
 * path.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class DismissDialogFinishListener implements View.OnClickListener {
    public final boolean dismissAndFinish;
    public final Dialog customerror;
    public final Activity context;
    public final int mode;
    public DismissDialogFinishListener(Dialog dialog, boolean isPositive, Activity activity, int mode) {
        this.mode = mode;
        this.customerror = dialog;
        // The constructor calls this isPositive, but it only decides whether the activity is
        // finished after the dismiss.
        this.dismissAndFinish = isPositive;
        this.context = activity;
    }
    @Override
    public final void onClick(View v) {  switch (this.mode) {
        case 0:
            // Dismissing before finishing closes the dialog while its activity is still alive.
            customerror.dismiss();
            if (dismissAndFinish) {
                this.context.finish();
            }
            break;
        default:
            customerror.dismiss();
            if (dismissAndFinish) {
                this.context.finish();
            }
            break;
    }
        }

}
