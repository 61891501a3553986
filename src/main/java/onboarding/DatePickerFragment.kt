package onboarding

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.DialogFragment
import android.os.Bundle
import java.util.Calendar

/**
 * Date picker of the full-time job screen. It opens on the "year", "month" (zero-based, as in
 * DatePicker) and "day" arguments, or on today for a missing one, and hands the picked date to
 * [listener].
 */
class DatePickerFragment : DialogFragment() {

    @JvmField
    var listener: DatePickerDialog.OnDateSetListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val today = Calendar.getInstance()
        val year = arguments?.getInt("year", today.get(Calendar.YEAR)) ?: today.get(Calendar.YEAR)
        val month = arguments?.getInt("month", today.get(Calendar.MONTH)) ?: today.get(Calendar.MONTH)
        val day = arguments?.getInt("day", today.get(Calendar.DAY_OF_MONTH)) ?: today.get(Calendar.DAY_OF_MONTH)
        return DatePickerDialog(activity, listener, year, month, day)
    }
}
