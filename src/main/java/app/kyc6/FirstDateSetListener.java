/*
 * Receives the date chosen in a picker and records it on the activity as the last salary date.
 * lastSalaryDateApi gets the text that CommonUtils.buildWithInts assembles from month + 1, day and
 * year with slash separators. lastSalaryDateInput shows the same date reordered to dd/MM/yyyy.
 */
package app.kyc6;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.analytics2.CommonUtils;

import com.nordavex.app.salaried.ui.WorkingFullTimeActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class FirstDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final WorkingFullTimeActivity activity;

    @Override
    public final void onDateSet(DatePicker datepicker, int year, int month, int day) {

        // The picker's month is zero-based, so 1 is added before it is stored: a March pick
        // arrives as 2 and is stored as 3.
        activity.lastSalaryDateApi = CommonUtils.buildWithInts("",
                month + 1, "/", day, "/").append(year).toString();
        int displayMonth = month + 1;
        String reverseDate = "" + CommonUtils.buildWithInts("", displayMonth, "/", day, "/").append(year).toString();

        // Date.parse reads slash-separated text as month/day/year. The result is rewritten with
        // two-digit parts, so 3/5/yyyy becomes 03/05/yyyy. Text Date.parse cannot read throws
        // IllegalArgumentException, and nothing here catches it.
        String old_date = new SimpleDateFormat("MM/dd/yyyy").format(Date.parse(activity.lastSalaryDateApi));

        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // The same date is parsed again and formatted day first, so 03/05/yyyy is shown as
        // 05/03/yyyy.
        String convertedDt = dateFormat.format(Date.parse(old_date));

        activity.lastSalaryDateInput.setText(convertedDt.toUpperCase());
        Calendar cal = Calendar.getInstance();
        Date today = cal.getTime();
        // SimpleDateFormat to parse the date

        DateFormat df = new SimpleDateFormat("MM/dd/yyyy");
        String today_15 = df.format(today);

        Date date_Today = null, date_Dob = null;

        // Parse the dates
        try {
            date_Today = df.parse(today_15);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            date_Dob = df.parse(reverseDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    public FirstDateSetListener(WorkingFullTimeActivity workingFullTimeActivity) {
        this.activity = workingFullTimeActivity;
    }
}
