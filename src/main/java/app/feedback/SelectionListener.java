/*
 * Single-method callback that reports a chosen item's id and name.
 */
package app.feedback;

import org.jetbrains.annotations.NotNull;

public interface SelectionListener {
    void onResult(int id, @NotNull String name);
}
