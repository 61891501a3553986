/*
 * Injects the self-employed business activity through its Hilt component when a context first
 * becomes available.
 */
package app.selfemployed.businessinfo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.nordavex.app.selfemployed.presentation.Hilt_SelfEmployedBusinessActivity;
import com.nordavex.app.selfemployed.presentation.SelfEmployedBusinessActivity;

public final class SelfEmployedContextListener implements OnContextAvailableListener {

    public final Hilt_SelfEmployedBusinessActivity activity;

    public SelfEmployedContextListener(Hilt_SelfEmployedBusinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Setting the flag first makes later callbacks skip injection; the component must
        // implement SelfEmployedActivityInjector and the activity be a
        // SelfEmployedBusinessActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((SelfEmployedActivityInjector) activity.generatedComponent()).inject(((SelfEmployedBusinessActivity) activity));
        }
    }
}
