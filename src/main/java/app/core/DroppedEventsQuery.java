package app.core;

import android.database.sqlite.SQLiteDatabase;

import com.nordavex.app.accounts.ui.AccountsActivity;

import java.util.Map;
import java.util.Objects;

import metrics.MetricsReport;

/**
 * Maps a raw query's cursor into a MetricsReport. apply casts owner, counts and callback, so only
 * instances built with the three-argument constructor can be applied.
 */
public final class DroppedEventsQuery implements AddressFragment.DbFunction {
    public final String query;
    public final Object callback;
    public final Object counts;
    public final Object owner;

    public DroppedEventsQuery(String str, Integer num, AccountsActivity accountsActivity, Integer num2) {
        this.query = str;
        this.owner = num;
        this.counts = accountsActivity;
        this.callback = num2;
    }

    public DroppedEventsQuery(AddressFragment store, Map map, MetricsReport.Builder builder) {
        this.owner = store;
        // Selects log source, reason and dropped count in that column order.
        this.query = "SELECT log_source, reason, events_dropped_count FROM log_event_dropped";
        this.counts = map;
        this.callback = builder;
    }

    @Override
    public final Object apply(Object obj) {
        AddressFragment store = (AddressFragment) this.owner;
        String query = this.query;
        Map map = (Map) this.counts;
        MetricsReport.Builder builder = (MetricsReport.Builder) this.callback;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Objects.requireNonNull(store);
        // Passes empty selection arguments because the query has no placeholders.
        return (MetricsReport) AddressFragment.mapCursor(database.rawQuery(query, new String[0]), new AlveLinFragment(store, map, builder));
    }
}
