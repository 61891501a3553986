package app.student.listeners;

import com.nordavex.app.student.activity.TakeASelfyActivity;

/**
 * Receives the selfie screen once a selfie result is ready.
 */
public interface TakeASelfyActivityInjector {
    void injectTakeASelfyActivity(TakeASelfyActivity takeASelfyActivity);
}
