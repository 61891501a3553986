/*
 * Watches the pin-code field of PersonalAddressFragment. On every edit it clears the dependent
 * city and state fields and resets the error styling. When the text holds 4 to 6 characters, it
 * posts an InAppRunnable to the main looper. Android calls beforeTextChanged, then onTextChanged,
 * then afterTextChanged for each edit. The fragment's popupWasHidden flag lets afterTextChanged
 * skip exactly one edit and then clear the flag.
 */
package app.listeners2;

import android.view.View;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import com.nordavex.app.R;

import analytics.CommonUtils;
import app.dialog2.LanguageSettingsListener;
import app.dialog2.PopupHelper;
import app.inapp.messaging.InAppRunnable;
import app.utils.ValidationUtils2;

public final class PinCodeTextWatcher implements TextWatcher {
    public final PersonalAddressFragment fragment;

    @Override
    public final void afterTextChanged(Editable s) {
        // The flag is consumed here, so only the next edit after it is set is ignored;
        // onTextChanged has already cleared city and state by then.
        if (this.fragment.popupWasHidden) {
            this.fragment.popupWasHidden = false;
            return;
        }
        this.fragment.pinCodeLayout.setBackgroundResource(R.drawable.edit_text_border_blue_grey);
        this.fragment.pinErrorText.setVisibility(View.GONE);
        // Example: "123" posts nothing, "1234" and "123456" post, and "1234567" posts nothing.
        if (s.toString().length() > 3 && s.toString().length() <= 6) {
            new Handler().postDelayed(new InAppRunnable(this, s, 9), 0);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!ValidationUtils2.isEnglishLocale()) {
            // This runs on every keystroke, so the language popup is offered again for each change
            // while the locale is not English.
            new PopupHelper().showLanguagePopup(this.fragment.getActivity(), new LanguageSettingsListener(this.fragment.pinCodeInput, this.fragment.getActivity()));
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any text that differs, ignoring case, from the fragment's unusedText clears unusedFlag,
        // so the popup can be refreshed again.
        if (!this.fragment.unusedText.equalsIgnoreCase(s.toString())) {
            this.fragment.unusedFlag = false;
        }
        if (CommonUtils.getTextLength(this.fragment.pinCodeInput) < 4) {
            this.fragment.pinCodePopupLayout.setVisibility(View.GONE);
        }
        this.fragment.cityLayout.setVisibility(View.GONE);
        this.fragment.stateLayout.setVisibility(View.GONE);
        // Clearing city and state on each change stops them from staying paired with a pin code
        // that has since been edited.
        this.fragment.cityInput.setText("");
        this.fragment.stateInput.setText("");
        this.fragment.pinCodeLayout.setBackgroundResource(R.drawable.edit_text_border_blue_grey);
        this.fragment.pinErrorText.setVisibility(View.GONE);
    }

    public PinCodeTextWatcher(PersonalAddressFragment personalAddressFragment) {
        this.fragment = personalAddressFragment;
    }
}
