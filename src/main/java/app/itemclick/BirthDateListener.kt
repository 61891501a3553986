/*
 * Copies a date picked in the dialog into the host fragment: the date-of-birth field shows it as
 * dd-MMM-yyyy text, and the host's calendar stores it.
 */
package app.itemclick

import app.dialog2.DatePickerDialogHelper
import app.utils.DateFormats
import java.util.Date

class BirthDateListener(private val host: SalariedBasicInfoFragment) :
    DatePickerDialogHelper.OnDateSelectedListener {
    override fun onDateSelected(date: Date) {
        val binding = host.binding
        binding?.etDob?.setText(DateFormats.formatDate(date, "dd-MMM-yyyy"))
        host.dobCalendar?.time = date
    }
}
