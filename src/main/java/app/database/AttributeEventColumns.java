package app.database;

import org.jetbrains.annotations.NotNull;

/**
 * Column names for the EVENT and ATTRIBUTE tables, each list led by _id.
 */
public final class AttributeEventColumns {
    // Define an array to hold the column names for the EVENT table
    @NotNull
    public static final String[] eventColumns = {"_id", "gtime", "details"};

    // Define an array to hold the column names for the ATTRIBUTE table
    @NotNull
    public static final String[] attributeColumns = {"_id", "name", "value", "last_tracked_time", "datatype"};
}
