package app.student.listeners;

import com.nordavex.app.student.activity.TakeASelfyActivity;

/**
 * Receives the selfie screen once a selfie result is ready.
 */
public interface SelfieResultCallback {
    void injectTakeASelfyActivity(TakeASelfyActivity takeASelfyActivity);
}
