/*
 * Watches the specialization search box. Before each edit it shows a language popup when the
 * locale is not English. After each edit it shows the results layout and schedules a delayed
 * search for three or more characters, or hides the layout and empties the shown degree list for
 * shorter input.
 */
package app.student.listeners;

import android.view.View;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import app.analytics2.CommonUtils;
import app.dialog2.LanguageSettingsListener;
import app.dialog2.PopupHelper;
import app.inapp.messaging.TaggedRunnable;
import app.utils.ValidationUtils2;

import com.nordavex.app.student.activity.StudentInfoSeachSpecializationActivity;

public final class SearchTextWatcher implements TextWatcher {
    public final StudentInfoSeachSpecializationActivity activity;

    public SearchTextWatcher(StudentInfoSeachSpecializationActivity studentInfoSeachSpecializationActivity) {
        this.activity = studentInfoSeachSpecializationActivity;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Runs before every change, so the popup is offered again on each keystroke while the
        // locale stays non-English.
        if (!ValidationUtils2.isEnglishLocale()) {
            new PopupHelper().showLanguagePopup(this.activity, new LanguageSettingsListener(this.activity.searchInput, this.activity));
        }
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        if (CommonUtils.getTextLength(this.activity.searchInput) >= 3) {
            this.activity.searchLayout.setVisibility(View.VISIBLE);
            if (CommonUtils.getTextLength(this.activity.searchInput) >= 3) {
                // Each edit of three or more characters posts its own task 1000 ms later and
                // earlier ones stay queued: typing "eng" then "i" leaves two tasks pending.
                new Handler().postDelayed(new TaggedRunnable(this, editable, 4), 1000L);
            }
        } else {
            this.activity.searchLayout.setVisibility(View.GONE);
            // The catch absorbs the exception thrown while specializationData or its nested
            // objects are still null, for example before any response has arrived.
            try {
                if (this.activity.specializationData.getRaws().getDataset().getDegree() != null) {
                    this.activity.specializationData.getRaws().getDataset().getDegree().clear();
                    this.activity.showSpecializations();
                }
            } catch (Exception unused) {
            }
        }
    }
}
