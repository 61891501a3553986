package app.login;

import androidx.viewpager.widget.ViewPager;

import app.consent.res.DrawableResources;
import com.prilalia.android.commonsdk.activity.OnemoneyLoginActivity;
import androidx.core.content.ContextCompat;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final OnemoneyLoginActivity activity;

    public PageChangeListener(OnemoneyLoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    // Marks the dot of the selected page as active and all others as inactive
    @Override
    public void onPageSelected(int position) {

        // Every dot is reset first, so exactly one stays active. sliderCount must not exceed
        // dotImages.length.
        for (int i = 0; i < activity.getSliderCount(); i++) {
            activity.getDotImages()[i].setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), DrawableResources.non_active_dot));
        }
        // This must run after the loop or it would be overwritten. position must be below
        // dotImages.length.
        activity.getDotImages()[position].setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), DrawableResources.active_dot));

    }
}
