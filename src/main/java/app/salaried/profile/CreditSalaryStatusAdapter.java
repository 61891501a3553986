/*
 * Fills a list view with one row per entry of the credit-salary array held in the RawsHolder,
 * showing each entry's status name. Entries whose status flag is true get the bullet colour and a
 * visible check icon, while all others are dark grey with the icon removed from layout. Each row's
 * main layout forwards clicks to an ItemActionListener built from this adapter, the row position
 * and the code 3.
 */
package app.salaried.profile;

import analytics.ItemActionListener;
import api.model.RawsHolder;
import app.analytics2.CommonUtils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordavex.app.R;

import core.StatusItemListener;

public final class CreditSalaryStatusAdapter  extends BaseAdapter {

    /**
     * The view fields below are overwritten on every getView call, so they only point at the most
     * recently bound row.
     */
    public Activity activity;
    public final RawsHolder creditSalaryData;
    public final StatusItemListener itemListener;
    public TextView statusNameView;
    public ImageView checkIcon;
    public RelativeLayout mainLayout;

    public CreditSalaryStatusAdapter(Activity activity,
                                           final RawsHolder creditSalaryData,
                                           StatusItemListener listener) {
        this.activity = activity;
        this.creditSalaryData = creditSalaryData;
        this.itemListener = listener;
    }

    @Override
    public View getView(final int position,  View currentView, ViewGroup parent) {
        View menuItemView;

        LayoutInflater inflater = activity.getLayoutInflater();
        menuItemView = currentView;

        // A recycled row is reused as it is and only a null convertView is inflated, which is why
        // every row property is reset below.
        if (menuItemView == null) {
            menuItemView = inflater.inflate(R.layout.current_status_list_page, parent, false);
        }

        statusNameView = menuItemView.findViewById(R.id.tv_currentStatusName);
        checkIcon = menuItemView.findViewById(R.id.check_status);
        mainLayout = menuItemView.findViewById(R.id.mainlay);

        if (creditSalaryData != null) {
            statusNameView.setText(creditSalaryData.getRaws().getData().getCreditSalaryArray().get(position).getStatusName());
        }

        if (creditSalaryData.getRaws().getData().getCreditSalaryArray().get(position).ismStatus()) {
            CommonUtils.setTextColorResource(activity, R.color.bullet_color, statusNameView);
            checkIcon.setVisibility(View.VISIBLE);
        } else {
            CommonUtils.setTextColorResource(activity, R.color.dark_grey, statusNameView);
            checkIcon.setVisibility(View.GONE);
        }

        mainLayout.setOnClickListener(new ItemActionListener(this, position, 3));
        return menuItemView;
    }

    @Override
    public int getCount() {
        // Returns 0 when the data node is null, otherwise the array size, so getView positions run
        // from 0 to size minus one.
        return creditSalaryData.getRaws().getData()!=null?creditSalaryData.getRaws().getData().getCreditSalaryArray().size():0;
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
