/*
 * Text watcher that clears the graduate-year error styling on each change and then lets
 * CreditListFragment.isFormValid decide whether the host activity's Next control is enabled; the
 * cast requires the fragment to sit in StudentsCreditCheckActivitySameCollegeDifferentDegree.
 */
package app.credit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.nordavex.app.R;
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollegeDifferentDegree;

public final class FormCompletionWatcher implements TextWatcher {
    public final CreditListFragment owner;

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = CreditListFragment.DEFAULT_OFFSET;
        // Next is recomputed on every edit, so an edit that makes the form invalid disables it
        // again.
        if (owner.isFormValid()) {
            ((StudentsCreditCheckActivitySameCollegeDifferentDegree) owner.requireActivity()).setNextEnabled(true);
        } else {
            ((StudentsCreditCheckActivitySameCollegeDifferentDegree) owner.requireActivity()).setNextEnabled(false);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int j, int k) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int j, int k) {
        // onTextChanged runs before afterTextChanged, so the error is cleared before validity is
        // rechecked.
        owner.graduateYearLayout.setBackgroundResource(R.drawable.edit_text_border_blue_grey);
        owner.graduateYearError.setVisibility(View.GONE);
    }

    public FormCompletionWatcher(CreditListFragment fragment) {
        owner = fragment;
    }
}
