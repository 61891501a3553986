/*
 * Handles two kinds of clicks on the full-time employment screen. Action type 0 hides the employee
 * popup and the soft keyboard. Any other type hides the popup and opens a date picker for the last
 * salary date. The picker starts at the date in lastSalaryDateApi, read as MM/dd/yyyy, or at today
 * when that text is empty. The activity's focusWatcher is set as the picker's listener.
 */
package app.kyc6;

import android.os.Bundle;
import android.view.View;

import app.utils.KeyboardUtils;

import com.nordavex.app.salaried.ui.WorkingFullTimeActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import onboarding.DatePickerFragment;

public final class SecondDateFieldClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 only dismisses the popup and keyboard, and any other value opens
     * the last-salary-date picker.
     */
    public final int actionType;
    public final WorkingFullTimeActivity activity;

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                activity.employeePopup.setVisibility(View.GONE);
                KeyboardUtils.hideKeyboard(activity);
                break;
            default:
                activity.employeePopup.setVisibility(View.GONE);
                // lastSalaryDateApi must not be null, since equalsIgnoreCase is called on it.
                String str = activity.lastSalaryDateApi;
                DatePickerFragment dialog = new DatePickerFragment();

                if (str.equalsIgnoreCase("")) {
                    Calendar calendar = Calendar.getInstance();

                    Bundle args = new Bundle();
                    args.putInt("year", calendar.get(Calendar.YEAR));
                    args.putInt("month", calendar.get(Calendar.MONTH));
                    args.putInt("day", calendar.get(Calendar.DAY_OF_MONTH));
                    dialog.setArguments(args);
                    // This branch and the parsed one below both use focusWatcher, so whichever
                    // seed is used, the chosen date reaches the same listener.
                    dialog.listener = activity.focusWatcher;
                    dialog.show(activity.getFragmentManager(), "Date Picker");
                } else {
                    new Date();
                    try {
                        // SimpleDateFormat is lenient unless told otherwise, so out-of-range parts
                        // roll over: a month part of 13 becomes January of the next year. Only
                        // text it cannot read throws, and the exception is then printed and no
                        // picker opens.
                        Date date = new SimpleDateFormat("MM/dd/yyyy").parse(str);
                        Calendar calendar2 = Calendar.getInstance();
                        calendar2.setTime(date);
                        int year = calendar2.get(Calendar.YEAR);
                        // The month stays zero-based as Calendar returns it, matching the today
                        // branch.
                        int month = calendar2.get(Calendar.MONTH);
                        int day = calendar2.get(Calendar.DAY_OF_MONTH);
                        Bundle args2 = new Bundle();
                        args2.putInt("year", year);
                        args2.putInt("month", month);
                        args2.putInt("day", day);
                        dialog.setArguments(args2);
                        dialog.listener = activity.focusWatcher;
                        dialog.show(activity.getFragmentManager(), "Date Picker");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    public SecondDateFieldClickListener(WorkingFullTimeActivity workingFullTimeActivity, int actionType) {
        this.actionType = actionType;
        this.activity = workingFullTimeActivity;
    }
}
