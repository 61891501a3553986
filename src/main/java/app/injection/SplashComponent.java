/*
 * Component contract that injects dependencies into a given SplashActivity.
 */
package app.injection;

import com.nordavex.app.loginandregistration.presentation.ui.activities.SplashActivity;

public interface SplashComponent {
    void inject(SplashActivity splashActivity);
}
