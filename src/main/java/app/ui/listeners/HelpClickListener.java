/*
 * Routes clicks on the help screen. Mode 0 opens the FAQ screen when the network is available and
 * otherwise shows a toast. Every other mode value opens the terms and conditions screen.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.nordavex.app.R;
import com.nordavex.app.common.activity.NordavexHelpActivity;
import com.nordavex.app.common.activity.NordavexTermsAndConditionsActivity;
import com.nordavex.app.help.faq.ui.FaqActivity;

import app.utils.CustomToast;
import app.utils.KeyboardUtils;

public final class HelpClickListener
        implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // Only 0 is special-cased. Any other mode, including unexpected values, falls through to
        // the terms screen.
        switch (mode) {
            case 0: {
                NordavexHelpActivity activity = this.activity;
                if (KeyboardUtils.isNetworkAvailable(activity))
                    activity.startActivity(new Intent(activity, FaqActivity.class));
                else {
                    // The offline toast is configured field by field and must be built before
                    // show() is called. No message text is set here.
                    CustomToast.AlertDialogBuilderCompanion toast = new CustomToast.AlertDialogBuilderCompanion(activity);
                    toast.textColor = -1;
                    toast.backgroundColor = activity.getResources().getColor(R.color.pumpkin_orange);
                    toast.strokeColor = activity.getResources().getColor(R.color.pumpkin_orange);
                    toast.duration = 1;
                    toast.gravity = Gravity.CENTER;
                    toast.build();
                    toast.show();
                }
                break;
            }
            default: {
                Context context = activity;
                context.startActivity(new Intent(context, NordavexTermsAndConditionsActivity.class));
                break;
            }
        }
    }

    /**
     * mode is fixed per listener instance, so each button gets its own listener.
     */
    public HelpClickListener(NordavexHelpActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final int mode;
    public final NordavexHelpActivity activity;
}
