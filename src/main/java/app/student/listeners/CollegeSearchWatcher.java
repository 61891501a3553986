/*
 * Drives the college search box: each edit may prompt a language popup, shows or hides the result
 * layout, and schedules a lookup once the text is long enough. Clearing the text also empties the
 * loaded college list.
 */
package app.student.listeners;

import android.view.View;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import com.nordavex.app.student.activity.StudentInfoSeachCollegeNameActivity;

import app.analytics2.CommonUtils;
import app.dialog2.LanguageSettingsListener;
import app.dialog2.PopupHelper;
import app.inapp.messaging.TaggedRunnable;
import app.utils.ValidationUtils2;

public final class CollegeSearchWatcher implements TextWatcher {
    public final StudentInfoSeachCollegeNameActivity activity;

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public CollegeSearchWatcher(StudentInfoSeachCollegeNameActivity studentInfoSeachCollegeNameActivity) {
        this.activity = studentInfoSeachCollegeNameActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // This runs before every edit, so with a non-English locale the popup is offered on each
        // keystroke.
        if (!ValidationUtils2.isEnglishLocale()) {
            new PopupHelper().showLanguagePopup(this.activity, new LanguageSettingsListener(this.activity.searchInput, this.activity));
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // One or two characters show the layout without starting a search.
        if (CommonUtils.getTextLength(this.activity.searchInput) > 0) {
            this.activity.searchLayout.setVisibility(View.VISIBLE);
            if (CommonUtils.getTextLength(this.activity.searchInput) >= 3) {
                // From the third character on, each edit posts its own TaggedRunnable after 100
                // ms, so typing abcd posts two, one for abc and one for abcd.
                new Handler().postDelayed(new TaggedRunnable(this, editable, 3), 100L);
                return;
            }
            return;
        }
        // Blank text hides the results and empties any loaded list; exceptions
        // are ignored while nothing has loaded.
        this.activity.searchLayout.setVisibility(View.GONE);
        try {
            if (this.activity.collegeData.getRaws().getData().getCollegeList() != null) {
                this.activity.collegeData.getRaws().getData().getCollegeList().clear();
                this.activity.showColleges();
            }
        } catch (Exception ignored) {
        }
    }
}
