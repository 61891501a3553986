/*
 * Watches one input on the full-time work screen. Before each edit, if the locale is not English,
 * it asks PopupHelper to show the language popup with a ListenerDispatcher built from this watcher
 * and 1. After each edit it hides errorView11 and resets panLayout to the blue-grey border
 * drawable.
 */
package app.kyc6;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.callbacks.ListenerDispatcher;
import app.dialog2.PopupHelper;
import app.util2.ToStringAppender;
import app.utils.ValidationUtils2;

import com.nordavex.app.R;
import com.nordavex.app.salaried.ui.WorkingFullTimeActivity;

public final class FullTimeAfterTextWatcher implements TextWatcher {
    public final WorkingFullTimeActivity activity;
    
    public FullTimeAfterTextWatcher(WorkingFullTimeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // This runs before every change, so the popup is requested again on each keystroke for as
        // long as the locale stays non-English.
        if (!ValidationUtils2.isEnglishLocale()) {
            PopupHelper popupHelper = new PopupHelper();
            popupHelper.showLanguagePopup(activity, new ListenerDispatcher(this, 1));
        }
        
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    
    @Override
    public void afterTextChanged(final Editable s) {
        {
            // Any edit removes the error message and restores the normal border, so the field
            // looks neutral again as soon as the user starts correcting it.
            activity.errorView11.setVisibility(View.GONE);
            ToStringAppender.applyBackground(activity, R.drawable.edit_text_border_blue_grey, activity.panLayout);
        }
    }
}
