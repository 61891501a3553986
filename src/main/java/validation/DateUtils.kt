package validation

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * @returns true when the age for the passed date of birth is less than the max age
 * specified, or equal to it with today being the birthday
 */
    fun checkMaxAge(dob: String, maxAge: Int): Boolean {
        val age = getAge(dob)
        // An age equal to maxAge passes only when today's month and day match the date of birth.
        // The year is not compared.
        return age <= maxAge &&
                (age < maxAge || run {
            val billDate = SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(dob)
            val cDOB = Calendar.getInstance()
            val today = Calendar.getInstance()
            if (billDate != null) {
                cDOB.time = billDate
            }
            cDOB[Calendar.MONTH] == today[Calendar.MONTH] && cDOB[Calendar.DAY_OF_MONTH] ==
                    today[Calendar.DAY_OF_MONTH]
        })
    }

/**
 * This method will return the present age for any dob
 * where dob is of the format dd/MM/yyyy.
 */
fun getAge(dob: String): Int {

    var formattedDate : Date? = null
    var dobCalendar : Calendar? = null

    // The format is lenient here, so out-of-range fields roll over, for example day 32 of one
    // month becomes day 1 of the next.
    val sdf = SimpleDateFormat("dd/MM/yyyy" , Locale.US)

    try {
        formattedDate = sdf.parse(dob)
        dobCalendar = Calendar.getInstance()



        val today = Calendar.getInstance()

        formattedDate?.let {
            dobCalendar.time = formattedDate
        }

        var age = today.get(Calendar.YEAR) - dobCalendar.get(Calendar.YEAR)

        // Subtract one year while this year's birthday has not yet been reached.
        if (dobCalendar.get(Calendar.MONTH) > today.get(Calendar.MONTH)) {
            age--
        }
        else if (dobCalendar.get(Calendar.MONTH) == today.get(Calendar.MONTH) && dobCalendar.get(Calendar.DAY_OF_MONTH) > today.get(Calendar.DAY_OF_MONTH)) {
            age--
        }

        // A date of birth in the future gives a negative difference, which is clamped to 0.
        return if (age>0) age else 0
    } catch (e: Exception) {

    }

    // Unparseable input also returns 0, the same result as an age under one year.
    return 0

}


/**
 * This method will return true when the date is a valid date
 * of the format dd/MM/yyyy that is not in the future.
 */
fun isValidDate(date: String): Boolean {
    var formattedDate : Date? = null
    val sdf = SimpleDateFormat("dd/MM/yyyy" , Locale.US)
    // Strict parsing, so impossible dates such as 31/02 are rejected.
    sdf.isLenient = false
    try {
        formattedDate = sdf.parse(date)
        // Today's date counts as valid; any date after the current moment is rejected.
        return formattedDate?.after(Date()) != true
    } catch (e: Exception) {

    }
    return false
}
