// Stand-in for the MoEngage SDK's ISO 8601 date helper (the app's copy of the SDK internals names it
// dateutils.FilePathResolver; the vendor SDK is not served by any registry here). Dates are written in
// UTC as yyyy-MM-dd'T'HH:mm:ss.SSS'Z'; parsing also takes strings without milliseconds or with a
// numeric offset instead of Z.
package dateutils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object FilePathResolver {
    private val PARSE_PATTERNS = arrayOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss",
    )

    private fun formatter(pattern: String) =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC"); isLenient = false }

    @JvmStatic
    fun format(date: Date): String = formatter("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(date)

    /** Throws ParseException when the string matches none of the accepted forms. */
    @JvmStatic
    fun parse(value: String): Date {
        for (pattern in PARSE_PATTERNS) {
            try {
                return formatter(pattern).parse(value) ?: continue
            } catch (e: ParseException) {
                // try the next form
            }
        }
        throw ParseException("Not an ISO 8601 date: $value", 0)
    }

    @JvmStatic
    fun parseDate(value: String): Date = parse(value)
}
