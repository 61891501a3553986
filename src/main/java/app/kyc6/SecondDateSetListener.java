/*
 * Takes a date chosen in a picker and records it on the activity as the joining date.
 * joiningDateApi gets the text that CommonUtils.buildWithInts assembles from month + 1, day and
 * year with slash separators. joiningDateInput shows the same date as dd/MM/yyyy. Each
 * reformatting step is wrapped so that a failure is printed and the input keeps its old text.
 */
package app.kyc6;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.analytics2.CommonUtils;

import com.nordavex.app.salaried.ui.WorkingFullTimeActivity;

import java.text.DateFormat;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class SecondDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final WorkingFullTimeActivity activity;

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Adding 1 turns the picker's zero-based month into a calendar month: a December pick,
        // delivered as 11, is stored as 12.
        activity.joiningDateApi = CommonUtils.buildWithInts("",
                month + 1, "/", day, "/").append(year).toString();
        int displayMonth = month + 1;
        String formatDate = "" + CommonUtils.buildWithInts("", displayMonth, "/", day, "/").append(year).toString();

        String old_date = "";
        DateFormat df = null;
        try {

            // Date.parse reads slash text as month/day/year, and the result is rewritten with
            // two-digit parts, so 12/5/yyyy becomes 12/05/yyyy. If this throws, old_date stays
            // empty.
            old_date = new SimpleDateFormat("MM/dd/yyyy").format(Date.parse(activity.joiningDateApi));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Format dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            // An empty old_date means the first step failed, so the input is not touched.
            if (!"".equalsIgnoreCase(old_date)) {
                // The same date is formatted day first, so 12/05/yyyy is shown as 05/12/yyyy.
                String convertedDt = dateFormat.format(Date.parse(old_date));
                activity.joiningDateInput.setText(convertedDt.toUpperCase());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        Date today = cal.getTime();
        // SimpleDateFormat to parse the date

        df = new SimpleDateFormat("MM/dd/yyyy");
        String today_15 = df.format(today);

        Date date_Today = null, date_Dob = null;

        // Parse the dates
        try {
            date_Today = df.parse(today_15);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            date_Dob = df.parse(formatDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    public SecondDateSetListener(WorkingFullTimeActivity workingFullTimeActivity) {
        this.activity = workingFullTimeActivity;
    }
}
