/*
 * Handles clicks on the full-time employment screen. Action type 0 closes the activity. Any other
 * action type hides the employee popup and opens a date picker for the joining date. The picker
 * starts at the date held in the activity's joiningDateApi text, read as MM/dd/yyyy, or at today
 * when that text is empty. The activity's pincodeWatcher is set as the picker's listener before it
 * is shown.
 */
package app.kyc6;

import android.os.Bundle;
import android.view.View;

import com.nordavex.app.salaried.ui.WorkingFullTimeActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import onboarding.DatePickerFragment;

public final class DateFieldClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 closes the screen, and any other value opens the joining-date
     * picker.
     */
    public final int actionType;
    public final WorkingFullTimeActivity activity;

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                activity.finish();
                break;
            default:
                activity.employeePopup.setVisibility(View.GONE);
                // joiningDateApi must not be null, because equalsIgnoreCase is called on it
                // directly.
                String str = activity.joiningDateApi;
                DatePickerFragment dialog = new DatePickerFragment();
                if (str.equalsIgnoreCase("")) {
                    Calendar calendar = Calendar.getInstance();

                    Bundle args = new Bundle();
                    args.putInt("year", calendar.get(Calendar.YEAR));
                    // Calendar.MONTH is zero-based, so January goes into the bundle as 0; the
                    // parsed branch below passes the month in the same zero-based form.
                    args.putInt("month", calendar.get(Calendar.MONTH));
                    args.putInt("day", calendar.get(Calendar.DAY_OF_MONTH));
                    dialog.setArguments(args);
                    dialog.listener = activity.pincodeWatcher;
                    dialog.show(activity.getFragmentManager(), "Date Picker");
                } else {
                    new Date();
                    try {
                        // Text whose month part is 03 and day part is 15 yields month 2 and day 15
                        // in the bundle. Text this pattern cannot read throws ParseException,
                        // which is only printed, so no picker opens.
                        Date date = new SimpleDateFormat("MM/dd/yyyy").parse(str);
                        Calendar calendar2 = Calendar.getInstance();
                        calendar2.setTime(date);
                        int year = calendar2.get(Calendar.YEAR);
                        int month = calendar2.get(Calendar.MONTH);
                        int day = calendar2.get(Calendar.DAY_OF_MONTH);
                        Bundle args2 = new Bundle();
                        args2.putInt("year", year);
                        args2.putInt("month", month);
                        args2.putInt("day", day);
                        dialog.setArguments(args2);
                        dialog.listener = activity.pincodeWatcher;
                        dialog.show(activity.getFragmentManager(), "Date Picker");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    public DateFieldClickListener(WorkingFullTimeActivity workingFullTimeActivity, int actionType) {
        this.actionType = actionType;
        this.activity = workingFullTimeActivity;
    }
}
