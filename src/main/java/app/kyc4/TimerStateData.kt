/*
 * Formats a millisecond interval as minutes-and-seconds text, with both strings fixed when the
 * object is built.
 */
package app.kyc4

import java.util.Locale
import java.util.concurrent.TimeUnit

data class TimerStateData(val timerInterval: Long = 0) {
    /**
     * Seconds are the total seconds minus the whole minutes: 125000 ms gives 2 minutes and 125 -
     * 120 = 5 seconds, so this is "02m 05s" and clockText is "02:05".
     */
    val minutesSecondsText: String = String.format(
        Locale.ENGLISH,
        "%02dm %02ds",
        TimeUnit.MILLISECONDS.toMinutes(timerInterval),
        TimeUnit.MILLISECONDS.toSeconds(timerInterval) - +TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timerInterval))
    )

    val clockText: String = String.format(
        Locale.ENGLISH,
        "%02d:%02d",
        TimeUnit.MILLISECONDS.toMinutes(timerInterval),
        TimeUnit.MILLISECONDS.toSeconds(timerInterval) - +TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timerInterval))
    )
}
