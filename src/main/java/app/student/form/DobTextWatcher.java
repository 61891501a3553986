/*
 * Watches the start-year input of an AddressFragment. Each edit clears the field's error styling,
 * sets the shared error views from the year's length, and enables or disables the host activity's
 * Next button.
 */
package app.student.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import analytics.CommonUtils;
import app.util.ImageCaptureUtils;
import com.nordavex.app.R;
import com.nordavex.app.student.studentinfo.StudentsInfoActivity;

public final class DobTextWatcher implements TextWatcher {

    public final AddressFragment fragment;

    public DobTextWatcher(AddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Any typing removes the error border and message that validation may have set.
        fragment.startYearLayout.setBackgroundResource(R.drawable.edit_text_border_blue_grey);
        fragment.startYearError.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (ImageCaptureUtils.textMatchesIgnoreCase(fragment.startYearInput, "")) {
            fragment.setErrorVisibility(View.GONE);
        } else {
            if (CommonUtils.getTextLength(fragment.startYearInput) > 0 && CommonUtils.getTextLength(fragment.startMonthInput) > 0) {
                fragment.setErrorVisibility(View.VISIBLE);
            } else {
                fragment.setErrorVisibility(View.GONE);
            }
        }
        // The final visibility follows this rule: visible only for exactly four characters. For
        // example, "2020" gives VISIBLE and "202" gives GONE.
        if (ImageCaptureUtils.textMatchesIgnoreCase(fragment.startYearInput, "")) {
            fragment.setErrorVisibility(View.GONE);
        } else {
            if (CommonUtils.getTextLength(fragment.startYearInput) == 4) {
                fragment.setErrorVisibility(View.VISIBLE);
            } else
                fragment.setErrorVisibility(View.GONE);
        }
        // Next follows isFormValid after every edit. The host activity must be a
        // StudentsInfoActivity for the cast to succeed.
        if (fragment.isFormValid())
            ((StudentsInfoActivity) fragment.getActivity()).setNextButtonState(true);
        else
            ((StudentsInfoActivity) fragment.getActivity()).setNextButtonState(false);
    }
}
