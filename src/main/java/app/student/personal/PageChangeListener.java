/*
 * Keeps the activity in step with the pager. On each page selection it records the new position
 * and refreshes the page indicator, and it ignores the scroll callbacks.
 */
package app.student.personal;

import androidx.viewpager.widget.ViewPager;

import com.nordavex.app.student.personal.PersonalInfoMainActivity;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final PersonalInfoMainActivity activity;

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public PageChangeListener(PersonalInfoMainActivity personalInfoMainActivity) {
        this.activity = personalInfoMainActivity;
    }

    @Override
    public final void onPageSelected(int position) {
        // The activity keeps the selected position in currentPage, and the static indicator helper
        // is passed the same value right after.
        this.activity.currentPage = position;
        PersonalInfoMainActivity.updatePageIndicator(this.activity, position);
    }
}
