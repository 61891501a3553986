package app.credit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.nordavex.app.R;
import com.nordavex.app.student.activity.StudentsCreditCheckDifferentCollegeActivity;

import app.analytics2.CommonUtils;
import app.util.ImageCaptureUtils;

/**
 * Watches the start year field of CreditCheckFragment, the counterpart of FormTextWatcher on the
 * same-college form: it shows the graduation fields once a four-character start year is typed and
 * re-checks Next after every edit.
 */
public final class StartYearTextWatcher implements TextWatcher {

    public final CreditCheckFragment fragment;

    public StartYearTextWatcher(CreditCheckFragment creditCheckFragment) {
        this.fragment = creditCheckFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (ImageCaptureUtils.textMatchesIgnoreCase(fragment.startYearInput, "")) {
            fragment.setDropdownVisibility(View.GONE);
        } else if (CommonUtils.getTextLength(fragment.startYearInput) == 4) {
            fragment.setDropdownVisibility(View.VISIBLE);
        } else {
            fragment.setDropdownVisibility(View.GONE);
        }
        // The host activity must be StudentsCreditCheckDifferentCollegeActivity or the cast fails.
        ((StudentsCreditCheckDifferentCollegeActivity) fragment.getActivity()).setNextEnabled(fragment.isFormValid());
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Typing clears the year error border and text, which validation also uses for a start
        // year after the graduation year.
        fragment.graduateYearLayout.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
        fragment.errorGraduateYearText.setVisibility(View.GONE);
    }
}
