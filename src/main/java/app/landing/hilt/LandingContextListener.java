/*
 * Injects dependencies into a LandingHiltActivity once its context becomes available. It casts the
 * activity's generated component to LandingComponent and passes it the activity cast to
 * LandingActivity.
 */
package app.landing.hilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nordavex.app.home.landing.LandingActivity;

public final class LandingContextListener implements OnContextAvailableListener {
   public final LandingHiltActivity activity;

   public LandingContextListener(LandingHiltActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      // The injected flag is shared with the activity, so injection happens at most once per
      // instance even if this listener fires again.
      if (!this.activity.injected) {
         this.activity.injected = true;
         LandingComponent component = (LandingComponent)this.activity.generatedComponent();
         // This cast throws ClassCastException unless the concrete activity is a LandingActivity.
         LandingActivity landingActivity = (LandingActivity)this.activity;
         component.injectLandingActivity(landingActivity);
      }

   }
}
