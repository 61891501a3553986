package app.kyc6;

import com.nordavex.app.salaried.ui.RalriBexDashboard;

/**
 * Implemented by the generated component; injects a RalriBexDashboard.
 */
public interface RalriBexDashboardInjector {
    void injectRalriBexDashboard(RalriBexDashboard fragment);

}
