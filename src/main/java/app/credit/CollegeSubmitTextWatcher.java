/*
 * Watches a DetailsFragment input. Each keystroke restores the blue-grey border and hides the
 * error text, and after each edit isFormValid decides whether the host activity's Next button is
 * enabled. Unlike CollegeFieldTextWatcher, it leaves the submit control's visibility alone.
 */
package app.credit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.nordavex.app.R;
import com.nordavex.app.student.activity.StudentsCreditCheckDifferentCollegeActivity;

public final class CollegeSubmitTextWatcher implements TextWatcher {
    public final DetailsFragment owner;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        owner.inputContainer.setBackgroundDrawable(owner.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
        owner.errorText.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The cast assumes the host is StudentsCreditCheckDifferentCollegeActivity.
        if (owner.isFormValid()) {
            ((StudentsCreditCheckDifferentCollegeActivity) owner.getActivity()).setNextEnabled(true);
        } else {
            ((StudentsCreditCheckDifferentCollegeActivity) owner.getActivity()).setNextEnabled(false);
        }
    }

    public CollegeSubmitTextWatcher(DetailsFragment detailsFragment) {
        owner = detailsFragment;
    }
}
