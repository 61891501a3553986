package validation

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

/** return the date in text format from string in Proper format  */
fun String.dateToString(): String =
    SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ss", Locale.getDefault())
        .parse(this, ParsePosition(0))?.let {
            SimpleDateFormat("MMM dd,yyyy hh:mm aa", Locale.getDefault())
                .format(it)
        } ?: this

 fun String.digits(): String {
     val res = StringBuilder()
     // Character.isDigit keeps every Unicode digit, not only ASCII; for example "(12) 3-4" gives
     // "1234".
     for (i in this) {
         if (Character.isDigit(i)) res.append(i)
     }
     return res.toString()
 }

/** Call-site form of the extensions above, for callers that write StringUtils.digits(s). */
object StringUtils {
    fun dateToString(date: String): String = date.dateToString()

    fun digits(value: String): String = value.digits()
}
