/*
 * Turns an integer into English ordinal text by appending st, nd, rd or th. For example, 21 gives
 * "21st" and 112 gives "112th".
 */
package app.feedback;

import org.jetbrains.annotations.NotNull;

public final class OrdinalFormatter {
    public static final @NotNull String toOrdinal(int n) {
        int v = n % 100;
        String suffix;
        // 11, 12 and 13 always take "th"
        if (11 <= v && v < 14) {
            suffix = "th";
        } else {
            // For negative n the remainders are negative, so every negative number ends in th.
            switch (n % 10) {
                case 1: suffix = "st"; break;
                case 2: suffix = "nd"; break;
                case 3: suffix = "rd"; break;
                default: suffix = "th";
            }
        }
        return n + suffix;
    }
}
