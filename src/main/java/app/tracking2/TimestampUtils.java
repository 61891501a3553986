/*
 * Formats the current time in the default time zone as day:month:year:hour:minute:second.
 */
package app.tracking2;

import java.util.Calendar;

public final class TimestampUtils {

    public static int[] MONTH_NUMBERS = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};

    public static String getFormattedTimestamp() {
        Calendar c = Calendar.getInstance();

        int hours = c.get(Calendar.HOUR_OF_DAY);
        int minutes = c.get(Calendar.MINUTE);
        int seconds = c.get(Calendar.SECOND);
        // Calendar.MONTH is zero-based, so the lookup turns index 2 into 3. Fields are not
        // zero-padded, so 5 March at 14:07:09 gives "5:3:<year>:14:7:9".
        String timestamp = c.get(Calendar.DAY_OF_MONTH) + ":"
                + MONTH_NUMBERS[c.get(Calendar.MONTH)] + ":"
                + c.get(Calendar.YEAR) + ":"
                + hours + ":" + minutes + ":" + seconds;
        return timestamp;
    }
}
