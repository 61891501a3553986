/*
 * Handles the tap that submits a mobile number on the linked-accounts screen. An entry of exactly
 * 10 characters goes to the SDK client for verification while the activity's progress dialog
 * shows; any other length only reveals errorText. On a positive result the accounts popup closes
 * and a full-screen OTP popup opens. That popup is prefilled with the number, its resend timer is
 * started and its close, resend and submit handlers are wired up.
 */
package util;

import android.content.Context;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import listeners.ConsentResultListener;

import com.prilalia.android.commonsdk.OnemoneyApp;
import com.prilalia.android.commonsdk.activity.OnemoneyDiscoverLinkedAccountsActivity;
import com.prilalia.custom.OnemoneyError;

import app.dialog.ErrorDialog;

import org.jetbrains.annotations.NotNull;

import app.consent.res.LayoutResources;
import app.consent.res.ResourceIds;

public final class MobileVerifyClickListener implements View.OnClickListener {

    public final OnemoneyDiscoverLinkedAccountsActivity activity;
    public final AppCompatEditText mobileInput;
    public final AppCompatTextView errorText;

    public MobileVerifyClickListener(OnemoneyDiscoverLinkedAccountsActivity activity, AppCompatEditText mobileInput, AppCompatTextView errorText){
        this.activity = activity;
        this.mobileInput = mobileInput;
        this.errorText = errorText;
    }

    @Override
    public void onClick(View v) {
        final String mobileNo = mobileInput.getText().toString();
        // Only the length is checked, not whether each character is a digit. For example,
        // "98765-4321" is sent, while 9 or 11 characters show errorText. errorText is not hidden
        // again in this class.
        if (mobileNo.length() == 10) {
            activity.progressDialog.show();
            // Both callbacks dismiss the progress dialog first. onError then posts its dialog
            // through runOnUiThread.
            OnemoneyApp.sdkClient.verifyIdentifier(mobileNo, new ConsentResultListener() {
                @Override
                public void onError(@NotNull OnemoneyError error) {
                    activity.progressDialog.dismiss();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Shows the SDK error's message in an ErrorDialog.
                            new ErrorDialog(activity, "failure").showMessage(error.getMessage());
                        }
                    });

                }

                @Override
                public void onResult(boolean isVerified) {
                    activity.progressDialog.dismiss();
                    Log.v("DiscoverLinkedAccounts", "Mobile Verify "+isVerified);
                    // A false result only dismisses the progress dialog; the input keeps the
                    // number and no message appears.
                    if (isVerified) {
                        // mobileNo was read into a local before the call, so clearing the field
                        // here does not affect the number used below.
                        mobileInput.setText("");
                        activity.accountsPopupWindow.dismiss();

                        // Show the OTP popup for the verified number
                        View popupView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                .inflate(LayoutResources.very_mobile_number, null);
                        // The focusable popup fills the screen, and its reference is stored on the
                        // activity, replacing any earlier one.
                        PopupWindow otpPopup = new PopupWindow(popupView,
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                        activity.otpPopupWindow = otpPopup;
                        otpPopup.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
                        ((AppCompatEditText) popupView.findViewById(ResourceIds.verify_mobile_number)).setText(mobileNo);
                        AppCompatEditText otpInput = (AppCompatEditText) popupView.findViewById(ResourceIds.verify_otp_input);
                        AppCompatTextView resendOtp = (AppCompatTextView) popupView.findViewById(ResourceIds.resend_otpin);
                        AppCompatButton verifyOtpButton = (AppCompatButton) popupView.findViewById(ResourceIds.verify_otp);
                        AppCompatImageView closePopup = (AppCompatImageView) popupView.findViewById(ResourceIds.close_popup);
                        otpInput.setText("");
                        closePopup.setOnClickListener(new app.util.LinkedAccountsClearListener(activity, otpInput));
                        // resendOtp goes both to the activity's timer and to the resend listener,
                        // which also receives mobileNo and otpInput.
                        activity.startOtpTimer(resendOtp);
                        resendOtp.setOnClickListener(new app.util.ResendOtpClickListener(activity, resendOtp, mobileNo, otpInput));
                        // A numeric raw input type brings up a number keypad, but the OTP text
                        // itself is not validated here.
                        otpInput.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        otpInput.setTextIsSelectable(true);
                        otpInput.addTextChangedListener(new app.util.EmptyTextWatcher2());
                        // The OTP is submitted with the verified mobileNo rather than the
                        // now-empty mobileInput.
                        verifyOtpButton.setOnClickListener(new app.util.ChangeNumberSubmitListener(activity, otpInput, mobileNo));
                    }
                }
            });
        } else {
            errorText.setVisibility(View.VISIBLE);
        }
    }
}
