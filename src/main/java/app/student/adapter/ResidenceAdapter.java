/*
 * Lists residence statuses from a RawDataResponse in a popup row that has a name and a check icon.
 * The highlighted row is not stored in the adapter: getView compares each position with
 * ListState.getListPosition(). That row gets bullet_color with the check shown, and every other
 * row gets dark_grey with the check hidden. To move the selection, ListState has to change and the
 * list has to be redrawn.
 */
package app.student.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordavex.app.R;

import app.analytics2.CommonUtils;
import app.jaltevio.ListState;
import kycresponse.RawDataResponse;

public final class ResidenceAdapter extends BaseAdapter {
    public RawDataResponse residences;
    public TextView pinCodeView;

    public ImageView checkIcon;
    public Activity activity;

    public ResidenceAdapter(Activity activity, RawDataResponse temp) {
        this.residences = temp;
        this.activity = activity;


    }

    public int getCount() {
        return residences.getRaws().getDataset().getRecidenceStatus().size();
    }

    public Object getItem(int position) {

        return null;
    }


    public long getItemId(int position) {
        return 0;
    }


    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();

        if (convertView == null)
            convertView = inflater.inflate(R.layout.residence_popup, parent, false);
        pinCodeView = (TextView) convertView.findViewById(R.id.tv_residencename);
        checkIcon = (ImageView) convertView.findViewById(R.id.check);
        pinCodeView.setText(residences.getRaws().getDataset().getRecidenceStatus().get(position).getResidenceStatus());
		// Both branches set the colour and the icon visibility, because a recycled row may come
		// from the previously selected position.
		if (position == ListState.getListPosition()){
			CommonUtils.setTextColorResource(activity, R.color.bullet_color, pinCodeView);
			checkIcon.setVisibility(View.VISIBLE);
		}
		else{
			CommonUtils.setTextColorResource(activity, R.color.dark_grey, pinCodeView);
			checkIcon.setVisibility(View.GONE);
		}

        return convertView;
    }

}
