/*
 * Component contract that injects dependencies into a given WalkThroughActivity.
 */
package app.injection;

import com.nordavex.app.loginandregistration.presentation.ui.activities.WalkThroughActivity;

public interface WalkThroughComponent {
    void inject(WalkThroughActivity walkThroughActivity);
}
