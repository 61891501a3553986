package app.credit;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import com.nordavex.app.R;

/**
 * Watches the current-CGPA field of StudentCreditAboutGradeFragment: any edit hides the error that
 * the submit check may have shown and brings back the unselected border.
 */
public final class CurrentCgpaWatcher implements TextWatcher {
    public final StudentCreditAboutGradeFragment fragment;

    public CurrentCgpaWatcher(StudentCreditAboutGradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // 4 is INVISIBLE, so the error line keeps its space.
        fragment.currentCgpaErrorView.setVisibility(View.INVISIBLE);
        fragment.currentCgpaLayout.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.edittext_border_deselect));
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
