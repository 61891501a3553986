/*
 * Two indexes, selected and restored, that both start at -1.
 */
package app.nav;

public final class NavSelectionIds {

    public int selectedIndex = -1;

    public int restoredIndex = -1;
}
