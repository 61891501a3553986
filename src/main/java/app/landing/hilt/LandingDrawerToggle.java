package app.landing.hilt;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.nordavex.app.R;
import com.nordavex.app.home.landing.LandingActivity;

public final class LandingDrawerToggle extends ActionBarDrawerToggle {
   public final LandingActivity activity;

   public LandingDrawerToggle(LandingActivity activity, Activity hostActivity, DrawerLayout drawerLayout) {
      super(hostActivity, drawerLayout, R.string.side_menu_opened, R.string.side_menu_closed);
      this.activity = activity;
   }

   @Override
   public final void onDrawerSlide(View drawerView, float slideOffset) {
      // The base class clamps the offset to 0..1 while its slide animation is enabled; otherwise 0 is passed.
      super.onDrawerSlide(drawerView, slideOffset);

      // Shift the content along with the opening drawer.
      ViewGroup.LayoutParams layoutParams = this.activity.navigationView.getLayoutParams();
      float drawerWidth = (float)layoutParams.width;
      // The content follows the drawer by its width times the offset, e.g. 300 px × 0.5 = 150 px.
      this.activity.contentLayout.setTranslationX(drawerWidth * slideOffset);
   }
}
