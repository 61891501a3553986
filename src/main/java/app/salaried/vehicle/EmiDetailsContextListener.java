/*
 * Runs one-time injection for the EMI-details activity when its context becomes available. On the
 * first callback it sets the injected flag, gets the component from
 * HiltSalariedEmiDetailsActivity, and injects the activity through EmiDetailsInjector.
 */
package app.salaried.vehicle;

import android.content.Context;

import com.nordavex.app.salaried.creditcheck.SalariedEMIDetailsActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class EmiDetailsContextListener implements OnContextAvailableListener {
    public final HiltSalariedEmiDetailsActivity activity;

    public EmiDetailsContextListener(HiltSalariedEmiDetailsActivity hiltSalariedEmiDetailsActivity) {
        this.activity = hiltSalariedEmiDetailsActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        HiltSalariedEmiDetailsActivity hiltSalariedEmiDetailsActivity = this.activity;
        // The flag is set before injecting, so a repeated callback returns without injecting
        // again.
        if (hiltSalariedEmiDetailsActivity.injected) {
            return;
        }
        hiltSalariedEmiDetailsActivity.injected = true;
        EmiDetailsInjector emiDetailsInjector = (EmiDetailsInjector) hiltSalariedEmiDetailsActivity.generatedComponent();
        emiDetailsInjector.inject((SalariedEMIDetailsActivity) hiltSalariedEmiDetailsActivity);
    }
}
