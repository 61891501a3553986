package app.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.nordavex.app.foundationui.PinEntryEditText;

/**
 * View binding of activity_verify_otp: the OTP check for a profile change (title, SMS message, PIN
 * entry, resend and its progress, error, and the upload-Aadhaar link). VerifyOtpActivity looks the
 * views up itself and hands them to the constructor.
 */
public final class VerifyOtpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Group group;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final PinEntryEditText otpInput;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvErrorMessage;

    @NonNull
    public final TextView tvOtpTitle;

    @NonNull
    public final TextView tvProgressUpdate;

    @NonNull
    public final TextView tvResend;

    @NonNull
    public final TextView tvSmsMessage;

    @NonNull
    public final AppCompatTextView tvUploadAadhaarKyc;

    public VerifyOtpBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
            @NonNull ProgressBar progressBar, @NonNull PinEntryEditText otpInput,
            @NonNull Toolbar toolbar, @NonNull TextView tvErrorMessage,
            @NonNull TextView tvOtpTitle, @NonNull TextView tvProgressUpdate,
            @NonNull TextView tvResend, @NonNull TextView tvSmsMessage,
            @NonNull AppCompatTextView tvUploadAadhaarKyc) {
        this.rootView = rootView;
        this.group = group;
        this.progressBar = progressBar;
        this.otpInput = otpInput;
        this.toolbar = toolbar;
        this.tvErrorMessage = tvErrorMessage;
        this.tvOtpTitle = tvOtpTitle;
        this.tvProgressUpdate = tvProgressUpdate;
        this.tvResend = tvResend;
        this.tvSmsMessage = tvSmsMessage;
        this.tvUploadAadhaarKyc = tvUploadAadhaarKyc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
