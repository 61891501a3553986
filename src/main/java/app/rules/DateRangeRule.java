/*
 * Range rule that checks a value against a window from start to one day later. The end bound is
 * built as a TypedValue around a formatted date string.
 */
package app.rules;

import java.text.SimpleDateFormat;
import java.util.Date;

import values.TypedValue;
import values.ValueProvider;

public final class DateRangeRule<T extends Comparable<T> & ValueProvider<Double>> extends RangeRuleBase<T> {
    public final Object formatDate(Date value) {
        // The format uses the default time zone and carries no zone suffix.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(value);
    }

    public final boolean isWithinDateRange(T value, T start) {
        // Upper bound is one day after the start value
        Object end = formatDate(new Date((long) (start.getValue() + 86400000)));
        return isInRange(value, start, (T) new TypedValue(end, "absolute", "on"));
    }
}
