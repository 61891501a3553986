package app.dates

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Date formats for loan timestamps: timestampFormat reads the server's full timestamp (for
 * example "2024-03-05 14:07:00") and hourMinFormat shows its time of day ("02:07 PM").
 * SimpleDateFormat is not thread-safe, so these are meant for the main thread only.
 */
object LoanDateFormats {
    val timestampFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    val hourMinFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
}
