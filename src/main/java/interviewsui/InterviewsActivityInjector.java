package interviewsui;

import com.nordavex.app.subscription.interviews.presentation.ui.activity.InterviewsActivity;

/**
 * Injection entry point for InterviewsActivity, called once when its context becomes available.
 */
public interface InterviewsActivityInjector {
    void injectInterviewsActivity(InterviewsActivity activity);
}
