package app.credit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.nordavex.app.R;
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollegeDifferentDegree;

import analytics.CommonUtils;
import app.util.ImageCaptureUtils;

/**
 * Text watcher for the start year field of CreditListFragment. It updates the graduation fields
 * and re-checks whether Next can be enabled after every edit.
 */
public final class MarksInputWatcher implements TextWatcher {
    public final CreditListFragment owner;

    @Override
    public final void afterTextChanged(Editable editable) {
        // Visibility codes are View.GONE (8) and View.VISIBLE (0). This first check shows the icon
        // only when both the start year and the start month fields are non-empty.
        if (ImageCaptureUtils.textMatchesIgnoreCase(owner.startYearInput, "")) {
            owner.showErrorViews(8);
        } else if (CommonUtils.getTextLength(owner.startYearInput) <= 0 || CommonUtils.getTextLength(owner.startMonthInput) <= 0) {
            owner.showErrorViews(8);
        } else {
            owner.showErrorViews(0);
        }
        // This check runs second, so its result is the one that stays. The icon is visible only
        // when the year has exactly 4 characters: "2019" shows it, "201" or "20190" hides it.
        if (ImageCaptureUtils.textMatchesIgnoreCase(owner.startYearInput, "")) {
            owner.showErrorViews(8);
        } else if (CommonUtils.getTextLength(owner.startYearInput) == 4) {
            owner.showErrorViews(0);
        } else {
            owner.showErrorViews(8);
        }
        // Casts to the hosting activity. Attaching this watcher to a fragment hosted elsewhere
        // fails with ClassCastException.
        if (owner.isFormValid()) {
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
        owner.startYearLayout.setBackgroundResource(R.drawable.edit_text_border_blue_grey);
        owner.startYearError.setVisibility(View.GONE);
    }

    public MarksInputWatcher(CreditListFragment fragment) {
        owner = fragment;
    }
}
