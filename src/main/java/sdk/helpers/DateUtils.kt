package sdk.helpers

import dateutils.FilePathResolver
import java.util.Date

/*
 * Date and time helpers within the SDK.
 *
 * These functions provide:
 * - Getting the current timestamp in ISO 8601 format
 * - Converting ISO 8601 strings to epoch seconds (UTC)
 * - Formatting epoch seconds into ISO 8601 strings
 */

/**
 * Returns the current time in ISO 8601 format.
 *
 * @return Current timestamp as a formatted string
 */
fun getCurrentTimestamp(): String {
    val timestamp = System.currentTimeMillis()
    val date = Date()
    date.setTime(timestamp)
    return FilePathResolver.format(date)
}

/**
 * A string without a trailing Z gets one appended, so it is parsed as UTC.
 */
fun parseIsoToEpochSeconds(isoString: String): Long {
    // Ensure the ISO string has timezone info
    val isoWithTimezone =
        if (!isoString.endsWith("Z")) "${isoString}Z" else isoString
    val date = FilePathResolver.parse(isoWithTimezone)
    // Integer division drops the milliseconds: 1999 ms gives 1 second.
    return date.time / 1000L
}

/**
 * Returns the current time as epoch seconds (UTC).
 *
 * @return Current epoch time in seconds
 */
fun getCurrentEpochSeconds(): Long {
    return System.currentTimeMillis() / 1000L
}

/**
 * Converts an epoch seconds value to an ISO 8601 formatted string.
 *
 * @param epochSeconds Time in seconds since Unix epoch
 * @return ISO 8601 formatted date string
 */
fun formatEpochSeconds(epochSeconds: Long): String {
    // Seconds become milliseconds. Values above Long.MAX_VALUE / 1000 overflow.
    return FilePathResolver.format(Date(epochSeconds * 1000L))
}
