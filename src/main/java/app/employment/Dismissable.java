/*
 * Declares one no-argument dismiss operation for implementers to provide.
 */
package app.employment;

public interface Dismissable {
    void dismiss();
}
