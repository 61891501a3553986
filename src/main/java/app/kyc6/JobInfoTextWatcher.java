/*
 * Watches the pincode field of the working-full-time screen. Each edit clears a resolved pincode
 * that no longer matches and resets the field's error styling. At 4 to 6 characters, an edit also
 * posts a lookup task. With a non-English locale, a language popup is shown before every change.
 */
package app.kyc6;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.nordavex.app.R;
import com.nordavex.app.salaried.ui.WorkingFullTimeActivity;

import analytics.CommonUtils;
import analytics.MultiCallback;
import app.dialog2.PopupHelper;
import app.dispatch2.DispatchTask;
import app.utils.ValidationUtils2;

public final class JobInfoTextWatcher implements TextWatcher {
    public final WorkingFullTimeActivity activity;

    public JobInfoTextWatcher(WorkingFullTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!ValidationUtils2.isEnglishLocale()) {
            // This runs before every change, so the popup appears on each keystroke while the
            // locale is not English.
            new PopupHelper().showLanguagePopup(activity, new MultiCallback(this, 4));
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // A changed pincode invalidates the previously resolved one
        if (!activity.pincodeText.equalsIgnoreCase(charSequence.toString())) {
            activity.isPincodeShown = false;
            activity.pincodeId = "";
        }
        // Fewer than 4 characters hide the pincode popup, which matches the minimum length that
        // posts a lookup below.
        if (CommonUtils.getTextLength(activity.pincodeInput) < 4) {
            activity.pincodePopup.setVisibility(View.GONE);
        }
        activity.pincodeLayout.setBackgroundResource(R.drawable.edit_text_border_blue_grey);
        activity.errorView8.setVisibility(View.GONE);
    }

    @Override
    public final void afterTextChanged(Editable inputText) {
        // When isLoaded is set, this single change is ignored and the flag is cleared, so the next
        // edit is handled normally.
        if (!activity.isLoaded) {
            activity.pincodeLayout.setBackgroundResource(R.drawable.edit_text_border_blue_grey);
            activity.errorView8.setVisibility(View.GONE);
            if (inputText.toString().length() > 3 && inputText.toString().length() <= 6) {
                // Lengths 4 to 6 qualify: "5600" posts the task, while "560" and "5600001" do not.
                // A zero delay still defers the task to the current thread's message loop, after
                // this callback returns.
                new Handler().postDelayed(new DispatchTask(this, inputText, 9), 0L);
            }
        } else {
            activity.isLoaded = false;
        }
    }
}
