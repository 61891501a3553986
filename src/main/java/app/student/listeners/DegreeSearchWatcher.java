/*
 * Drives the degree search box: edits may prompt a language popup. Three or more characters show
 * the results and schedule a lookup one second later, while shorter text hides the results and
 * clears the loaded degrees.
 */
package app.student.listeners;

import android.view.View;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import com.nordavex.app.student.activity.StudentInfoSeachDegreeNameActivity;

import app.analytics2.CommonUtils;
import app.callbacks.ListenerDispatcher;
import app.clicklisteners.DispatchRunnable;
import app.dialog2.PopupHelper;
import app.utils.ValidationUtils2;

public final class DegreeSearchWatcher implements TextWatcher {
    public final StudentInfoSeachDegreeNameActivity activity;

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public DegreeSearchWatcher(StudentInfoSeachDegreeNameActivity studentInfoSeachDegreeNameActivity) {
        this.activity = studentInfoSeachDegreeNameActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!ValidationUtils2.isEnglishLocale()) {
            // This fires before each edit, so a non-English locale sees the popup on every
            // keystroke.
            new PopupHelper().showLanguagePopup(this.activity, new ListenerDispatcher(this, 3));
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Unlike the college box, one or two characters count as empty here: the layout hides and
        // the list clears.
        if (CommonUtils.getTextLength(this.activity.searchInput) >= 3) {
            this.activity.searchLayout.setVisibility(View.VISIBLE);
            if (CommonUtils.getTextLength(this.activity.searchInput) >= 3) {
                // Each qualifying edit posts its own DispatchRunnable after 1000 ms, so typing
                // abcd posts two, one for abc and one for abcd.
                new Handler().postDelayed(new DispatchRunnable(this, editable, 2), 1000L);
                return;
            }
            return;
        }
        // Under 3 trimmed characters hides the results and empties any loaded
        // list; exceptions are ignored while nothing has loaded.
        this.activity.searchLayout.setVisibility(View.GONE);
        try {
            if (this.activity.degreeData.getRaws().getDataset().getDegree() != null) {
                this.activity.degreeData.getRaws().getDataset().getDegree().clear();
                this.activity.showDegrees();
            }
        } catch (Exception ignored) {
        }
    }
}
