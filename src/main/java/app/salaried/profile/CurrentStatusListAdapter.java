/*
 * Fills a list view with one row per status name in a string array and marks a single row as the
 * current choice. The marked row is whichever position equals ListState.getListPosition(), read
 * each time a row is bound. That row gets the bullet colour and a visible check icon, while every
 * other row is dark grey without the icon. No click handling is attached here.
 */
package app.salaried.profile;

import app.analytics2.CommonUtils;
import app.jaltevio.ListState;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordavex.app.R;

public final class CurrentStatusListAdapter extends BaseAdapter {
    public Activity activity;
    public final String[] statusNames;
    public TextView statusNameView;
    public ImageView checkIcon;

    public CurrentStatusListAdapter(Activity activity, String[] statusNames) {
        this.activity = activity;
        this.statusNames = statusNames;
    }


    @Override
    public View getView(int position,  View currentView, ViewGroup parent) {
        View menuItemView;

        LayoutInflater inflater = activity.getLayoutInflater();
        menuItemView = currentView;

        // Only a null convertView is inflated, so recycled rows keep their old colour and icon
        // until the branch below resets both.
        if (menuItemView == null) {
            menuItemView = inflater.inflate(R.layout.current_status_list_page, parent, false);
        }


        statusNameView = menuItemView.findViewById(R.id.tv_currentStatusName);
        checkIcon = menuItemView.findViewById(R.id.check_status);
        RelativeLayout rootLayout = menuItemView.findViewById(R.id.mainlay);

        if (statusNames != null) {
            statusNameView.setText(statusNames[position]);
        }

        if (position == ListState.getListPosition()) {
            CommonUtils.setTextColorResource(activity, R.color.bullet_color, statusNameView);
            checkIcon.setVisibility(View.VISIBLE);
        } else {
            CommonUtils.setTextColorResource(activity, R.color.dark_grey, statusNameView);
            checkIcon.setVisibility(View.GONE);
        }
        return menuItemView;
    }


    @Override
    public int getCount() {
        // Counts the array directly, so statusNames must be non-null whenever the list asks for
        // its size.
        return statusNames.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
