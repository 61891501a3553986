/*
 * Click listener whose behaviour is picked by the constructor used. (Activity, Dialog) gives mode
 * 0, which starts LandingActivity and finishes the activity stack before dismissing. (Dialog,
 * Activity) gives mode 1, which dismisses and finishes only this activity.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.nordavex.app.home.landing.LandingActivity;

public final class LandingRedirectClickListener implements View.OnClickListener {
    public final Dialog customerror;
    public final Activity context;
    public final int mode;
    public LandingRedirectClickListener(Activity activity, Dialog dialog) {
        this.mode = 0;
        this.context = activity;
        this.customerror = dialog;
    }
    public LandingRedirectClickListener(Dialog dialog, Activity activity) {
        this.mode = 1;
        this.customerror = dialog;
        this.context = activity;
    }
    @Override
    public final void onClick(View view) {  switch (this.mode) {
        case 0:
            context.startActivity(new Intent(context, LandingActivity.class));
            // finishAffinity ends this activity and the ones below it in the task that share its
            // affinity, so Back from the landing screen does not come back here.
            context.finishAffinity();
            customerror.dismiss();
            break;
        default:
            // Dismissing before finish closes the dialog while its activity is still alive.
            customerror.dismiss();
            context.finish();
            break;
    }
    }

}
