/*
 * Keeps one list position and one city name in static fields shared by every caller in the
 * process; the position starts at 0 and the name empty.
 */
package app.jaltevio;

public final class CityListState {
    public static int mListPosition =0;
    public static String mListCityName ="";

    public static int getListPosition() {
        return mListPosition;
    }
    public static String getmListCityName(){
        return mListCityName;
    }

    public static void setListPosition(int listPosition) {
        mListPosition = listPosition;
    }
    public static void setmListCityName(String listCityName) {
        mListCityName = listCityName;
    }
}
