/*
 * A GradientDrawable subclass whose setColor override only calls the superclass, so it colours
 * exactly as the base class does.
 */
package ui.pager;

import android.graphics.drawable.GradientDrawable;

public final class TintedDrawable extends GradientDrawable {

	@Override
	public final void setColor(int color) {
		super.setColor(color);
	}

}
