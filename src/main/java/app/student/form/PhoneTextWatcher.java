/*
 * Watches an AddressFragment input. Each edit clears the graduate-year error border and message,
 * and after the edit the host activity's Next button is set from isFormValid.
 */
package app.student.form;

import android.text.Editable;
import android.view.View;

import com.nordavex.app.R;
import com.nordavex.app.student.studentinfo.StudentsInfoActivity;

public final class PhoneTextWatcher implements android.text.TextWatcher {

    public final AddressFragment fragment;

    public PhoneTextWatcher(AddressFragment b) {
        fragment = b;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        fragment.graduateYearLayout.setBackgroundResource(R.drawable.edit_text_border_blue_grey);
        fragment.graduateYearError.setVisibility(View.GONE);
    }


    @Override
    public void afterTextChanged(Editable editable) {
        // requireActivity throws if the fragment is detached, and the host must be a
        // StudentsInfoActivity.
        if (fragment.isFormValid())
            ((StudentsInfoActivity) fragment.requireActivity()).setNextButtonState(true);
        else
            ((StudentsInfoActivity) fragment.requireActivity()).setNextButtonState(false);
    }
}
