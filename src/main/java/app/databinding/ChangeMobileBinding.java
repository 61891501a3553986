package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

/**
 * View binding of activity_change_mobile_number: the change-mobile-number screen: the toolbar, the
 * info include, the current email and number with their OTP state, the new number, the reason and
 * the action, in a scroll view below the toolbar.
 */
public final class ChangeMobileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Toolbar tbChangeMobile;

    @NonNull
    public final NestedScrollView svChangeMobile;

    @NonNull
    public final ImageSpanInfoBinding ilChangeMobileInfo;

    @NonNull
    public final TextInputLayout tilCurrentEmail;

    @NonNull
    public final TextInputEditText etCurrentEmail;

    @NonNull
    public final TextView currentEmailNoErrorTv;

    @NonNull
    public final TextInputEditText etCurrentMobileNumber;

    @NonNull
    public final TextView currentMobileNoErrorTv;

    @NonNull
    public final Group gpNewMobileNo;

    @NonNull
    public final TextInputLayout tilNewMobileNumber;

    @NonNull
    public final TextInputEditText etNewMobileNumber;

    @NonNull
    public final TextView newMobileNoErrorTv;

    @NonNull
    public final TextInputLayout reasonInputLayout;

    @NonNull
    public final AutoCompleteTextView reasonText;

    @NonNull
    public final TextInputLayout tilSelectReason;

    @NonNull
    public final TextView tvAction;

    private ChangeMobileBinding(@NonNull ConstraintLayout rootView,
            @NonNull Toolbar tbChangeMobile,
            @NonNull NestedScrollView svChangeMobile,
            @NonNull ImageSpanInfoBinding ilChangeMobileInfo,
            @NonNull TextInputLayout tilCurrentEmail,
            @NonNull TextInputEditText etCurrentEmail,
            @NonNull TextView currentEmailNoErrorTv,
            @NonNull TextInputEditText etCurrentMobileNumber,
            @NonNull TextView currentMobileNoErrorTv,
            @NonNull Group gpNewMobileNo,
            @NonNull TextInputLayout tilNewMobileNumber,
            @NonNull TextInputEditText etNewMobileNumber,
            @NonNull TextView newMobileNoErrorTv,
            @NonNull TextInputLayout reasonInputLayout,
            @NonNull AutoCompleteTextView reasonText,
            @NonNull TextInputLayout tilSelectReason,
            @NonNull TextView tvAction) {
        this.rootView = rootView;
        this.tbChangeMobile = tbChangeMobile;
        this.svChangeMobile = svChangeMobile;
        this.ilChangeMobileInfo = ilChangeMobileInfo;
        this.tilCurrentEmail = tilCurrentEmail;
        this.etCurrentEmail = etCurrentEmail;
        this.currentEmailNoErrorTv = currentEmailNoErrorTv;
        this.etCurrentMobileNumber = etCurrentMobileNumber;
        this.currentMobileNoErrorTv = currentMobileNoErrorTv;
        this.gpNewMobileNo = gpNewMobileNo;
        this.tilNewMobileNumber = tilNewMobileNumber;
        this.etNewMobileNumber = etNewMobileNumber;
        this.newMobileNoErrorTv = newMobileNoErrorTv;
        this.reasonInputLayout = reasonInputLayout;
        this.reasonText = reasonText;
        this.tilSelectReason = tilSelectReason;
        this.tvAction = tvAction;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_mobile_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangeMobileBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        missingId: {
            id = R.id.tb_change_mobile;
            Toolbar tbChangeMobile = ViewBindings.findChildViewById(rootView, id);
            if (tbChangeMobile == null) {
                break missingId;
            }

            id = R.id.sv_change_mobile;
            NestedScrollView svChangeMobile = ViewBindings.findChildViewById(rootView, id);
            if (svChangeMobile == null) {
                break missingId;
            }

            id = R.id.il_change_mobile_info;
            View ilChangeMobileInfoView = ViewBindings.findChildViewById(rootView, id);
            if (ilChangeMobileInfoView == null) {
                break missingId;
            }
            ImageSpanInfoBinding ilChangeMobileInfo = ImageSpanInfoBinding.bind(ilChangeMobileInfoView);

            id = R.id.til_current_email;
            TextInputLayout tilCurrentEmail = ViewBindings.findChildViewById(rootView, id);
            if (tilCurrentEmail == null) {
                break missingId;
            }

            id = R.id.et_current_email;
            TextInputEditText etCurrentEmail = ViewBindings.findChildViewById(rootView, id);
            if (etCurrentEmail == null) {
                break missingId;
            }

            id = R.id.current_email_no_error_tv;
            TextView currentEmailNoErrorTv = ViewBindings.findChildViewById(rootView, id);
            if (currentEmailNoErrorTv == null) {
                break missingId;
            }

            id = R.id.et_current_mobile_number;
            TextInputEditText etCurrentMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (etCurrentMobileNumber == null) {
                break missingId;
            }

            id = R.id.current_mobile_no_error_tv;
            TextView currentMobileNoErrorTv = ViewBindings.findChildViewById(rootView, id);
            if (currentMobileNoErrorTv == null) {
                break missingId;
            }

            id = R.id.gp_new_mobile_no;
            Group gpNewMobileNo = ViewBindings.findChildViewById(rootView, id);
            if (gpNewMobileNo == null) {
                break missingId;
            }

            id = R.id.til_new_mobile_number;
            TextInputLayout tilNewMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (tilNewMobileNumber == null) {
                break missingId;
            }

            id = R.id.et_new_mobile_number;
            TextInputEditText etNewMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (etNewMobileNumber == null) {
                break missingId;
            }

            id = R.id.new_mobile_no_error_tv;
            TextView newMobileNoErrorTv = ViewBindings.findChildViewById(rootView, id);
            if (newMobileNoErrorTv == null) {
                break missingId;
            }

            id = R.id.reason_input_layout;
            TextInputLayout reasonInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (reasonInputLayout == null) {
                break missingId;
            }

            id = R.id.reason_text;
            AutoCompleteTextView reasonText = ViewBindings.findChildViewById(rootView, id);
            if (reasonText == null) {
                break missingId;
            }

            id = R.id.til_select_reason;
            TextInputLayout tilSelectReason = ViewBindings.findChildViewById(rootView, id);
            if (tilSelectReason == null) {
                break missingId;
            }

            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            return new ChangeMobileBinding((ConstraintLayout) rootView, tbChangeMobile, svChangeMobile,
                    ilChangeMobileInfo, tilCurrentEmail, etCurrentEmail, currentEmailNoErrorTv,
                    etCurrentMobileNumber, currentMobileNoErrorTv, gpNewMobileNo, tilNewMobileNumber,
                    etNewMobileNumber, newMobileNoErrorTv, reasonInputLayout, reasonText,
                    tilSelectReason, tvAction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
