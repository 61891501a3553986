package interviewsui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nordavex.app.subscription.interviews.presentation.ui.activity.Hilt_InterviewsActivity;
import com.nordavex.app.subscription.interviews.presentation.ui.activity.InterviewsActivity;

/**
 * Injects InterviewsActivity's dependencies when its context first becomes available.
 */
public final class ContextListener implements OnContextAvailableListener {

    public final Hilt_InterviewsActivity activity;

    public ContextListener(Hilt_InterviewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag makes repeat callbacks return early, so injection happens only once.
        if (activity.injected) return;
        activity.injected = true;
        ((InterviewsActivityInjector) activity.generatedComponent()).injectInterviewsActivity((InterviewsActivity) activity);
    }
}
