/*
 * Bridges the older ViewPager to a PageScrollTracker. Each onPageScrolled call hands its position
 * and fractional offset to the tracker, and the pixel offset is ignored.
 */
package ui.pager;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {

	public final PageScrollTracker tracker;

	public PageChangeListener(final PageScrollTracker tracker) {
		this.tracker = tracker;
	}

	/**
	 * Only scroll progress is forwarded; page selection and scroll-state changes do nothing.
	 */
	@Override
	public final void onPageScrollStateChanged(int state) {}

	@Override
	public final void onPageSelected(int position) {}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		tracker.onPageScrolled(position, positionOffset);
	}

}
