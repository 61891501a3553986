/*
 * Listener that injects a Hilt activity's dependencies when its context becomes available. The
 * activity's injected flag makes the injection run at most once per activity instance.
 */
package app.kyc.injection;

import android.content.Context;

import com.nordavex.app.salaried.kyc.employment_info.sib.presentation.ui.activities.Hilt_SalariedInBankEmploymentInfoActivity;
import com.nordavex.app.salaried.kyc.employment_info.sib.presentation.ui.activities.SalariedInBankEmploymentInfoActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity's dependencies once, as soon as its context is available.
 */
public final class HiltContextInjector implements OnContextAvailableListener {

    public final Hilt_SalariedInBankEmploymentInfoActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_SalariedInBankEmploymentInfoActivity target = activity;
        if (!target.injected) {
            // The flag is set before injecting, so a repeated or re-entrant callback skips the
            // injection. If injection throws, the flag stays set.
            target.injected = true;
            ((ActivityInjector) target.generatedComponent()).injectActivity((SalariedInBankEmploymentInfoActivity) target);
        }
    }

    public HiltContextInjector(Hilt_SalariedInBankEmploymentInfoActivity activity) {
        this.activity = activity;
    }
}
