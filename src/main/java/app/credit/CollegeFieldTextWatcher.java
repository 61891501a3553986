/*
 * Watches the college and year inputs of DetailsFragment. Any edit resets the field border and
 * hides the error. After each edit, the submit control's visibility and the host activity's Next
 * button are recomputed.
 */
package app.credit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.util.ImageCaptureUtils;
import analytics.CommonUtils;

import com.nordavex.app.R;
import com.nordavex.app.student.activity.StudentsCreditCheckDifferentCollegeActivity;

public final class CollegeFieldTextWatcher implements TextWatcher {
    public final DetailsFragment owner;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on every keystroke, so a previously shown validation error clears as soon as
        // the user types.
        owner.inputContainer.setBackgroundDrawable(owner.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
        owner.errorText.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (ImageCaptureUtils.textEquals(owner.yearInput, "")) {
            owner.setSubmitVisibility(View.GONE);
        } else {
            // Example: year "202" with a college name passes this test, but the block below hides
            // submit again because the year is not 4 characters long.
            if (CommonUtils.getTextLength(owner.yearInput) > 0 && CommonUtils.getTextLength(owner.collegeInput) > 0) {
                owner.setSubmitVisibility(View.VISIBLE);
            } else {
                owner.setSubmitVisibility(View.GONE);
            }
        }
        // This block always overrides the one above. In the end, submit shows only when yearInput
        // has exactly 4 characters and collegeInput is not empty.
        if (ImageCaptureUtils.textEquals(owner.yearInput, "")) {
            owner.setSubmitVisibility(View.GONE);
        } else {
            if (CommonUtils.getTextLength(owner.yearInput) == 4 && CommonUtils.getTextLength(owner.collegeInput) > 0) {
                owner.setSubmitVisibility(View.VISIBLE);
            } else {
                owner.setSubmitVisibility(View.GONE);
            }
        }
        // This requires the fragment to be hosted by StudentsCreditCheckDifferentCollegeActivity;
        // the cast fails otherwise.
        if (owner.isFormValid()) {
            ((StudentsCreditCheckDifferentCollegeActivity) owner.getActivity()).setNextEnabled(true);
        } else {
            ((StudentsCreditCheckDifferentCollegeActivity) owner.getActivity()).setNextEnabled(false);
        }
    }

    public CollegeFieldTextWatcher(DetailsFragment detailsFragment) {
        owner = detailsFragment;
    }
}
