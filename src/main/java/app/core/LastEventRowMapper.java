/*
 * Turns the first row of a query into a TimeWindow. Column 0 of that row becomes the start, and
 * the value given at construction becomes the end.
 */
package app.core;

import android.database.Cursor;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class LastEventRowMapper implements SQLiteEventStore.Function {

    public final long fallbackTimeMs;

    @Override
    public final Object apply(Object obj) {
        long fallbackTimeMs = this.fallbackTimeMs;
        Cursor cursor = (Cursor) obj;
        cursor.moveToNext();
        long value = cursor.getLong(0);
        // Example: a row holding 1000, with fallbackTimeMs at 5000, gives a window from 1000 to
        // 5000.
        return TimeWindow.newBuilder().setStartMs(value).setEndMs(fallbackTimeMs).build();
    }

    public LastEventRowMapper(long fallbackTimeMs) {
        this.fallbackTimeMs = fallbackTimeMs;
    }
}
