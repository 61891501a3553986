package app.student.listeners;

import com.nordavex.app.student.activity.TakeASelfyActivity;

/**
 * Injection entry point for the selfie screen.
 */
public interface TakeASelfyActivityInjector {
    void injectTakeASelfyActivity(TakeASelfyActivity takeASelfyActivity);
}
