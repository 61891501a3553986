/*
 * Verifies a new mobile number on the discover-accounts activity and, when the SDK accepts it,
 * opens the OTP popup for that number. The input must be exactly ten characters long; otherwise
 * only the error label is made visible. After sdkClient.verifyIdentifier reports true, it clears
 * the field, dismisses errorPopup and builds a fresh progressPopup from the very_mobile_number
 * layout. The popup's close, resend and verify controls use ClosePopupClickListener,
 * DiscoverAccountsResendOtpClickListener and ChangeNumberOtpListener, and the number being
 * verified reaches the resend and verify handlers.
 */
package app.util;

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

import app.consent.res.LayoutResources;
import app.consent.res.ResourceIds;
import app.dialog.ErrorDialog;
import listeners.ConsentResultListener;
import com.prilalia.android.commonsdk.OnemoneyApp;
import com.prilalia.android.commonsdk.activity.OnemoneyDiscoverAccountsActivity;
import com.prilalia.custom.OnemoneyError;

import org.jetbrains.annotations.NotNull;

public final class MobileVerifyClickListener implements View.OnClickListener {
    private final OnemoneyDiscoverAccountsActivity activity;

    private final AppCompatEditText mobileInput;

    public MobileVerifyClickListener(OnemoneyDiscoverAccountsActivity activity, AppCompatEditText mobileInput, AppCompatTextView errorText) {
        this.activity = activity;
        this.mobileInput = mobileInput;
        this.errorText = errorText;
    }

    private final AppCompatTextView errorText;

    @Override
    public void onClick(View view) {
        // Captured as a final local so the callbacks and the listeners built inside them use the
        // number as typed at click time.
        final String mobile = mobileInput.getText().toString();
        // Only the length is checked, not the characters: "0123456789" passes, while "01234" shows
        // the error label without calling the SDK.
        if (mobile.length() == 10) {
            activity.progressDialog.show();
            OnemoneyApp.sdkClient.verifyIdentifier(mobile, new ConsentResultListener() {
                @Override
                public void onError(@NotNull final OnemoneyError onemoneyError) {
                    activity.progressDialog.dismiss();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new ErrorDialog(activity, "failure").showMessage(onemoneyError.getMessage());
                        }
                    });
                }

                @Override
                public void onResult(boolean b) {
                    activity.progressDialog.dismiss();
                    Log.v("OnemoneyDiscoverAccounts", "Mobile Verify " + b);
                    if (b) {
                        mobileInput.setText("");
                        // errorPopup must already be set on the activity, since it is dismissed
                        // unconditionally before the OTP popup is opened.
                        activity.errorPopup.dismiss();
                        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View popupView = layoutInflater.inflate(LayoutResources.very_mobile_number, null);
                        // Each successful verification creates a new window and overwrites
                        // progressPopup, which ClosePopupClickListener later dismisses.
                        activity.progressPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT, true);
                        activity.progressPopup.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
                        ((AppCompatEditText) popupView.findViewById(ResourceIds.verify_mobile_number)).setText("" + mobile);
                        // Looks up the popup's number field and puts the verified number into it,
                        // so the user sees which number the OTP is for.
                        AppCompatEditText otpInput = (AppCompatEditText) popupView.findViewById(ResourceIds.verify_otp_input);
                        AppCompatTextView resendOtp = (AppCompatTextView) popupView.findViewById(ResourceIds.resend_otpin);
                        AppCompatButton verifyOtp = (AppCompatButton) popupView.findViewById(ResourceIds.verify_otp);
                        AppCompatImageView closePopupBtn = (AppCompatImageView) popupView.findViewById(ResourceIds.close_popup);
                        otpInput.setText("");
                        closePopupBtn.setOnClickListener(new ClosePopupClickListener(activity, otpInput));
                        // The countdown starts before the resend handler is attached.
                        // DiscoverAccountsResendOtpClickListener only acts while the label reads resend_otp.
                        activity.startResendCountdown(resendOtp);
                        resendOtp.setOnClickListener(new DiscoverAccountsResendOtpClickListener(activity, resendOtp, mobile, otpInput));
                        // The raw numeric input type applies the number class without changing how
                        // the OTP text is displayed.
                        otpInput.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        otpInput.setTextIsSelectable(true);
                        otpInput.addTextChangedListener(new EmptyTextWatcher2());
                        // ChangeNumberOtpListener receives the OTP field and the captured number
                        // of this verification.
                        verifyOtp.setOnClickListener(new ChangeNumberOtpListener(activity, otpInput, mobile));
                    }
                }
            });
        } else
            errorText.setVisibility(View.VISIBLE);

    }
}
