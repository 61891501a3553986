/*
 * Opens the confirmation popup shown before rejecting a consent. It inflates the
 * consent_reject_dialog layout and shows it full screen, anchored at the bottom. It then wires
 * three controls: the close image to DismissConsentDialogListener, the its_ok button to
 * ConsentRejectClickListener and the go_back button to ConsentDetailsDismissListener. Each of
 * those listeners receives the activity, not the popup.
 */
package app.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.consent.res.LayoutResources;
import app.consent.res.ResourceIds;
import com.prilalia.android.commonsdk.activity.OnemoneyConsentDetailsActivity;

public final class ConsentRejectDialogListener implements View.OnClickListener {

    private final OnemoneyConsentDetailsActivity activity;

    public ConsentRejectDialogListener(OnemoneyConsentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View popupView = layoutInflater.inflate(LayoutResources.consent_reject_dialog, null);
        // The window is created only when the activity has none yet. It is kept in
        // activity.popupWindow, where the dismiss listeners, holding only the activity, can reach
        // it.
        if (activity.popupWindow == null)
            activity.popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
        activity.popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        AppCompatButton closePopupBtn = (AppCompatButton) popupView.findViewById(ResourceIds.go_back);
        AppCompatImageView tempConsentCloseImage = (AppCompatImageView) popupView.findViewById(ResourceIds.close_popup);
        AppCompatButton itsOk = (AppCompatButton) popupView.findViewById(ResourceIds.its_ok);
        tempConsentCloseImage.setOnClickListener(new DismissConsentDialogListener(activity));
        itsOk.setOnClickListener(new ConsentRejectClickListener(activity));
        closePopupBtn.setOnClickListener(new ConsentDetailsDismissListener(activity));
    }
}
