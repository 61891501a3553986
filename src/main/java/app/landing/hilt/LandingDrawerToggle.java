package app.landing.hilt;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.nordavex.app.home.landing.LandingActivity;

public final class LandingDrawerToggle extends ActionBarDrawerToggle {
   public final LandingActivity activity;

   public LandingDrawerToggle(LandingActivity activity, Activity hostActivity, DrawerLayout drawerLayout) {
      super(hostActivity, drawerLayout);
      this.activity = activity;
   }

   @Override
   public final void c(float slideOffset) {
      if (this.d) {
         // The offset is clamped to 0..1 when d is set; otherwise 0 is passed.
         this.e(Math.min(1.0F, Math.max(0.0F, slideOffset)));
      } else {
         this.e(0.0F);
      }

      // Shift the content along with the opening drawer.
      ViewGroup.LayoutParams layoutParams = this.activity.navigationView.getLayoutParams();
      float drawerWidth = (float)layoutParams.width;
      // The content follows the drawer by its width times the offset, e.g. 300 px × 0.5 = 150 px.
      this.activity.contentLayout.setTranslationX(drawerWidth * slideOffset);
   }
}
