/*
 * Injects a compose-based activity once its context is available. The first callback marks the
 * activity injected, then casts its component to BaseComposeInjector and calls
 * injectBaseComposeActivity.
 */
package app.compose.hilt;

import android.content.Context;

import com.nordavex.app.core.compose.base.BaseComposeActivity;
import com.nordavex.app.core.compose.base.Hilt_BaseComposeActivity;

public final class ComposeActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final Hilt_BaseComposeActivity activity;

    public ComposeActivityContextListener(Hilt_BaseComposeActivity hilt_BaseComposeActivity) {
        this.activity = hilt_BaseComposeActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_BaseComposeActivity hilt_BaseComposeActivity = this.activity;
        // Later callbacks return here, so injection happens once per activity instance.
        if (hilt_BaseComposeActivity.injected) {
            return;
        }
        // The flag is set before the component is fetched, so a failure there is not retried on
        // the next callback.
        hilt_BaseComposeActivity.injected = true;
        BaseComposeInjector baseComposeInjector = (BaseComposeInjector) hilt_BaseComposeActivity.generatedComponent();
        BaseComposeActivity baseComposeActivity = (BaseComposeActivity) hilt_BaseComposeActivity;
        baseComposeInjector.injectBaseComposeActivity();
    }
}
