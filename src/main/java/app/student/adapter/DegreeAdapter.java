/*
 * Lists the degree entries of a DegreeResponse in the shared pin-list row layout, showing each
 * entry's degree type and hiding the row's other two text views. The AttendanceTypeModel given at
 * construction marks the current choice. getView draws the row whose id equals that model's id in
 * bullet_color and every other row in dark_grey. pinCodeView and pinView are reassigned on each
 * getView call, so they refer to the last row drawn.
 */
package app.student.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nordavex.app.R;

import app.analytics2.CommonUtils;
import attendance.AttendanceTypeModel;
import attendance.DegreeResponse;

public final class DegreeAdapter extends BaseAdapter {
    public DegreeResponse degrees;
    public TextView pinCodeView;
    public TextView pinView;
    public Activity activity;
    public AttendanceTypeModel info;

    public DegreeAdapter(Activity activity, DegreeResponse temp, AttendanceTypeModel info) {
        this.degrees = temp;
        this.activity = activity;
        this.info = info;


    }

    public int getCount() {
        return degrees.getRaws().getDataset().getDegree().size();
    }

    public Object getItem(int position) {

        return null;
    }


    public long getItemId(int position) {
        return 0;
    }


    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();

        // Rows are recycled, so the visibility and colour steps below run on every call to reset
        // whatever a previous position set.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.pinlistitmpage, parent, false);
        pinCodeView = (TextView) convertView.findViewById(R.id.pincode);
        pinView = (TextView) convertView.findViewById(R.id.pinview);
        TextView tv_area = (TextView) convertView.findViewById(R.id.pinarea);
        tv_area.setVisibility(View.GONE);
        pinView.setVisibility(View.GONE);
        pinCodeView.setText(degrees.getRaws().getDataset().getDegree().get(position).getDegreeType());


		// A null selected id means nothing is chosen, so every row gets dark_grey; the null check
		// keeps equals from being called on null.
		if (info.getId() != null) {

			if (info.getId().equals(degrees.getRaws().getDataset().getDegree().get(position).getId())) {
				CommonUtils.setTextColorResource(activity, R.color.bullet_color, pinCodeView);
			} else
				CommonUtils.setTextColorResource(activity, R.color.dark_grey, pinCodeView);
		} else {
			CommonUtils.setTextColorResource(activity, R.color.dark_grey, pinCodeView);
		}
        return convertView;
    }

}
