/*
 * Declares the single method that injects dependencies into a LandingActivity.
 */
package app.landing.hilt;

import com.nordavex.app.home.landing.LandingActivity;

public interface LandingComponent {
   void injectLandingActivity(LandingActivity activity);
}
