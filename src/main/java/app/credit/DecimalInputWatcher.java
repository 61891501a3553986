/*
 * Keeps the percent field of StudentCreditAboutGradeFragment to at most one decimal point, and
 * resets its error view and border on every edit.
 */
package app.credit;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import com.nordavex.app.R;

public final class DecimalInputWatcher implements TextWatcher {
    public final StudentCreditAboutGradeFragment host;

    public DecimalInputWatcher(StudentCreditAboutGradeFragment host) {
        this.host = host;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String content = editable.toString();
        int dotCount = StudentCreditAboutGradeFragment.countDots(host, content);
        // A lone "." is cleared. When countDots reports two dots, the last character is dropped;
        // for example, "8.5." becomes "8.5".
        if (content.equalsIgnoreCase(".")) {
            host.percentInput.setText("");
        } else if (dotCount == 2) {
            // setText re-enters this watcher, but the shortened text has one dot, so the watcher
            // stops there. The cursor is then moved to the end.
            host.percentInput.setText(content.substring(0, content.length() - 1));
            host.percentInput.setSelection(host.percentInput.getText().length());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        host.percentErrorView.setVisibility(View.INVISIBLE);
        host.percentLayout.setBackgroundDrawable(host.getResources().getDrawable(R.drawable.edittext_border_blue));
    }
}
