package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;

/**
 * View binding of fragment_otp_verification: the login OTP screen: the description with the
 * number, the OTP field, the resend timer and verify.
 */
public final class FragmentOtpVerificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final AppCompatEditText etVerifyOtp;

    @NonNull
    public final TextView tvTimer;

    @NonNull
    public final TextView tvVerify;

    private FragmentOtpVerificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvDescription,
            @NonNull AppCompatEditText etVerifyOtp,
            @NonNull TextView tvTimer,
            @NonNull TextView tvVerify) {
        this.rootView = rootView;
        this.tvDescription = tvDescription;
        this.etVerifyOtp = etVerifyOtp;
        this.tvTimer = tvTimer;
        this.tvVerify = tvVerify;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_otp_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOtpVerificationBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        missingId: {
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.et_verify_otp;
            AppCompatEditText etVerifyOtp = ViewBindings.findChildViewById(rootView, id);
            if (etVerifyOtp == null) {
                break missingId;
            }

            id = R.id.tv_timer;
            TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            id = R.id.tv_verify;
            TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
            if (tvVerify == null) {
                break missingId;
            }

            return new FragmentOtpVerificationBinding((ConstraintLayout) rootView, tvDescription,
                    etVerifyOtp, tvTimer, tvVerify);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
