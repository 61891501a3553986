/*
 * Injects a Hilt_ObretecActivity once its context becomes available. It reads and sets that
 * activity's own injected flag, so repeated callbacks do nothing, then casts the activity's
 * component to ObretecActivityInjector and calls inject().
 */
package app.obretec;

import android.content.Context;

import com.nordavex.app.subscription.obretec.presentation.ui.Hilt_ObretecActivity;
import com.nordavex.app.subscription.obretec.presentation.ui.ObretecActivity;

public final class ObretecActivityInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_ObretecActivity activity;

    public ObretecActivityInjectionListener(Hilt_ObretecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The guard lives on the activity rather than the listener, so it marks that activity as
        // injected even if the callback fires again.
        if (!this.activity.injected) {
            this.activity.injected = true;
            // Throws ClassCastException if the component is not a ObretecActivityInjector.
            ObretecActivityInjector injector = (ObretecActivityInjector) this.activity.generatedComponent();
            // The cast checks the concrete activity type before injecting
            ObretecActivity obretecActivity = (ObretecActivity) this.activity;
            injector.inject();
        }
    }
}
