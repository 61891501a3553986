/*
 * Opens the change-number popup on the linked-accounts discovery activity. It inflates
 * change_discover_number into a new full-screen PopupWindow, stored in
 * activity.accountsPopupWindow and shown from the bottom. It then wires the popup's views: a
 * numeric number field, a close image, an error label watched through the field's text watcher,
 * and a send-OTP button. The close image uses ClearInputDialogListener with the field. The
 * send-OTP button uses util.MobileVerifyClickListener with the field and the error label.
 */
package app.util;

import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.consent.res.LayoutResources;
import app.consent.res.ResourceIds;
import com.prilalia.android.commonsdk.activity.OnemoneyDiscoverLinkedAccountsActivity;
import com.prilalia.android.commonsdk.utility.CustomKeyboard;

public final class LinkedAccountsChangeNumberClickListener implements View.OnClickListener {

    private final OnemoneyDiscoverLinkedAccountsActivity activity;

    public LinkedAccountsChangeNumberClickListener(OnemoneyDiscoverLinkedAccountsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View popupView = layoutInflater.inflate(LayoutResources.change_discover_number, null);
        // A new window is built on every click and overwrites the previous reference in
        // accountsPopupWindow.
        activity.accountsPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);

        // show the popup at the bottom of the screen
        activity.accountsPopupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        AppCompatImageView closePopupBtn = popupView.findViewById(ResourceIds.close_popup);
        final AppCompatEditText mobileInput = popupView.findViewById(ResourceIds.change_mobile_number);
        AppCompatButton sendOtp = popupView.findViewById(ResourceIds.send_otp);
        final AppCompatTextView errorText = popupView.findViewById(ResourceIds.error_mobile_text);
        CustomKeyboard mobileKeyboard = popupView.findViewById(ResourceIds.mobile_keyboard);
        // setRawInputType applies the number input class without changing the field's text
        // transformation, and selectable text keeps selection and the cursor usable.
        mobileInput.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        mobileInput.setTextIsSelectable(true);
        closePopupBtn.setOnClickListener(new ClearInputDialogListener(activity, mobileInput));
        // The error label is handed to HideOnLongTextWatcher, which is registered to observe edits
        // of the number field.
        mobileInput.addTextChangedListener(new HideOnLongTextWatcher(errorText));
        sendOtp.setOnClickListener(new util.MobileVerifyClickListener(activity, mobileInput, errorText));
    }
}
