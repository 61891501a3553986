/*
 * Listener that injects a LoginAndSignUpFlowActivity through the activity's generated component
 * once the activity's context becomes available. The injected flag lives on the activity itself,
 * so it is shared with any other code that checks it and limits injection to a single run.
 */
package app.injection;

import android.content.Context;

import com.nordavex.app.loginandregistration.presentation.ui.activities.Hilt_LoginAndSignUpFlowActivity;
import com.nordavex.app.loginandregistration.presentation.ui.activities.LoginAndSignUpFlowActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LoginAndSignUpFlowActivityInjector implements OnContextAvailableListener {
    public final Hilt_LoginAndSignUpFlowActivity activity;

    // Injects the activity's dependencies only once, when its context first becomes available.
    @Override
    public final void onContextAvailable(Context context) {
        Hilt_LoginAndSignUpFlowActivity hiltActivity = this.activity;
        // The flag is set before inject is called, so a later callback skips this block even when
        // the earlier injection threw.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            LoginAndSignUpFlowActivity target = (LoginAndSignUpFlowActivity)hiltActivity;
            ((LoginAndSignUpFlowComponent)hiltActivity.generatedComponent()).inject(target);
        }

    }

    public LoginAndSignUpFlowActivityInjector(Hilt_LoginAndSignUpFlowActivity activity) {
        this.activity = activity;
    }
}
