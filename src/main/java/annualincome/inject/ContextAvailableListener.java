/*
 * Runs dependency injection for the income activity once, when the activity reports that its
 * context is available. The activity's shared injected flag turns every later callback into a
 * no-op. The activity's generated component is cast to AnnualIncomeInjector before the injection
 * method is called.
 */
package annualincome.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nordavex.app.annualfamilyincome.presentation.ui.activity.AnnualFamilyIncomeActivity;
import com.nordavex.app.annualfamilyincome.presentation.ui.activity.Hilt_AnnualFamilyIncomeActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {

    public final Hilt_AnnualFamilyIncomeActivity activity;

    public ContextAvailableListener(Hilt_AnnualFamilyIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (activity.injected) {
            return;
        }
        // The flag is set before the component is fetched, so a second callback returns at the
        // check above even if injection then throws.
        activity.injected = true;
        // The generated component must implement AnnualIncomeInjector, otherwise this cast throws
        // ClassCastException.
        AnnualIncomeInjector injector = (AnnualIncomeInjector) activity.generatedComponent();
        // Fails fast if the activity is not an AnnualFamilyIncomeActivity.
        AnnualFamilyIncomeActivity annualFamilyIncomeActivity = (AnnualFamilyIncomeActivity) activity;
        injector.injectAnnualFamilyIncomeActivity();
    }
}
