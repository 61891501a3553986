/*
 * Keeps the permanent-address pincode field of PermanentAddressFragment in step with the views
 * that depend on it. Before each edit outside an English locale it shows the language popup. On
 * each change it hides and clears city and state and resets the pin error styling. After the
 * change it posts a DispatchRunnable carrying the text for lengths 4 to 6, unless the owner's
 * addressLoaded flag is set; that flag is consumed by one callback.
 */
package app.listeners2;

import android.view.View;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import analytics.CommonUtils;
import app.callbacks.ListenerDispatcher;
import app.clicklisteners.DispatchRunnable;
import app.dialog2.PopupHelper;
import app.utils.ValidationUtils2;

import com.nordavex.app.R;

public final class PermanentPincodeWatcher implements TextWatcher {
    public final PermanentAddressFragment owner;

    public PermanentPincodeWatcher(PermanentAddressFragment permanentAddressFragment) {
        this.owner = permanentAddressFragment;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        if (ValidationUtils2.isEnglishLocale()) {
            return;
        }
        new PopupHelper().showLanguagePopup(this.owner.getActivity(), new ListenerDispatcher(this, 6));
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // pincodeChanged is cleared as soon as the text stops matching the owner's query, ignoring
        // case. For example, query "560001" with text "56000" clears it.
        if (!this.owner.query.equalsIgnoreCase(charSequence.toString()))
            this.owner.pincodeChanged = false;
        // The pop-up is hidden only below 4 characters, measured on the field itself rather than
        // on charSequence.
        if (CommonUtils.getTextLength(this.owner.pincodeField) < 4)
            this.owner.pincodePopup.setVisibility(View.GONE);
        this.owner.llCity.setVisibility(View.GONE);
        this.owner.llState.setVisibility(View.GONE);
        this.owner.cityField.setText("");
        this.owner.stateField.setText("");
        this.owner.llPinCode.setBackgroundResource(R.drawable.edit_text_border_blue_grey);
        this.owner.tvErrorPin.setVisibility(View.GONE);
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // When addressLoaded is set, this one callback skips the reset and the dispatch and clears
        // the flag, so the next edit is handled normally.
        if (!this.owner.addressLoaded) {
            this.owner.llPinCode.setBackgroundResource(R.drawable.edit_text_border_blue_grey);
            this.owner.tvErrorPin.setVisibility(View.GONE);
            // Lengths 4, 5 and 6 post the runnable; 3 or 7 characters do not.
            if (editable.toString().length() > 3 && editable.toString().length() <= 6) {
                // With zero delay the runnable still runs on a later pass of the current thread's
                // looper, not inside this text callback.
                new Handler().postDelayed(new DispatchRunnable(this, editable, 12), 0L);
            }
            return;
        }
        this.owner.addressLoaded = false;
    }
}
