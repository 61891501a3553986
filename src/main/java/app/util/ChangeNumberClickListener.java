package app.util;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.consent.res.LayoutResources;
import app.consent.res.ResourceIds;

import com.prilalia.android.commonsdk.activity.OnemoneyDiscoverAccountsActivity;
import com.prilalia.android.commonsdk.utility.CustomKeyboard;

public final class ChangeNumberClickListener implements View.OnClickListener {
    public final OnemoneyDiscoverAccountsActivity activity;

    public ChangeNumberClickListener(OnemoneyDiscoverAccountsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
                        // Builds the change-number popup and stores it in errorPopup so
                        // ClosePopupListener can dismiss it later.
                        android.view.View viewSdk = ((android.view.LayoutInflater) activity.getSystemService("layout_inflater")).inflate(LayoutResources.change_discover_number, null);
                        // -1 is MATCH_PARENT for width and height. true makes the popup focusable
                        // so the field can take input.
                        activity.errorPopup = new android.widget.PopupWindow(viewSdk, -1, -1, true);
                        // 80 is Gravity.BOTTOM, with no x or y offset.
                        activity.errorPopup.showAtLocation(viewSdk, 80, 0, 0);
                        android.view.View close_popup = (androidx.appcompat.widget.AppCompatImageView) viewSdk.findViewById(ResourceIds.close_popup);
                        AppCompatEditText change_mobile_number = (AppCompatEditText) viewSdk.findViewById(ResourceIds.change_mobile_number);
                        android.view.View send_otp = (androidx.appcompat.widget.AppCompatButton) viewSdk.findViewById(ResourceIds.send_otp);
                        AppCompatTextView error_mobile_text = (androidx.appcompat.widget.AppCompatTextView) viewSdk.findViewById(ResourceIds.error_mobile_text);
                        CustomKeyboard mobile_keyboard = (com.prilalia.android.commonsdk.utility.CustomKeyboard) viewSdk.findViewById(ResourceIds.mobile_keyboard);
                        // 2 is InputType.TYPE_CLASS_NUMBER, set as raw input type so only the
                        // input type changes. The text stays selectable.
                        change_mobile_number.setRawInputType(2);
                        change_mobile_number.setTextIsSelectable(true);
                        close_popup.setOnClickListener(new app.util.ClosePopupListener(activity,change_mobile_number));
                        change_mobile_number.addTextChangedListener(new app.util.OtpTextWatcher(error_mobile_text));
                        send_otp.setOnClickListener(new app.util.MobileVerifyClickListener(activity,change_mobile_number,error_mobile_text));


    }
}
