/*
 * Turns a yyyy-MM-dd date string into the time left until that date and writes it as hours and
 * minutes text to the QuizViewModel timer LiveData. Each call to run does one calculation. An
 * unparsable date is logged and leaves the text unchanged.
 */
package quiz

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime

class QuizTimerUpdate(
    private val viewModel: QuizViewModel,
    private val nextQuizTime:String
) {
    @OptIn(ExperimentalTime::class)
    fun run() {
        val currentDate = System.currentTimeMillis()
        @SuppressLint("SimpleDateFormat")
        val sdf= SimpleDateFormat("yyyy-MM-dd")
        val different = try {
            val mDate = sdf.parse(nextQuizTime)
            val timeInMilliseconds: Long = mDate.time
            Duration.convert(
                timeInMilliseconds.toDouble() - currentDate,
                DurationUnit.MILLISECONDS,
                DurationUnit.MINUTES
            ).minutes
        }
        catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        if (different != null) {
            different.toComponents { elapsedDays, elapsedHours, elapsedMinutes, _, _ ->
                // Whole days are folded into the hour count
                var hoursInStr = if (elapsedDays != 0L) {
                    (elapsedDays.days + elapsedHours.hours).inWholeHours.toString()
                } else if (elapsedHours != 0) {
                    elapsedHours.hours.inWholeHours.toString()
                } else {
                    elapsedHours.hours.inWholeHours.toString()
                }
                // Single digits get a leading zero: 4 hours 7 minutes gives "04:07 Hours", while 1
                // day 3 hours 5 minutes gives "27:05 Hours".
                if (hoursInStr.length == 1)
                    hoursInStr = "0$hoursInStr"
                var minutesInStr = elapsedMinutes.minutes.inWholeMinutes.toString()
                if (minutesInStr.length == 1)
                    minutesInStr = "0$minutesInStr"
                // Assigning value directly on MutableLiveData is only allowed on the main thread,
                // so run must be called there.
                viewModel.mutableTimerText.value = "$hoursInStr:"+"$minutesInStr Hours"
            }
        }
    }
}
