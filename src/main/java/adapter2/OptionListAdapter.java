/*
 * Serves a list widget in one of two fixed modes chosen at construction: a plain array of strings,
 * or the degree list inside a DegreeResponse. getCount, getItem and getView each switch on type
 * and read the data in the matching shape. Each mode uses its own row layout and text view.
 */
package adapter2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nordavex.app.R;

import app.degree.DegreeResponse;
import degreename.DegreeNameModel;

/**
 * A type of 0 means data is a String[], and any other type means data is a DegreeResponse.
 * Passing the other kind fails with a ClassCastException on first use.
 */
public final class OptionListAdapter extends BaseAdapter {

    public Object data;
    public Activity activity;
    /**
     * Final, so one adapter never switches layouts. A row passed back for reuse therefore always
     * comes from the layout its mode inflates, and the findViewById call in getView finds the
     * expected view.
     */
    public final int type;


    public OptionListAdapter(Activity activity, Object data, int type) {
        this.type=type;
        this.data = data;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        switch (type){
            case 0:
                return ((String[]) data).length;
            default:
                // Walks the response chain on every call, so getRaws(), getDataset() and
                // getDegree() must all be non-null whenever the widget asks for a count.
                return ((DegreeResponse) data).getRaws().getDataset().getDegree().size();
        }
    }

    @Override
    public Object getItem(int position) {
        switch (type){
            case 0:
                // The string mode has no item object to return, so callers read the array at the
                // position instead.
                return null;
            default:
                return ((DegreeResponse) data).getRaws().getDataset().getDegree().get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = activity.getLayoutInflater();
        View rowView = null;
        switch (type){
            case 0:

                TextView item;
                rowView = convertView;
                if (rowView == null) {
                    rowView = inflater.inflate(R.layout.gender_childpage, parent, false);
                }
                item = (TextView) rowView.findViewById(R.id.tv_genderStatus);
                item.setText(((String[]) data)[position]);

                break;

            default:

                rowView = convertView;
                if (rowView == null) {
                    rowView = inflater.inflate(R.layout.student_info_search_college_list_row, parent, false);
                }
                TextView txtCollegeName = rowView.findViewById(R.id.txtCollegeName);
                // Every element of the degree list must be a DegreeNameModel, or this cast throws.
                txtCollegeName.setText(((DegreeNameModel) ((DegreeResponse) data).getRaws().getDataset().getDegree().get(position)).getDegreeName());

            break;
        }

        return rowView;
    }
}
