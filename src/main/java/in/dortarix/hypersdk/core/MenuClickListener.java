package in.dortarix.hypersdk.core;

import android.view.MenuItem;
import android.widget.PopupMenu;

public final class MenuClickListener implements PopupMenu.OnMenuItemClickListener {
    // selects the call made by onMenuItemClick()
    public final int a;
    public final Object c;
    public final String b;

    public MenuClickListener(Object target, String name, int variant) {
        this.a = variant;
        this.c = target;
        this.b = name;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.a) {
            case 0:
                return AndroidInterface.d((AndroidInterface) this.c, this.b, menuItem);
            default:
                return InflateView.d((InflateView) this.c, this.b, menuItem);
        }
    }
}
