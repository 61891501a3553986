package app.student.listeners;

import com.nordavex.app.student.activity.PanInfoActivity;

/**
 * Callback that receives a {@link PanInfoActivity}.
 */
public interface PanInfoActivityInjector {
    /**
     * Receives the activity itself rather than any loaded data.
     */
    void injectPanInfoActivity(PanInfoActivity context);
}
