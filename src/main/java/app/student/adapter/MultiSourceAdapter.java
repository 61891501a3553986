/*
 * Drives one list from either of two responses, chosen by kind; getCount, getItem and getView each
 * switch on it. Kind 0 reads the marital-status list and fills a marital-status row. Every other
 * value reads the college list and fills a college row. kind is final but source is a public
 * field, so any replacement source has to be of the type the fixed kind casts to.
 */
package app.student.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nordavex.app.R;

import college.CollegeResponse;
import maritalstatus.MaritalStatusResponse;

/**
 * One list adapter for two sources. Kind 0 expects a MaritalStatusResponse holding marital statuses and any
 * other kind expects a CollegeResponse. The source must match the kind, otherwise the casts throw
 * ClassCastException.
 */
public final class MultiSourceAdapter extends BaseAdapter {

    public Object source;

    public Activity activity;
    /**
     * Set once at construction. 0 picks the marital-status path, and any other value, for example
     * 1 or -1, picks the college path.
     */
    public final int kind;

    public MultiSourceAdapter(Activity activity, Object source, int kind) {

        this.kind = kind;
        this.source = source;
        this.activity = activity;


    }

    public int getCount() {

        switch (kind) {
            case 0:
                return ((MaritalStatusResponse) source).getRaws().getDataset().getMatrialStatus().size();
            default:
                return ((CollegeResponse) source).getRaws().getData().getCollegeList().size();
        }
    }

    public Object getItem(int position) {

        switch (kind) {
            case 0:
                return null;
            default:
                return ((CollegeResponse) source).getRaws().getData().getCollegeList().get(position);

        }

    }


    public long getItemId(int position) {
        return 0;
    }


    /**
     * Each branch inflates its own layout, so a row recycled from one kind would lack the other
     * kind's TextView. This holds together because kind never changes for one adapter.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View Pageritem = null;
        switch (kind) {
            case 0:
                LayoutInflater inflater = activity.getLayoutInflater();

                if (convertView == null)
                    convertView = inflater.inflate(R.layout.martialstatuschildpage, parent, false);
                TextView pincodeView = (TextView) convertView.findViewById(R.id.tv_martialStatus);
                pincodeView.setText(((MaritalStatusResponse) source).getRaws().getDataset().getMatrialStatus().get(position).getMaritalStatus());

                Pageritem = convertView;
                break;
            default:

                LayoutInflater inflater1 = activity.getLayoutInflater();
                if (convertView == null)
                    convertView = inflater1.inflate(R.layout.student_info_search_college_list_row, parent, false);
                TextView collegeName = (TextView) convertView.findViewById(R.id.txtCollegeName);
                // Any exception while reading the college name is printed and the row is still
                // returned, keeping the text it held before.
                try {
                    collegeName.setText(((CollegeResponse) source).getRaws().getData().getCollegeList().get(position).getCollegeName());
                } catch (Exception e) {


                    e.printStackTrace();
                }
                Pageritem = convertView;

        }
        return Pageritem;
    }

}
