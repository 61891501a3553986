/*
 * Runs when the dashboard's context becomes available and performs member injection once. It casts
 * the generated component to RalriBexDashboardInjector and passes the dashboard in as a
 * RalriBexDashboard.
 */
package app.kyc6;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nordavex.app.salaried.ui.Hilt_RalriBexDashboard;
import com.nordavex.app.salaried.ui.RalriBexDashboard;

public final class KycDashboardAttachListener implements OnContextAvailableListener {
    public final Hilt_RalriBexDashboard dashboard;

    public KycDashboardAttachListener(Hilt_RalriBexDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onContextAvailable (Context context) {
        Hilt_RalriBexDashboard dashboard = this.dashboard;
        // The flag is set before injecting, so later context callbacks are no-ops; the cast
        // requires the instance to really be a RalriBexDashboard.
        if (!dashboard.injected) {
            dashboard.injected = true;
            ((RalriBexDashboardInjector) dashboard.generatedComponent())
                    .injectRalriBexDashboard((RalriBexDashboard) dashboard);
        }
    }
}
