/*
 * Filters suggested connections by matching text case-insensitively against each profile's display
 * name and institution. It searches the hosting SearchConnectionActivity's full snapshot, not the
 * adapter's current rows, so narrowing and widening a search both start from the complete set.
 * Results are written back into the adapter's own list, and the activity's no-data views are
 * switched to match.
 */
package adapter2;

import android.view.View;
import android.widget.Filter;

import com.nordavex.app.friends.SearchConnectionActivity;

import app.network.connections.ConnectionProfile;

import java.util.ArrayList;

public final class SuggestedFilter extends Filter {
    /**
     * The adapter's activity must be a SearchConnectionActivity, since both phases cast it to
     * reach the snapshot and the no-data views.
     */
    private final SuggestedAdapter adapter;

    public SuggestedFilter(SuggestedAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence s) {
        FilterResults filterResults = new FilterResults();
        ArrayList<ConnectionProfile> filteredList = new ArrayList<>();
        // The snapshot is read directly without copying, and it is never modified here.
        for (int i = 0; i < ((SearchConnectionActivity) adapter.activity).connectionsSnapshot.size(); i++) {
            String name = ((SearchConnectionActivity) adapter.activity).connectionsSnapshot.get(i).getDisplayName();
            String location = ((SearchConnectionActivity) adapter.activity).connectionsSnapshot.get(i).getNameOfInstitution();
            // A profile matches when either its name or its institution contains the query. For
            // example, "ann" matches a name "Joanna" even if the institution does not contain it.
            if (name.toLowerCase().contains(s.toString().toLowerCase()) || location.toLowerCase().contains(s.toString().toLowerCase())) {
                filteredList.add(((SearchConnectionActivity) adapter.activity).connectionsSnapshot.get(i));
            }
        }
        filterResults.values = filteredList;
        filterResults.count = filteredList.size();
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // A positive count means some profiles matched. The adapter's list is cleared and refilled
        // with those matches in place, so its list object stays the same, and the no-data views
        // are hidden.
        if (results.count > 0) {
            adapter.items.clear();
            adapter.items.addAll((ArrayList<ConnectionProfile>) results.values);
            ((SearchConnectionActivity) adapter.activity).noDataView.setVisibility(View.INVISIBLE);
            ((SearchConnectionActivity) adapter.activity).noDataImage.setVisibility(View.INVISIBLE);
            adapter.notifyDataSetChanged();
        } else if (constraint.length() > 0) {
            ((SearchConnectionActivity) adapter.activity).noDataView.setVisibility(View.VISIBLE);
            ((SearchConnectionActivity) adapter.activity).noDataImage.setVisibility(View.VISIBLE);
            ((SearchConnectionActivity) adapter.activity).noDataView.setText("No results found");
            adapter.items.clear();
            adapter.notifyDataSetChanged();
        } else {
            adapter.items.clear();
            adapter.items.addAll(((SearchConnectionActivity) adapter.activity).connectionsSnapshot);
            adapter.notifyDataSetChanged();
        }
    }
}
