/*
 * Injects the dashboard's dependencies the first time the activity's context becomes available.
 * Because injected is set before injecting, repeated callbacks do nothing.
 */
package app.student.listeners;

import android.content.Context;

import com.nordavex.app.student.activity.StudentKycDashboard;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class KycContextListener implements OnContextAvailableListener {
    public final HiltActivityBase activity;

    public KycContextListener(HiltActivityBase hiltActivityBase) {
        this.activity = hiltActivityBase;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltActivityBase hiltActivityBase = this.activity;
        if (hiltActivityBase.injected) {
            return;
        }
        // The cast to StudentKycDashboard throws ClassCastException if the activity is any other
        // subclass.
        hiltActivityBase.injected = true;
        ((StudentKycDashboardInjector) hiltActivityBase.generatedComponent()).injectStudentKycDashboard((StudentKycDashboard) hiltActivityBase);
    }
}
