package galdador;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nordavex.app.rekyc.Hilt_PanUpdateKycActivity;
import com.nordavex.app.rekyc.PanUpdateKycActivity;

/**
 * Injects PanUpdateKycActivity's dependencies when its context first becomes available.
 */
public final class KycContextListener implements OnContextAvailableListener {

    public final Hilt_PanUpdateKycActivity activity;

    public KycContextListener(Hilt_PanUpdateKycActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag makes repeat callbacks return early, so injection happens only once.
        if (activity.injected) return;
        activity.injected = true;
        ((PanUpdateKycActivityInjector) activity.generatedComponent()).injectPanUpdateKycActivity((PanUpdateKycActivity) activity);
    }
}
