package userprofileui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nordavex.app.userprofile.ui.Hilt_VerifyOtpActivity;
import com.nordavex.app.userprofile.ui.VerifyOtpActivity;

/**
 * Injects VerifyOtpActivity's dependencies when its context first becomes available.
 */
public final class VerifyOtpContextListener implements OnContextAvailableListener {

    public final Hilt_VerifyOtpActivity activity;

    public VerifyOtpContextListener(Hilt_VerifyOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag makes repeat callbacks return early, so injection happens only once.
        if (activity.injected) return;
        activity.injected = true;
        ((VerifyOtpActivityInjector) activity.generatedComponent()).injectVerifyOtpActivity((VerifyOtpActivity) activity);
    }
}
