/*
 * Listener that, on the first context delivered to a Hilt_SalariedEmpAddBankAccountActivity, casts
 * the activity's component to Refreshable and calls refresh.
 */
package app.employment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nordavex.app.salaried.kyc.employment_info.sic.Hilt_SalariedEmpAddBankAccountActivity;
import com.nordavex.app.salaried.kyc.employment_info.sic.SalariedEmpAddBankAccountActivity;

public final class ContextAvailableListener
        implements OnContextAvailableListener {
    public final Hilt_SalariedEmpAddBankAccountActivity activity;

    public ContextAvailableListener(Hilt_SalariedEmpAddBankAccountActivity hilt) {
        this.activity = hilt;
    }

    // Runs the one-time injection as soon as the activity has a context.
    @Override
    public final void onContextAvailable(Context context) {
        Hilt_SalariedEmpAddBankAccountActivity hilt = this.activity;

        // injected lives on the activity, so later context callbacks find it true and skip; it is
        // set before refresh, so a refresh that throws is not retried.
        if (!hilt.injected) {
            hilt.injected = true;

            Refreshable entry =
                    (Refreshable) hilt.generatedComponent();

            SalariedEmpAddBankAccountActivity target = (SalariedEmpAddBankAccountActivity) hilt;
            entry.refresh();
        }
    }
}
