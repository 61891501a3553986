/*
 * Shows a date picker in a plain Dialog and reports the chosen day through a callback. Each call
 * to showDatePicker stores the listener, inflates a new binding into the dialog, applies optional
 * min and max bounds, and preselects a day when one is given. The binding is lateinit, so it must
 * not be read before the first call.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import app.databinding.DatePickerBinding
import app.util.AppUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DatePickerDialogHelper(mContext: Context) {

    val dialog: Dialog = Dialog(mContext)
    val context: Context = mContext
    /**
     * Replaced on every call to showDatePicker.
     */
    lateinit var binding: DatePickerBinding
    var listener: OnDateSelectedListener? = null

    fun showDatePicker(
        listener: OnDateSelectedListener,
        minDate: Date?,
        maxDate: Date?,
        selectedDate: String?,
        format: String?
    ) {
        this.listener = listener
        binding = DatePickerBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        dialog.window?.let { AppUtils.setWindowColor(0, it) }
        // Set up the DatePicker
        val calendar = Calendar.getInstance()
        // DatePicker bounds are given as epoch milliseconds.
        minDate?.let{ binding.datePicker.minDate = it.time }
        maxDate?.let{ binding.datePicker.maxDate = it.time }
        if (!selectedDate.isNullOrEmpty()) {
            val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
            var date: Date? = null
            try {
                date = simpleDateFormat.parse(selectedDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Stays false if the text does not parse (date!! throws), if either bound is null
            // (after/before throw), or if the date is not strictly between the bounds. In each of
            // these cases the picker keeps its default day.
            var isMoreThanMinDate = false
            try {
                isMoreThanMinDate = date!!.after(minDate) && date.before(maxDate)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (isMoreThanMinDate) {
                val calendarOfSelectedDate = Calendar.getInstance()
                calendarOfSelectedDate.timeInMillis = date!!.time

                // Calendar months start at zero, which matches updateDate. For example,
                // "2020-06-15" with "yyyy-MM-dd" becomes year 2020, month 5, day 15.
                val year = calendarOfSelectedDate[Calendar.YEAR]
                val month = calendarOfSelectedDate[Calendar.MONTH]
                val day = calendarOfSelectedDate[Calendar.DAY_OF_MONTH]

                binding.datePicker.updateDate(year, month, day)
            }

        }

        // Set button click listeners
        binding.cancelButton.setOnClickListener { dialog.dismiss() }
        binding.selectButton.setOnClickListener {
            // Sets the picked day at local midnight. Clearing the milliseconds as well gives the
            // listener the exact start of that day.
            calendar.set(
                binding.datePicker.year, binding.datePicker.month,
                binding.datePicker.dayOfMonth, 0, 0, 0
            )
            calendar.set(Calendar.MILLISECOND, 0)
            this.listener?.onDateSelected(calendar.time)
            dialog.dismiss()
        }

        dialog.show()
    }

    interface OnDateSelectedListener {
        fun onDateSelected(date: Date)
    }
}
