package app.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for the change-email screen (layout change_email). ChangeEmailActivity looks the
 * views up itself and hands them over in this order.
 */
public final class ChangeEmailBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout clChangeEmail;
    @NonNull
    public final AppCompatEditText etChangeEmailCurrentEmail;
    @NonNull
    public final AppCompatEditText etChangeEmailNewEmail;
    @NonNull
    public final AppCompatEditText etChangeEmailRegisteredMobileNumber;
    @NonNull
    public final ImageSpanInfoBinding inChangeEmailInfo;
    @NonNull
    public final RelativeLayout rlChangeEmailRegisteredMobileNo;
    @NonNull
    public final Toolbar tbChangeEmail;
    @NonNull
    public final TextInputLayout tilChangeEmailCurrentEmail;
    @NonNull
    public final TextInputLayout tilNewEmailAddress;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvAnyQueries;
    @NonNull
    public final TextView tvChangeEmailCurrentEmail;
    @NonNull
    public final TextView tvChangeEmailRegisteredMobile;
    @NonNull
    public final TextView tvChangeEmailRegisteredMobileNoError;
    @NonNull
    public final TextView tvNewEmail;

    public ChangeEmailBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clChangeEmail,
            @NonNull AppCompatEditText etChangeEmailCurrentEmail,
            @NonNull AppCompatEditText etChangeEmailNewEmail,
            @NonNull AppCompatEditText etChangeEmailRegisteredMobileNumber,
            @NonNull ImageSpanInfoBinding inChangeEmailInfo,
            @NonNull RelativeLayout rlChangeEmailRegisteredMobileNo, @NonNull Toolbar tbChangeEmail,
            @NonNull TextInputLayout tilChangeEmailCurrentEmail,
            @NonNull TextInputLayout tilNewEmailAddress, @NonNull TextView tvAction,
            @NonNull TextView tvAnyQueries, @NonNull TextView tvChangeEmailCurrentEmail,
            @NonNull TextView tvChangeEmailRegisteredMobile,
            @NonNull TextView tvChangeEmailRegisteredMobileNoError, @NonNull TextView tvNewEmail) {
        this.root = root;
        this.clChangeEmail = clChangeEmail;
        this.etChangeEmailCurrentEmail = etChangeEmailCurrentEmail;
        this.etChangeEmailNewEmail = etChangeEmailNewEmail;
        this.etChangeEmailRegisteredMobileNumber = etChangeEmailRegisteredMobileNumber;
        this.inChangeEmailInfo = inChangeEmailInfo;
        this.rlChangeEmailRegisteredMobileNo = rlChangeEmailRegisteredMobileNo;
        this.tbChangeEmail = tbChangeEmail;
        this.tilChangeEmailCurrentEmail = tilChangeEmailCurrentEmail;
        this.tilNewEmailAddress = tilNewEmailAddress;
        this.tvAction = tvAction;
        this.tvAnyQueries = tvAnyQueries;
        this.tvChangeEmailCurrentEmail = tvChangeEmailCurrentEmail;
        this.tvChangeEmailRegisteredMobile = tvChangeEmailRegisteredMobile;
        this.tvChangeEmailRegisteredMobileNoError = tvChangeEmailRegisteredMobileNoError;
        this.tvNewEmail = tvNewEmail;
    }
}
