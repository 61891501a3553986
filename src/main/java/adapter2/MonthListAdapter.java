/*
 * Feeds a ListView-style widget one text row per entry of the months array and reuses the rows the
 * widget hands back. getItem returns null and every id is 0, so callers that need the chosen entry
 * must index months with the position themselves.
 */
package adapter2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nordavex.app.R;

public final class MonthListAdapter  extends BaseAdapter {

    public String[] months;
    public Activity activity;

    public MonthListAdapter(String[] months, Activity activity) {
        this.months = months;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return months.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TextView item;
        LayoutInflater inflater = activity.getLayoutInflater();
        View rowView = null;
        rowView = convertView;
        // A recycled row is reused as it is, and a new row is only inflated when none is given.
        // The text is set on every call, so a reused row never keeps its old month.
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.monthlistchildepage, parent, false);
        }

        item = rowView.findViewById(R.id.tv_monthlist);
        item.setText(months[position]);

        return rowView;
    }
}
