/*
 * Backs a list view with the degree entries of a FieldOfStudyResponse and shows each entry's field
 * of study in a college list row. getCount, getItem and getView all read the same nested list
 * through getRaws().getDataset().getDegree(). The response given to the constructor must therefore
 * have every one of those levels filled in before the list asks for rows.
 */
package app.student.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nordavex.app.R;

import app.education.FieldOfStudyResponse;

public final class CollegeAdapter extends BaseAdapter {
    public FieldOfStudyResponse colleges;
    public Activity activity;

    public CollegeAdapter(Activity activity, FieldOfStudyResponse temp) {
        this.colleges = temp;
        this.activity = activity;


    }

    public int getCount() {
        return colleges.getRaws().getDataset().getDegree().size();
    }

    public Object getItem(int position) {

        return colleges.getRaws().getDataset().getDegree().get(position);
    }


    public long getItemId(int position) {
        return 0;
    }


    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // A recycled row is reused as it is and only its text is replaced below, so a row never
        // keeps the name of the entry it showed before.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.student_info_search_college_list_row, parent, false);

        TextView collegeName = (TextView) convertView.findViewById(R.id.txtCollegeName);
        collegeName.setText(colleges.getRaws().getDataset().getDegree().get(position).getFieldOfStudy());

        return convertView;
    }


}
