package app.credit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.nordavex.app.R;
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollegeDifferentDegree;

import analytics.CommonUtils;
import app.util.ImageCaptureUtils;

/**
 * Text watcher for the year and marks fields of SameCollegeDegreeFragment. It updates the valid
 * icon and re-checks whether Next can be enabled after every edit.
 */
public final class MarksInputWatcher implements TextWatcher {
    public final SameCollegeDegreeFragment owner;

    @Override
    public final void afterTextChanged(Editable editable) {
        // Visibility codes are View.GONE (8) and View.VISIBLE (0). This first check shows the icon
        // only when both the year and the marks fields are non-empty.
        if (ImageCaptureUtils.textMatchesIgnoreCase(owner.yearField, "")) {
            owner.setValidIconVisibility(8);
        } else if (CommonUtils.getTextLength(owner.yearField) <= 0 || CommonUtils.getTextLength(owner.marksField) <= 0) {
            owner.setValidIconVisibility(8);
        } else {
            owner.setValidIconVisibility(0);
        }
        // This check runs second, so its result is the one that stays. The icon is visible only
        // when the year has exactly 4 characters: "2019" shows it, "201" or "20190" hides it.
        if (ImageCaptureUtils.textMatchesIgnoreCase(owner.yearField, "")) {
            owner.setValidIconVisibility(8);
        } else if (CommonUtils.getTextLength(owner.yearField) == 4) {
            owner.setValidIconVisibility(0);
        } else {
            owner.setValidIconVisibility(8);
        }
        // Casts to the hosting activity. Attaching this watcher to a fragment hosted elsewhere
        // fails with ClassCastException.
        if (owner.isFormComplete()) {
            ((StudentsCreditCheckActivitySameCollegeDifferentDegree) owner.getActivity()).setNextEnabled(true);
        } else {
            ((StudentsCreditCheckActivitySameCollegeDifferentDegree) owner.getActivity()).setNextEnabled(false);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int position, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int j, int k) {
        // Any keystroke clears the error styling before the new text is validated.
        owner.inputLayout.setBackgroundResource(R.drawable.edit_text_border_blue_grey);
        owner.errorText.setVisibility(View.GONE);
    }

    public MarksInputWatcher(SameCollegeDegreeFragment fragment) {
        owner = fragment;
    }
}
