package app.database;

import org.jetbrains.annotations.NotNull;

/**
 * Column names for the BATCH and user attribute tables, each led by _id.
 */
public final class BatchAttributeColumns {

    // Define an array to hold the columns of the BATCH table
    @NotNull
    public static final String[] batchColumns = {"_id", "batch_data"};

    // Define an array to hold the columns of the user attribute collection table
    @NotNull
    public static final String[] userAttributeColumns = {"_id", "attribute_name", "attribute_value"};
}
