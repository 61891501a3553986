/*
 * Lets one PopupMenu click listener class serve either an AndroidInterface or an InflateView,
 * forwarding the stored name and the clicked item.
 */
package in.dortarix.hypersdk.core;

import android.view.MenuItem;
import android.widget.PopupMenu;

public final class MenuClickListener implements PopupMenu.OnMenuItemClickListener {
    // selects the call made by onMenuItemClick()
    public final int variant;
    public final Object target;
    public final String name;

    public MenuClickListener(Object target, String name, int variant) {
        this.variant = variant;
        this.target = target;
        this.name = name;
    }

    /**
     * Returns the callee's boolean, which PopupMenu reads as whether the click was handled.
     * Variant 0 needs an AndroidInterface target and any other value an InflateView, otherwise the
     * cast throws.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.variant) {
            case 0:
                return AndroidInterface.d((AndroidInterface) this.target, this.name, menuItem);
            default:
                return InflateView.d((InflateView) this.target, this.name, menuItem);
        }
    }
}
