/*
 * Static date helpers. Two formatters built at class load use the US locale and the default time
 * zone; they turn a millisecond timestamp given as a string into a full date-time or just the
 * hour. formatDuration and formatDate build a new SimpleDateFormat on each call.
 */
package app.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateFormats {
    public static SimpleDateFormat hourFormat;
    public static SimpleDateFormat isoFormat;

    static {
        Locale locale = Locale.US;
        isoFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
        hourFormat = new SimpleDateFormat("HH", locale);
        String str = "dd-MMM-yyyy";
        new SimpleDateFormat(str, Locale.getDefault());
    }

    public static String formatTimestamp(String timestamp) {
        Calendar calendar = Calendar.getInstance();
        // Long.parseLong throws NumberFormatException for an empty or non-numeric string. "0"
        // formats as the epoch in the device's zone, for example "1970-01-01 00:00:00" in UTC.
        calendar.setTimeInMillis(Long.parseLong(timestamp));
        return isoFormat.format(calendar.getTime());
    }

    public static String formatHour(String timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(timestamp));
        return hourFormat.format(calendar.getTime());
    }

    /**
     * Formats in UTC so no zone offset shifts the result. 125 seconds gives "02:05"; hours are
     * dropped, so 3725 also gives "02:05".
     */
    public static String formatDuration(int seconds) {
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
        simpleDateFormat.setTimeZone(timeZone);
        Date date = new Date(seconds * 1000L);
        return simpleDateFormat.format(date);
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
