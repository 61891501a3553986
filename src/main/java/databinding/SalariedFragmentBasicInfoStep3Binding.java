package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

/**
 * View binding of salaried_fragment_basic_info_step3: step three of the salaried basic info (is the
 * registered number the WhatsApp number, the other number, its OTP wait and verification).
 */
public final class SalariedFragmentBasicInfoStep3Binding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView tvBtnYes;
    @NonNull
    public final TextView tvBtnNo;
    @NonNull
    public final TextView tvNewNumberHint;
    @NonNull
    public final TextInputLayout tilMobileNumber;
    @NonNull
    public final TextInputEditText pinInput;
    @NonNull
    public final TextView tvNumberVerify;
    @NonNull
    public final TextView tvGetOtp;
    @NonNull
    public final LinearLayout grpVerifyAlternate;
    @NonNull
    public final TextView timerText;
    @NonNull
    public final ProgressBar progressBarWait;
    @NonNull
    public final TextView tvWait;
    @NonNull
    public final TextView tvOtpChangeMobileErrorNumber;

    private SalariedFragmentBasicInfoStep3Binding(@NonNull NestedScrollView rootView) {
        this.rootView = rootView;
        this.footerText = rootView.findViewById(R.id.footer_text);
        this.tvBtnYes = rootView.findViewById(R.id.tv_btn_yes);
        this.tvBtnNo = rootView.findViewById(R.id.tv_btn_no);
        this.tvNewNumberHint = rootView.findViewById(R.id.tv_new_number_hint);
        this.tilMobileNumber = rootView.findViewById(R.id.til_mobile_number);
        this.pinInput = rootView.findViewById(R.id.pin_input);
        this.tvNumberVerify = rootView.findViewById(R.id.tv_number_verify);
        this.tvGetOtp = rootView.findViewById(R.id.tv_get_otp);
        this.grpVerifyAlternate = rootView.findViewById(R.id.grp_verify_alternate);
        this.timerText = rootView.findViewById(R.id.timer_text);
        this.progressBarWait = rootView.findViewById(R.id.progress_bar_wait);
        this.tvWait = rootView.findViewById(R.id.tv_wait);
        this.tvOtpChangeMobileErrorNumber = rootView.findViewById(R.id.tv_otp_change_mobile_error_number);
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SalariedFragmentBasicInfoStep3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.salaried_fragment_basic_info_step3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SalariedFragmentBasicInfoStep3Binding bind(@NonNull View rootView) {
        return new SalariedFragmentBasicInfoStep3Binding((NestedScrollView) rootView);
    }
}
