/*
 * Callback reporting which index became selected and which became deselected.
 */
package app.ui.callback;

public interface IndexListener {
    void onIndexSelected(int index);
    void onIndexDeselected(int deselectedIndex);
}
