/*
 * Lists the two sort directions, ascending then descending, in ordinal order.
 */
package app.db;

public enum SortOrder {
   ASC,
   DESC;
}
