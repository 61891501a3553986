/*
 * Reacts to edits in a CollegeFormFragment field. Each change restores the expect-year layout's
 * normal border and hides the error text. After the change, the activity's Next button is enabled
 * only while isFormValid holds. The host's activity must be a
 * StudentsCreditCheckActivitySameCollege, since it is cast to that type.
 */
package app.credit;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import com.nordavex.app.R;
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollege;

public final class CreditCheckTextWatcher implements TextWatcher {
    public final CollegeFormFragment host;

    public CreditCheckTextWatcher(CollegeFormFragment host) {
        this.host = host;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        CollegeFormFragment formFragment = host;
        int requestCode = CollegeFormFragment.DEFAULT_INDEX;
        // Checked after every edit, so the button follows the latest text.
        if (formFragment.isFormValid()) {
            ((StudentsCreditCheckActivitySameCollege) host.getActivity()).setNextButtonEnabled(true);
        } else {
            ((StudentsCreditCheckActivitySameCollege) host.getActivity()).setNextButtonEnabled(false);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        host.expectYearLayout.setBackgroundDrawable(host.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
        host.errorText.setVisibility(View.GONE);
    }
}
