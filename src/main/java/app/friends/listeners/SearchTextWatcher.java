/*
 * Reacts to edits in the search box of SearchConnectionActivity. It can raise a language popup,
 * refilters the connection list and shows or hides the clear control.
 */
package app.friends.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.nordavex.app.friends.SearchConnectionActivity;

import adapter2.SuggestedFilter;
import analytics.MultiCallback;

import app.utils.ValidationUtils2;

import app.dialog2.PopupHelper;

public final class SearchTextWatcher implements TextWatcher {

    public final SearchConnectionActivity activity;

    public SearchTextWatcher(SearchConnectionActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Runs before every edit, so the popup is requested on each keystroke while
        // isEnglishLocale returns false.
        if (!ValidationUtils2.isEnglishLocale()) {
            new PopupHelper().showLanguagePopup(activity, new MultiCallback(this, 2));
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The backing list is emptied first, then the filter works through the adapter with the
        // new text.
        activity.connections.clear();
        new SuggestedFilter(activity.connectionAdapter).filter(charSequence);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable.toString().length() > 0) {
            activity.clearLayout.setVisibility(View.VISIBLE);
        } else {
            activity.clearLayout.setVisibility(View.GONE);
        }

    }
}
