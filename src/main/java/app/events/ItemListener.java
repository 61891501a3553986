/*
 * Callback for moving, inserting and removing items at list positions.
 */
package app.events;

import org.jetbrains.annotations.NotNull;

public interface ItemListener {
    void onMove(int from, int to);

    void onInsert(int index, @NotNull String text, Integer value);

    void onRemove(int index);
}
