/*
 * Keeps one list position in a static field shared process-wide; it starts at -1.
 */
package app.jaltevio;

public final class ListState {
    public static int mListPosition =-1;

    public static int getListPosition() {
        return mListPosition;
    }

    public static void setListPosition(int listPosition) {
        mListPosition = listPosition;
    }
}
