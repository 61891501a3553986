/*
 * Callback reporting which list position and which string item were chosen.
 */
package app.norravia.callbacks;

import org.jetbrains.annotations.NotNull;

public interface ItemChoiceListener {
    void onItemChosen(int position, @NotNull String item);
}
