package app.ui.listeners;

import com.nordavex.app.common.activity.NordavexAccountBlocked;

/**
 * generatedComponent() is cast to this to inject NordavexAccountBlocked.
 */
public interface NordavexAccountBlockedComponent {
    void injectActivity(NordavexAccountBlocked activity);
}
