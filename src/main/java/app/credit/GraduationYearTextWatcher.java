package app.credit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.nordavex.app.R;
import com.nordavex.app.student.activity.StudentsCreditCheckDifferentCollegeActivity;

/**
 * Watches the graduation year field of CreditCheckFragment, the counterpart of
 * CreditCheckTextWatcher on the same-college form: Next follows isFormValid after every edit.
 */
public final class GraduationYearTextWatcher implements TextWatcher {

    public final CreditCheckFragment fragment;

    public GraduationYearTextWatcher(CreditCheckFragment creditCheckFragment) {
        this.fragment = creditCheckFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The host activity must be StudentsCreditCheckDifferentCollegeActivity or the cast fails.
        ((StudentsCreditCheckDifferentCollegeActivity) fragment.getActivity()).setNextEnabled(fragment.isFormValid());
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Typing clears the graduation year error border and text.
        fragment.graduateYearLayout.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
        fragment.errorGraduateYearText.setVisibility(View.GONE);
    }
}
