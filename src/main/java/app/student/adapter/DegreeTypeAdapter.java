/*
 * Lists degree types from a DegreeTypeResponse in the pin-list row layout, showing each type's
 * name and hiding the other two text views. A ViewHolder stored as the row's tag caches the three
 * TextViews, so findViewById runs only when a row is first inflated. The DegreeTypeModel passed in
 * marks the chosen type. The row whose id equals its id is drawn in bullet_color, and the rest in
 * dark_grey.
 */
package app.student.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nordavex.app.R;

import app.analytics2.CommonUtils;
import degreetype.DegreeTypeModel;
import degreetype.DegreeTypeResponse;

public final class DegreeTypeAdapter extends BaseAdapter {
    public DegreeTypeResponse degreeTypes;

    public Activity activity;
    public DegreeTypeModel selectedDegreeType;
    public LayoutInflater inflater;

    public DegreeTypeAdapter(Activity activity, DegreeTypeResponse temp, DegreeTypeModel info) {
        this.degreeTypes = temp;
        this.activity = activity;
        this.selectedDegreeType = info;
		// The inflater is fetched once here and reused by getView for every new row.
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public int getCount() {
        return degreeTypes.getRaws().getDataset().getDegreetypesStatus().size();
    }

    public Object getItem(int position) {

        return null;
    }


    public long getItemId(int position) {
        return 0;
    }


    public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled row carries the holder set in its tag below; this branch relies on every row
		// this adapter inflates having that tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.pinlistitmpage, parent, false);
			holder = new ViewHolder();
			holder.pinCodeView = (TextView) convertView.findViewById(R.id.pincode);
			holder.pinView = (TextView) convertView.findViewById(R.id.pinview);
			holder.pinAreaView = (TextView) convertView.findViewById(R.id.pinarea);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();
        holder.pinAreaView.setVisibility(View.GONE);
		holder.pinView.setVisibility(View.GONE);
        holder.pinCodeView.setText(degreeTypes.getRaws().getDataset().getDegreetypesStatus().get(position).getDegreeType());

			// With a null selected id no row is highlighted, and equals is never called on null.
			if (selectedDegreeType.getId() != null) {
				if (selectedDegreeType.getId().equals(degreeTypes.getRaws().getDataset().getDegreetypesStatus().get(position).getId()))
					CommonUtils.setTextColorResource(activity, R.color.bullet_color, holder.pinCodeView);
				else
					CommonUtils.setTextColorResource(activity, R.color.dark_grey, holder.pinCodeView);
            } else
				CommonUtils.setTextColorResource(activity, R.color.dark_grey, holder.pinCodeView);

        return convertView;
    }

	/**
	 * Holds the three views of one row; one instance lives in the tag of each inflated row.
	 */
	public static final class ViewHolder {

		public TextView pinCodeView;
		public TextView pinView;
		public TextView pinAreaView;
	}
}
