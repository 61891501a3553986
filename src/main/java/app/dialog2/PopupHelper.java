/*
 * Builds and shows three dialogs. The first is a terms popup gated by a SessionPrefs flag. The
 * second is a language-change notice whose OK button goes to a SettingsCallback. The third is an
 * add-college popup: its field is watched by CollegeNameWatcher, and its button passes the input
 * on to a TextInputCallback.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;
import android.widget.TextView;

import com.nordavex.app.R;

import app.format.NavigationHelper;
import listeners.OptionCallback;
import listeners.SettingsCallback;
import listeners.TextInputCallback;
import session.SessionPrefs;

public final class PopupHelper {
    public String answer = "yes";

    public final void showTermsPopup(Activity activity, OptionCallback optionCallback) {
        // A missing or destroyed activity has no window to attach a dialog to, so the method
        // returns early.
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        SessionPrefs prefs = SessionPrefs.getInstance(activity);
        // The popup shows only while the stored openPopup value is empty. The flag is set to
        // "true" before show(), so later calls skip the popup until something resets it.
        if ("".equalsIgnoreCase(prefs.getopenPopup())) {
            prefs.setopenPopup("true");
            Dialog dialog = new Dialog(activity);
            // Feature 1 is Window.FEATURE_NO_TITLE. The ColorDrawable(0) background is
            // transparent, so only the layout's own shape is visible.
            dialog.requestWindowFeature(1);
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setContentView(R.layout.agreetoterm_condition_popup);
            // With cancelable off, Back does not close the dialog; the contract link is the only
            // view given a listener here.
            dialog.setCancelable(false);
            TextView tvView = dialog.findViewById(R.id.tv_view_contract);
            tvView.setOnClickListener(new MultiActionClickListener(prefs, dialog, optionCallback, 0));
            dialog.show();
        }
    }

    public final void showLanguagePopup(Activity activity, SettingsCallback callback) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(1);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Reuses a generic popup layout and overwrites its note text with the keyboard-language
        // message.
        dialog.setContentView(R.layout.three_month_selection_popup);
        dialog.setCancelable(false);
        TextView createPaymentNote = dialog.findViewById(R.id.tv_createPamentnote);
        createPaymentNote.setText(dialog.getContext().getString(R.string.change_keyboard_language_to_english));
        TextView okButton = dialog.findViewById(R.id.tv_OK);
        // The same dialog and callback are handed on, so the OK handler can both close the popup
        // and trigger the settings action.
        okButton.setOnClickListener(new DialogActionClickListener(dialog, callback, 0));
        dialog.show();
    }

    public final void showCollegePopup(Activity activity, TextInputCallback inputCallback) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(1);
        dialog.setCanceledOnTouchOutside(true);
        // The view returned by NavigationHelper is cast to TextView and serves as the submit
        // button.
        TextView getStartedButton = (TextView) NavigationHelper.setupDialogView(0, dialog.getWindow(), dialog, R.layout.addcollege_popup, R.id.tv_welcome_getStart);
        EditText collegeEdit = dialog.findViewById(R.id.etCollegeName);
        // On non-English locales, each edit attempt in this field raises the language popup.
        collegeEdit.addTextChangedListener(new CollegeNameWatcher(activity, collegeEdit));
        getStartedButton.setOnClickListener(new ActionClickListener(collegeEdit, inputCallback, dialog, 0));
        dialog.show();
    }
}
