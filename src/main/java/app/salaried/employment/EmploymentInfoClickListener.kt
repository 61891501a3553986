/*
 * Handles clicks for AlveLinFragment by action code: 0 opens the joining date picker, and any
 * other code logs the back click and ends the step through the progress listener.
 */
package app.salaried.employment

import android.view.View
import app.dialog2.DatePickerDialogHelper
import java.util.Calendar

class EmploymentInfoClickListener(private val fragment: AlveLinFragment, private val action : Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when(action) {
            0 -> {
                // A detached fragment has no activity, so the click then does nothing.
                val datePicker = fragment.activity?.let { DatePickerDialogHelper(it) }
                val maxDate = Calendar.getInstance()
                // One date passed is 18 years before today, the other is today.
                maxDate.add(Calendar.YEAR, -18)
                if (datePicker != null) {
                    val dateListener = JoiningDatePickerListener(fragment)
                    datePicker.showDatePicker(dateListener, maxDate.time, Calendar.getInstance().time,
                        fragment.binding?.joiningDateEdit?.text.toString(), "yyyy-MM-dd")
                }
            }

            else -> {
                fragment.uploadHelper?.trackEvent("eft_empinfo2_click_back")
                fragment.kycProgressListener?.onLoadEnd()
            }
        }
    }

}
