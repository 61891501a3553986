package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;

/**
 * View binding of layout_incorporation_details: the profile's incorporation section: its row, the
 * number and PAN texts with their edit links.
 */
public final class LayoutIncorporationDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout rlIncorporation;

    @NonNull
    public final TextView txtUserNumber;

    @NonNull
    public final TextView otpLogin;

    @NonNull
    public final TextView txtUserPan;

    @NonNull
    public final TextView editTextPan;

    private LayoutIncorporationDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout rlIncorporation,
            @NonNull TextView txtUserNumber,
            @NonNull TextView otpLogin,
            @NonNull TextView txtUserPan,
            @NonNull TextView editTextPan) {
        this.rootView = rootView;
        this.rlIncorporation = rlIncorporation;
        this.txtUserNumber = txtUserNumber;
        this.otpLogin = otpLogin;
        this.txtUserPan = txtUserPan;
        this.editTextPan = editTextPan;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIncorporationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIncorporationDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_incorporation_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutIncorporationDetailsBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        missingId: {
            id = R.id.rl_incorporation;
            RelativeLayout rlIncorporation = ViewBindings.findChildViewById(rootView, id);
            if (rlIncorporation == null) {
                break missingId;
            }

            id = R.id.txt_user_number;
            TextView txtUserNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtUserNumber == null) {
                break missingId;
            }

            id = R.id.otp_login;
            TextView otpLogin = ViewBindings.findChildViewById(rootView, id);
            if (otpLogin == null) {
                break missingId;
            }

            id = R.id.txt_user_pan;
            TextView txtUserPan = ViewBindings.findChildViewById(rootView, id);
            if (txtUserPan == null) {
                break missingId;
            }

            id = R.id.edit_text_pan;
            TextView editTextPan = ViewBindings.findChildViewById(rootView, id);
            if (editTextPan == null) {
                break missingId;
            }

            return new LayoutIncorporationDetailsBinding((ConstraintLayout) rootView,
                    rlIncorporation, txtUserNumber, otpLogin, txtUserPan, editTextPan);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
