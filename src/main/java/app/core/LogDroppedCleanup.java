/*
 * Runs one of two steps for an SQLiteEventStore, chosen by kind, and returns null either way. Kind
 * 0 takes the SQLiteDatabase, clears the log_event_dropped table and stamps last_metrics_upload_ms
 * with the store's wall-clock time. Any other kind takes a Cursor and records each row as dropped
 * with the reason MAX_RETRIES_REACHED.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Objects;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class LogDroppedCleanup implements SQLiteEventStore.Function {

    public final SQLiteEventStore fragment;
    public final int kind;

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                SQLiteEventStore store = this.fragment;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // The check comes before any statement runs, so a null store fails without
                // deleting anything.
                Objects.requireNonNull(store);
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                // The clock reading is concatenated into the SQL as a plain number, for example
                // last_metrics_upload_ms=5000.
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.wallClock.getTime()).execute();
                return null;
            default:
                SQLiteEventStore eventStore = this.fragment;
                Cursor cursor = (Cursor) obj;
                Objects.requireNonNull(eventStore);
                while (cursor.moveToNext()) {
                    // Column 0 is read as an int and column 1 as a string. Rows (3, a) and (1, b)
                    // give two recordings, and an empty cursor gives none.
                    int i = cursor.getInt(0);
                    String string = cursor.getString(1);
                    eventStore.recordLogEventDropped(i, LogEventDropped.Reason.MAX_RETRIES_REACHED, string);
                }
                return null;
        }
    }

    public LogDroppedCleanup(SQLiteEventStore store, int kind) {
        this.kind = kind;
        this.fragment = store;
    }
}
