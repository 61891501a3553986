/*
 * Turns a pager's continuous scroll position into a pair of neighbouring pages plus a blend
 * fraction, and deselects pages that have left that pair. Subclasses supply the page count and the
 * select and deselect actions. lastLeft and lastRight remember the previous pair and start at -1,
 * meaning no pair yet.
 */
package ui.pager;

import kotlin.ranges.RangesKt;
import kotlin.ranges.IntProgressionIterator;
import kotlin.collections.IntIterator;

import kotlin.ranges.IntRange;

public abstract class PageScrollTracker {

    public int lastLeft = -1;

    public int lastRight = -1;

    public abstract void deselectPage(int index);

    public abstract int getPageCount();

    public abstract void onPagesSelected(int index1, int index2, float offset);

    public final void onPageScrolled(int index, float offset) {
        float position = index + offset;

        final int count = getPageCount();
        final float maxPosition = count - 1;
        // Stay just below the last page so that a right neighbour still exists.
        final float f = position != maxPosition ? position : (position - .0001f);

        // Example with 5 pages: index 2 and offset 0.25 give f = 2.25, so left is 2, right is 3
        // and the fraction is 0.25. At index 4 with offset 0, f becomes 3.9999, so left is 3 and
        // right is 4.
        final int left = (int) f;
        final int right = left + 1;

        // With one page or none, right is always above maxPosition, so nothing is selected and the
        // stored pair is left unchanged.
        if (right > maxPosition) {
            return;
        }

        if (left == -1) {
            return;
        }

        onPagesSelected(left, right, f % 1);

        // Moving forward deselects lastLeft up to, but not including, the new left. For example,
        // going from pair 1-2 to pair 3-4 deselects pages 1 and 2.
        if (lastLeft != -1) {
            if (left > lastLeft) {
                final IntRange range = RangesKt.until(lastLeft, left);
                final IntIterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    deselectPage(iterator.nextInt());
                }
            }

            // Moving back from pair 3-4 to pair 1-2 first deselects 4, then 3 and 4 from the
            // inclusive range 3..4.
            if (right < lastRight) {
                deselectPage(lastRight);
                final IntRange range = new IntRange(right + 1, lastRight);
                final IntIterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    deselectPage(iterator.nextInt());
                }
            }
        }

        // The pair is stored only after a selection; the early returns above keep the previous
        // pair.
        lastLeft = left;
        lastRight = right;
    }

}
