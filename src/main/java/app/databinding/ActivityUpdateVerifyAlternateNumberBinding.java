package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;

/**
 * View binding of activity_update_verify_alternate_number: the alternate number, the OTP field with
 * its resend link, and the button that sends or verifies the OTP.
 */
public final class ActivityUpdateVerifyAlternateNumberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAlternateBack;

    @NonNull
    public final TextView tvAlternateTitle;

    @NonNull
    public final EditText etAlternateNumber;

    @NonNull
    public final EditText etAlternateOtp;

    @NonNull
    public final TextView tvAlternateResendOtp;

    @NonNull
    public final Button btnAlternateSubmit;

    private ActivityUpdateVerifyAlternateNumberBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAlternateBack,
            @NonNull TextView tvAlternateTitle,
            @NonNull EditText etAlternateNumber,
            @NonNull EditText etAlternateOtp,
            @NonNull TextView tvAlternateResendOtp,
            @NonNull Button btnAlternateSubmit) {
        this.rootView = rootView;
        this.ivAlternateBack = ivAlternateBack;
        this.tvAlternateTitle = tvAlternateTitle;
        this.etAlternateNumber = etAlternateNumber;
        this.etAlternateOtp = etAlternateOtp;
        this.tvAlternateResendOtp = tvAlternateResendOtp;
        this.btnAlternateSubmit = btnAlternateSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateVerifyAlternateNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateVerifyAlternateNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_update_verify_alternate_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdateVerifyAlternateNumberBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        missingId: {
            id = R.id.iv_alternate_back;
            ImageView ivAlternateBack = ViewBindings.findChildViewById(rootView, id);
            if (ivAlternateBack == null) {
                break missingId;
            }

            id = R.id.tv_alternate_title;
            TextView tvAlternateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAlternateTitle == null) {
                break missingId;
            }

            id = R.id.et_alternate_number;
            EditText etAlternateNumber = ViewBindings.findChildViewById(rootView, id);
            if (etAlternateNumber == null) {
                break missingId;
            }

            id = R.id.et_alternate_otp;
            EditText etAlternateOtp = ViewBindings.findChildViewById(rootView, id);
            if (etAlternateOtp == null) {
                break missingId;
            }

            id = R.id.tv_alternate_resend_otp;
            TextView tvAlternateResendOtp = ViewBindings.findChildViewById(rootView, id);
            if (tvAlternateResendOtp == null) {
                break missingId;
            }

            id = R.id.btn_alternate_submit;
            Button btnAlternateSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnAlternateSubmit == null) {
                break missingId;
            }

            return new ActivityUpdateVerifyAlternateNumberBinding((ConstraintLayout) rootView, ivAlternateBack, tvAlternateTitle, etAlternateNumber, etAlternateOtp, tvAlternateResendOtp, btnAlternateSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
