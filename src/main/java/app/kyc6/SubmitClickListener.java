/*
 * Validates the full-time employment form and submits it. For an action type other than 0, it
 * instead hides the keyboard and shows the employee popup. With action type 0, one of two
 * validation passes runs, chosen by whether the last salary date field has text. Each pass hides
 * all eleven error views and resets all ten field borders, checks fields in a fixed order, and
 * shows only the first failure, scrolling to its field. activity.submitJobDetails() runs only when
 * no check fails. The number of days between the joining date and today decides whether a last
 * salary date is required.
 */
package app.kyc6;

import android.view.View;

import app.format.NavigationHelper;
import app.util.AppUtils;
import app.util.ImageCaptureUtils;
import app.util2.ToStringAppender;
import app.utils.KeyboardUtils;

import com.nordavex.app.R;
import com.nordavex.app.salaried.ui.WorkingFullTimeActivity;

import java.text.ParseException;
import java.util.Date;

public final class SubmitClickListener implements View.OnClickListener {
  
    /**
     * 0 runs validation and submit, and any other value opens the employee popup.
     */
    public final int actionType;
    /**
     * The screen whose inputs, error views, date format and counters every check reads and writes.
     */
    public final WorkingFullTimeActivity activity;

    @Override
    public void onClick(View view) {
        switch (actionType) {
            case 0:
                // A non-empty last salary date selects the first pass, which also compares the two
                // dates. An empty one skips to the second pass further down.
                if (!AppUtils.textEqualsIgnoreCase(activity.lastSalaryDateInput, "")) {
                    Date last_salary_date = null, today = null;
                    // Both dates are parsed with the activity's dfSo format, so todayDisplay must
                    // be text in that same format. If parsing throws, the exception is printed and
                    // the date variables stay null.
                    if (activity.lastSalaryDateInput != null && !AppUtils.textEqualsIgnoreCase(activity.lastSalaryDateInput, "")) {
                        try {
                            last_salary_date = activity.dfSo.parse(activity.lastSalaryDateInput.getText().toString());
                            today = activity.dfSo.parse(activity.todayDisplay);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    Date joining_date = null;
                    if (activity.joiningDateInput != null && !AppUtils.textEqualsIgnoreCase(activity.joiningDateInput, "")) {
                        try {
                            joining_date = activity.dfSo.parse(activity.joiningDateInput.getText().toString());
                            today = activity.dfSo.parse(activity.todayDisplay);
                            // Milliseconds between today and joining are made positive with
                            // Math.abs and divided by 86,400,000, the milliseconds in a day, which
                            // still fits in an int. Integer division truncates, so a gap of 90.5
                            // days gives 90. Because of the absolute value, a joining date 30 days
                            // ahead counts as 30, the same as one 30 days back.
                            long diff = today.getTime() - joining_date.getTime();
                            long days = Math.abs(diff) / (24 * 60 * 60 * 1000);
                            // The count is stored in activity.endTime. When the joining date is
                            // empty or cannot be parsed, endTime keeps whatever value it held
                            // before this click.
                            activity.endTime = days;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // The long is turned into an int by way of its decimal text. A value outside
                    // int range would make parseInt throw NumberFormatException.
                    int daysSinceJoining = Integer.parseInt(Long.toString(activity.endTime));
                    // Everything is cleared first, so only the failure found on this click stays
                    // visible.
                    activity.errorView.setVisibility(View.GONE);
                    activity.errorView1.setVisibility(View.GONE);
                    activity.errorView2.setVisibility(View.GONE);
                    activity.errorView3.setVisibility(View.GONE);
                    activity.errorView4.setVisibility(View.GONE);
                    activity.errorView5.setVisibility(View.GONE);
                    activity.errorView6.setVisibility(View.GONE);
                    activity.errorView7.setVisibility(View.GONE);
                    activity.errorView8.setVisibility(View.GONE);
                    activity.errorView9.setVisibility(View.GONE);
                    activity.errorView11.setVisibility(View.GONE);
                    // Ten layouts return to the blue-grey border, undoing red borders left by an
                    // earlier failed click.
                    ToStringAppender.applyBackground(activity, R.drawable.edit_text_border_blue_grey, activity.companyNameLayout);
                    ToStringAppender.applyBackground(activity, R.drawable.edit_text_border_blue_grey, activity.designationLayout);
                    ToStringAppender.applyBackground(activity, R.drawable.edit_text_border_blue_grey, activity.noEmployeesLayout);
                    ToStringAppender.applyBackground(activity, R.drawable.edit_text_border_blue_grey, activity.annualCtcLayout);
                    ToStringAppender.applyBackground(activity, R.drawable.edit_text_border_blue_grey, activity.monthlySalaryLayout);
                    ToStringAppender.applyBackground(activity, R.drawable.edit_text_border_blue_grey, activity.joiningDateLayout);
                    ToStringAppender.applyBackground(activity, R.drawable.edit_text_border_blue_grey, activity.officeAddressLayout);
                    ToStringAppender.applyBackground(activity, R.drawable.edit_text_border_blue_grey, activity.pincodeLayout);
                    ToStringAppender.applyBackground(activity, R.drawable.edit_text_border_blue_grey, activity.lastSalaryDateLayout);
                    ToStringAppender.applyBackground(activity, R.drawable.edit_text_border_blue_grey, activity.panLayout);
                    // flag stays true only when no branch of the else-if chain fails, so at most
                    // one error is shown per click.
                    boolean flag = true;
                    // The order is: company name, designation, employee count, annual CTC, monthly
                    // salary, the CTC-to-salary ratio, joining date, office address, pincode, then
                    // the date rules.
                    if (AppUtils.textEqualsIgnoreCase(activity.companyNameInput, "")) {
                        ToStringAppender.applyBackground(activity, R.drawable.edit_text_border_blue_grey, activity.companyNameLayout);
                        activity.errorView.setVisibility(View.VISIBLE);
                        NavigationHelper.applyText(activity, R.string.you_forgot_to_entera_value, activity.errorView);
                        activity.scrollToField(activity.companyNameInput);
                        flag = false;
                    } else if (AppUtils.textEqualsIgnoreCase(activity.designationInput, "")) {
                        ToStringAppender.applyBackground(activity, R.drawable.edittext_border_red, activity.designationLayout);
                        activity.errorView1.setVisibility(View.VISIBLE);
                        NavigationHelper.applyText(activity, R.string.you_forgot_to_entera_value, activity.errorView1);
                        activity.scrollToField(activity.designationInput);
                        flag = false;
                    } else if (AppUtils.textEqualsIgnoreCase(activity.noEmployeesInput, "")) {
                        ToStringAppender.applyBackground(activity, R.drawable.edittext_border_red, activity.noEmployeesLayout);
                        activity.errorView3.setVisibility(View.VISIBLE);
                        NavigationHelper.applyText(activity, R.string.you_forgot_to_entera_value, activity.errorView3);
                        activity.scrollToField(activity.noEmployeesInput);
                        flag = false;
                    } else if (AppUtils.textEqualsIgnoreCase(activity.annualCtcInput, "")) {
                        ToStringAppender.applyBackground(activity, R.drawable.edittext_border_red, activity.annualCtcLayout);
                        activity.errorView4.setVisibility(View.VISIBLE);
                        NavigationHelper.applyText(activity, R.string.you_forgot_to_entera_value, activity.errorView4);
                        activity.scrollToField(activity.annualCtcInput);
                        flag = false;
                    } else if (ImageCaptureUtils.textMatchesIgnoreCase(activity.monthlySalaryInput, "")) {
                        ToStringAppender.applyBackground(activity, R.drawable.edittext_border_red, activity.monthlySalaryLayout);
                        activity.errorView5.setVisibility(View.VISIBLE);
                        NavigationHelper.applyText(activity, R.string.you_forgot_to_entera_value, activity.errorView5);
                        activity.scrollToField(activity.monthlySalaryInput);
                        flag = false;
                    } else if (Double.parseDouble(activity.monthlySalaryInput.getText().toString()) * 12 > Double.parseDouble(activity.annualCtcInput.getText().toString())) {
                        // Monthly salary × 12 must not exceed the annual CTC. Both values are
                        // parsed as decimals, so "50000.00" becomes 50000, and 600000 then
                        // fails against a CTC of "500000". Any other non-numeric text makes
                        // parseDouble throw.
                        ToStringAppender.applyBackground(activity, R.drawable.edittext_border_red, activity.annualCtcLayout);
                        activity.errorView4.setVisibility(View.VISIBLE);
                        NavigationHelper.applyText(activity, R.string.your_anual_ctc_not_as_per_monthly_salary, activity.errorView4);
                        activity.scrollToField(activity.monthlySalaryInput);
                        flag = false;
                    } else if (AppUtils.textEqualsIgnoreCase(activity.joiningDateInput, "")) {
                        ToStringAppender.applyBackground(activity, R.drawable.edittext_border_red, activity.joiningDateLayout);
                        activity.errorView6.setVisibility(View.VISIBLE);
                        NavigationHelper.applyText(activity, R.string.you_forgot_to_entera_value, activity.errorView6);
                        activity.scrollToField(activity.joiningDateInput);
                        flag = false;
                    } else if (AppUtils.textEqualsIgnoreCase(activity.officeAddressInput, "")) {
                        ToStringAppender.applyBackground(activity, R.drawable.edittext_border_red, activity.officeAddressLayout);
                        activity.errorView7.setVisibility(View.VISIBLE);
                        NavigationHelper.applyText(activity, R.string.you_forgot_to_entera_value, activity.errorView7);
                        activity.scrollToField(activity.officeAddressInput);
                        flag = false;
                    } else if ("".equalsIgnoreCase(activity.pincodeId) && !activity.isPincodeShown) {
                        ToStringAppender.applyBackground(activity, R.drawable.edittext_border_red, activity.pincodeLayout);
                        activity.errorView8.setVisibility(View.VISIBLE);
                        NavigationHelper.applyText(activity, R.string.you_forgot_to_entera_value, activity.errorView8);
                        activity.scrollToField(activity.pincodeInput);
                        flag = false;
                    } else if (last_salary_date.after(today)) {
                        // A last salary date after today is rejected. The view then scrolls to the
                        // date field.
                        ToStringAppender.applyBackground(activity, R.drawable.edittext_border_red, activity.lastSalaryDateLayout);
                        activity.errorView9.setVisibility(View.VISIBLE);
                        activity.errorView9.setText("Invalid Last Salary Received Date");
                        activity.scrollToField(activity.lastSalaryDateInput);
                        flag = false;
                    } else if (!joining_date.after(last_salary_date) && joining_date.compareTo(last_salary_date) != 0) {
                        // After more than 60 days of employment the last salary date is required
                        if (daysSinceJoining > 60) {
                            if (ImageCaptureUtils.textMatchesIgnoreCase(activity.lastSalaryDateInput, "")) {
                                ToStringAppender.applyBackground(activity, R.drawable.edittext_border_red, activity.lastSalaryDateLayout);
                                activity.errorView9.setVisibility(View.VISIBLE);
                                NavigationHelper.applyText(activity, R.string.you_forgot_to_entera_value, activity.errorView9);
                                activity.scrollToField(activity.lastSalaryDateInput);
                                flag = false;
                            }
                        } else if (!AppUtils.textEqualsIgnoreCase(activity.panInput, "") && !activity.isPanValid()) {
                            ToStringAppender.applyBackground(activity, R.drawable.edittext_border_red, activity.panLayout);
                            activity.errorView11.setVisibility(View.VISIBLE);
                            NavigationHelper.applyText(activity, R.string.please_enter_valid_pan_number, activity.errorView11);
                            activity.scrollToField(activity.panInput);
                            flag = false;
                        }
                    } else {
                        // Equal dates, or a joining date later than the last salary date, put the
                        // message on errorView9, while the view scrolls to the joining date field.
                        ToStringAppender.applyBackground(activity, R.drawable.edittext_border_red, activity.lastSalaryDateLayout);
                        activity.errorView9.setVisibility(View.VISIBLE);
                        activity.errorView9.setText("Invalid Last Salary Received Date");
                        activity.scrollToField(activity.joiningDateInput);
                        flag = false;
                    }
                    // Both outcomes return, so the second pass runs only when the last salary date
                    // field is empty.
                    if (flag) {
                        activity.submitJobDetails();
                        return;
                    }
                    return;
                }
                // Second pass: no last salary date was entered, so only the joining date is parsed
                // and no date comparison is made.
                Date joining_date = null, today = null;
                if (activity.joiningDateInput != null && !AppUtils.textEqualsIgnoreCase(activity.joiningDateInput, "")) {
                    try {
                        joining_date = activity.dfSo.parse(activity.joiningDateInput.getText().toString());
                        today = activity.dfSo.parse(activity.todayDisplay);
                        long diff = today.getTime() - joining_date.getTime();
                        long days = Math.abs(diff) / (24 * 60 * 60 * 1000);
                        // This pass stores its day count in activity.startTime rather than
                        // endTime. Parsing uses the same dfSo and todayDisplay pair, and the same
                        // truncation applies.
                        activity.startTime = days;
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // If the joining date is empty or fails to parse, startTime keeps its earlier
                // value. The empty case is rejected later in the chain anyway.
                int daysSinceJoining = Integer.parseInt(Long.toString(activity.startTime));
                activity.errorView.setVisibility(View.GONE);
                activity.errorView1.setVisibility(View.GONE);
                activity.errorView2.setVisibility(View.GONE);
                activity.errorView3.setVisibility(View.GONE);
                activity.errorView4.setVisibility(View.GONE);
                activity.errorView5.setVisibility(View.GONE);
                activity.errorView6.setVisibility(View.GONE);
                activity.errorView7.setVisibility(View.GONE);
                activity.errorView8.setVisibility(View.GONE);
                activity.errorView9.setVisibility(View.GONE);
                activity.errorView11.setVisibility(View.GONE);
                // The PAN border is reset with the others in this pass.
                ToStringAppender.applyBackground(activity, R.drawable.edit_text_border_blue_grey, activity.companyNameLayout);
                ToStringAppender.applyBackground(activity, R.drawable.edit_text_border_blue_grey, activity.designationLayout);
                ToStringAppender.applyBackground(activity, R.drawable.edit_text_border_blue_grey, activity.noEmployeesLayout);
                ToStringAppender.applyBackground(activity, R.drawable.edit_text_border_blue_grey, activity.annualCtcLayout);
                ToStringAppender.applyBackground(activity, R.drawable.edit_text_border_blue_grey, activity.monthlySalaryLayout);
                ToStringAppender.applyBackground(activity, R.drawable.edit_text_border_blue_grey, activity.joiningDateLayout);
                ToStringAppender.applyBackground(activity, R.drawable.edit_text_border_blue_grey, activity.officeAddressLayout);
                ToStringAppender.applyBackground(activity, R.drawable.edit_text_border_blue_grey, activity.pincodeLayout);
                ToStringAppender.applyBackground(activity, R.drawable.edit_text_border_blue_grey, activity.lastSalaryDateLayout);
                ToStringAppender.applyBackground(activity, R.drawable.edit_text_border_blue_grey, activity.panLayout);
                // flag2 plays the same role as flag in the first pass: it is cleared by whichever
                // check fails first.
                boolean flag2 = true;
                if (ImageCaptureUtils.textMatchesIgnoreCase(activity.companyNameInput, "")) {
                    ToStringAppender.applyBackground(activity, R.drawable.edit_text_border_blue_grey, activity.companyNameLayout);
                    activity.errorView.setVisibility(View.VISIBLE);
                    NavigationHelper.applyText(activity, R.string.you_forgot_to_entera_value, activity.errorView);
                    activity.scrollToField(activity.companyNameInput);
                    flag2 = false;
                } else if (AppUtils.textEqualsIgnoreCase(activity.designationInput, "")) {
                    ToStringAppender.applyBackground(activity, R.drawable.edittext_border_red, activity.designationLayout);
                    activity.errorView1.setVisibility(View.VISIBLE);
                    NavigationHelper.applyText(activity, R.string.you_forgot_to_entera_value, activity.errorView1);
                    activity.scrollToField(activity.designationInput);
                    flag2 = false;
                } else if (AppUtils.textEqualsIgnoreCase(activity.noEmployeesInput, "")) {
                    ToStringAppender.applyBackground(activity, R.drawable.edittext_border_red, activity.noEmployeesLayout);
                    activity.errorView3.setVisibility(View.VISIBLE);
                    NavigationHelper.applyText(activity, R.string.you_forgot_to_entera_value, activity.errorView3);
                    activity.scrollToField(activity.noEmployeesInput);
                    flag2 = false;
                } else if (AppUtils.textEqualsIgnoreCase(activity.annualCtcInput, "")) {
                    ToStringAppender.applyBackground(activity, R.drawable.edittext_border_red, activity.annualCtcLayout);
                    activity.errorView4.setVisibility(View.VISIBLE);
                    NavigationHelper.applyText(activity, R.string.you_forgot_to_entera_value, activity.errorView4);
                    activity.scrollToField(activity.annualCtcInput);
                    flag2 = false;
                } else if (AppUtils.textEqualsIgnoreCase(activity.monthlySalaryInput, "")) {
                    ToStringAppender.applyBackground(activity, R.drawable.edittext_border_red, activity.monthlySalaryLayout);
                    activity.errorView5.setVisibility(View.VISIBLE);
                    NavigationHelper.applyText(activity, R.string.you_forgot_to_entera_value, activity.errorView5);
                    activity.scrollToField(activity.monthlySalaryInput);
                    flag2 = false;
                } else if (Double.parseDouble(activity.monthlySalaryInput.getText().toString()) * 12 > Double.parseDouble(activity.annualCtcInput.getText().toString())) {
                    // Same rule as the other pass: monthly × 12 must not exceed the CTC, both
                    // parsed as decimals.
                    ToStringAppender.applyBackground(activity, R.drawable.edittext_border_red, activity.annualCtcLayout);
                    activity.errorView4.setVisibility(View.VISIBLE);
                    NavigationHelper.applyText(activity, R.string.your_anual_ctc_not_as_per_monthly_salary, activity.errorView4);
                    activity.scrollToField(activity.monthlySalaryInput);
                    flag2 = false;
                } else if (AppUtils.textEqualsIgnoreCase(activity.joiningDateInput, "")) {
                    ToStringAppender.applyBackground(activity, R.drawable.edittext_border_red, activity.joiningDateLayout);
                    activity.errorView6.setVisibility(View.VISIBLE);
                    NavigationHelper.applyText(activity, R.string.you_forgot_to_entera_value, activity.errorView6);
                    activity.scrollToField(activity.joiningDateInput);
                    flag2 = false;
                } else if (AppUtils.textEqualsIgnoreCase(activity.officeAddressInput, "")) {
                    ToStringAppender.applyBackground(activity, R.drawable.edittext_border_red, activity.officeAddressLayout);
                    activity.errorView7.setVisibility(View.VISIBLE);
                    NavigationHelper.applyText(activity, R.string.you_forgot_to_entera_value, activity.errorView7);
                    activity.scrollToField(activity.officeAddressInput);
                    flag2 = false;
                } else if ("".equalsIgnoreCase(activity.pincodeId)) {
                    ToStringAppender.applyBackground(activity, R.drawable.edittext_border_red, activity.pincodeLayout);
                    activity.errorView8.setVisibility(View.VISIBLE);
                    NavigationHelper.applyText(activity, R.string.you_forgot_to_entera_value, activity.errorView8);
                    activity.scrollToField(activity.pincodeInput);
                    flag2 = false;
                } else if (daysSinceJoining > 60) {
                    if (AppUtils.textEqualsIgnoreCase(activity.lastSalaryDateInput, "")) {
                        ToStringAppender.applyBackground(activity, R.drawable.edittext_border_red, activity.lastSalaryDateLayout);
                        activity.errorView9.setVisibility(View.VISIBLE);
                        NavigationHelper.applyText(activity, R.string.you_forgot_to_entera_value, activity.errorView9);
                        activity.scrollToField(activity.lastSalaryDateInput);
                        flag2 = false;
                    }
                } else if (!AppUtils.textEqualsIgnoreCase(activity.panInput, "") && !activity.isPanValid()) {
                    ToStringAppender.applyBackground(activity, R.drawable.edittext_border_red, activity.panLayout);
                    activity.errorView11.setVisibility(View.VISIBLE);
                    NavigationHelper.applyText(activity, R.string.please_enter_valid_pan_number, activity.errorView11);
                    activity.scrollToField(activity.panInput);
                    flag2 = false;
                }
                // Submission happens only after every check in this pass has passed.
                if (flag2) {
                    activity.submitJobDetails();
                    return;
                }
                return;
            default:
                // Any action type other than 0 hides the soft keyboard before the employee popup
                // is made visible.
                WorkingFullTimeActivity workingFullTimeActivity = activity;
                KeyboardUtils.hideKeyboard(workingFullTimeActivity);
                workingFullTimeActivity.employeePopup.setVisibility(View.VISIBLE);
                break;
        }
    }

    public SubmitClickListener(WorkingFullTimeActivity workingFullTimeActivity, int actionType) {
        this.actionType = actionType;
        this.activity = workingFullTimeActivity;
    }
}
