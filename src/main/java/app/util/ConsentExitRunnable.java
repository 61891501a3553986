package app.util;

import android.content.Intent;

import com.prilalia.android.commonsdk.activity.ConsentRejectActivity;
import com.prilalia.android.commonsdk.activity.OnemoneyConsentDetailsActivity;

import java.util.Objects;

/**
 * Runs one task chosen by type: 0 ends the consent-reject screen, 1 the consent-details screen.
 */
public final class ConsentExitRunnable implements Runnable {

    public final int type;

    public final Object target;

    public ConsentExitRunnable(Object target,int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type){
            case 0:{
                Intent result = new Intent();
                result.putExtra("consent_action_type", "REJECT");
                ((ConsentRejectActivity)target).setResult(-1, result);
                ((ConsentRejectActivity)target).finish();
                return;
            }
            case 1:{
                Intent result = new Intent();
                result.putExtra("consent_status", "Invalid Consent");
                ((OnemoneyConsentDetailsActivity) target).setResult(-1, result);
                ((OnemoneyConsentDetailsActivity)target).onBackPressed();
                return;

            }
        }
    }
}
