package app.salaried.employment

import app.analytics2.trackCompanyJoiningDateFilled
import app.dialog2.DatePickerDialogHelper
import java.util.Date

class JoiningDatePickerListener(private val fragment: AlveLinFragment) : DatePickerDialogHelper.OnDateSelectedListener {
    /**
     * Shows the picked date in the field and stores it in the fragment's calendar.
     */
    override fun onDateSelected(date: Date) {
        fragment.binding?.joiningDateEdit?.setText(fragment.dateFormat.format(date.time))
        fragment.calendar?.time = date
        fragment.uploadHelper?.trackEvent("eft_empinfo2_select_doj")
        fragment.context?.let { activity ->
            fragment.professionTypeId?.let {
                // This event fires only when both the context and professionTypeId are non-null.
                // It sends the formatted field text set above.
                activity.trackCompanyJoiningDateFilled(
                    fragment.binding?.joiningDateEdit?.text.toString(),
                    it
                )
            }
        }
    }
}
