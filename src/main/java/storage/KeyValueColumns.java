/*
 * Column names for a keyed table that stores a value and a timestamp per row.
 */
package storage;

import org.jetbrains.annotations.NotNull;

public final class KeyValueColumns {
    @NotNull
    public static final String[] columns = new String[]{"_id", "key", "value", "timestamp"};
}
