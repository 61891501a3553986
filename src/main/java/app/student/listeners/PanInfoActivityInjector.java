package app.student.listeners;

import com.nordavex.app.student.activity.PanInfoActivity;

/**
 * Injection entry point for {@link PanInfoActivity}.
 */
public interface PanInfoActivityInjector {
    /**
     * Receives the activity itself rather than any loaded data.
     */
    void injectPanInfoActivity(PanInfoActivity context);
}
