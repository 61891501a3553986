/*
 * Connects a ViewPager2 to a PageScrollTracker by passing each scroll position and its fractional
 * offset on. The pixel offset is dropped.
 */
package ui.pager;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {

	public final PageScrollTracker tracker;

	public PageChangeCallback(final PageScrollTracker tracker) {
		this.tracker = tracker;
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		tracker.onPageScrolled(position, positionOffset);
	}
}
