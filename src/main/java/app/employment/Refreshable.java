/*
 * Declares one no-argument refresh operation for implementers to provide.
 */
package app.employment;

public interface Refreshable {
    void refresh();
}
