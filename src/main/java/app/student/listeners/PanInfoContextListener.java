package app.student.listeners;

import android.content.Context;

import com.nordavex.app.student.activity.Hilt_PanInfoActivity;
import com.nordavex.app.student.activity.PanInfoActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PanInfoContextListener implements OnContextAvailableListener {
    public final Hilt_PanInfoActivity activity;

    public PanInfoContextListener(Hilt_PanInfoActivity hilt_PanInfoActivity) {
        this.activity = hilt_PanInfoActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_PanInfoActivity hilt_PanInfoActivity = this.activity;
        // The guard makes injection run once, even if the context becomes available again.
        if (hilt_PanInfoActivity.injected) {
            return;
        }
        // The flag is set before injecting, so a reentrant call returns early.
        hilt_PanInfoActivity.injected = true;
        ((PanInfoActivityInjector) hilt_PanInfoActivity.generatedComponent()).injectPanInfoActivity((PanInfoActivity) hilt_PanInfoActivity);
    }
}
