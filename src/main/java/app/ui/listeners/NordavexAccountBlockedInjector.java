/*
 * Performs member injection for the account-blocked activity the first time a context becomes
 * available. It casts the activity's generated component to the interface that exposes
 * injectActivity.
 */
package app.ui.listeners;

import android.content.Context;

import com.nordavex.app.common.activity.Hilt_NordavexAccountBlocked;
import com.nordavex.app.common.activity.NordavexAccountBlocked;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class NordavexAccountBlockedInjector
        implements OnContextAvailableListener {
    public final Hilt_NordavexAccountBlocked activity;

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_NordavexAccountBlocked target = this.activity;
        // The flag is set before injecting, so repeated context callbacks inject only once.
        if (!target.injected) {
            target.injected = true;
            ((NordavexAccountBlockedComponent) target.generatedComponent()).injectActivity((NordavexAccountBlocked) target);
        }
    }

    public NordavexAccountBlockedInjector(Hilt_NordavexAccountBlocked blocked) {
        this.activity = blocked;
    }
}
