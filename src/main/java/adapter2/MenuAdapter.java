/*
 * Builds side-menu rows. Each row has a title, an icon loaded by Glide and an optional "new"
 * badge. The title list given to the superclass only sets how many rows there are. Each row's text
 * and icon come from the menu item at the same index, so that list must be at least as long as the
 * title list.
 */
package adapter2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.jaltevio.SideMenuConfig;

import com.bumptech.glide.Glide;
import com.nordavex.app.R;

import java.util.List;

public final class MenuAdapter extends ArrayAdapter<String> {
    public List<SideMenuConfig.MenuItem> items;
    /**
     * currentView and iconView hold only the last row that getView built.
     */
    public View currentView;
    public final LayoutInflater inflater;
    public ImageView iconView;

    public MenuAdapter(Activity activity, List<String> titles, List<SideMenuConfig.MenuItem> icons) {
        super(activity, R.layout.slidemenu_rowitem, titles);
        this.items = icons;
        inflater =
                (LayoutInflater) activity.
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused. A row therefore
        // never carries a "new" badge left visible by an earlier item.
        currentView = inflater.inflate(R.layout.slidemenu_rowitem, parent, false);
        TextView titleView = currentView.findViewById(R.id.tv_menu);
        iconView = currentView.findViewById(R.id.iv_menu);
        Glide.with(getContext()).load(items.get(position).getIcons()).into(iconView);
        titleView.setText(items.get(position).getTitle());
        // isNewMenu returns a Boolean object, so it is checked for null before unboxing to avoid a
        // NullPointerException.
        if(items.get(position).isNewMenu()!=null && items.get(position).isNewMenu()){
            TextView newTextView= currentView.findViewById(R.id.tv_new);
            newTextView.setVisibility(View.VISIBLE);
        }
        return currentView;
    }
}
