package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of masking_process_dialogbox: the Aadhaar masking dialog (logo, title, description,
 * the number and its masking note, the support and logout links, and the buttons). MaskingDialog
 * looks the views up itself and hands them to the constructor.
 */
public final class MaskingDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnOkay;

    @NonNull
    public final Button btnPrimary;

    @NonNull
    public final Button btnSecondary;

    @NonNull
    public final AppCompatImageView logo;

    @NonNull
    public final TextView tvAddharNumber;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvInfoAddhar;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final AppCompatTextView tvOr;

    @NonNull
    public final TextView tvSecondaryDescription;

    @NonNull
    public final TextView tvSupportMail;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vLeft;

    @NonNull
    public final View vRight;

    public MaskingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOkay,
            @NonNull Button btnPrimary, @NonNull Button btnSecondary,
            @NonNull AppCompatImageView logo, @NonNull TextView tvAddharNumber,
            @NonNull TextView tvDescription, @NonNull TextView tvInfoAddhar,
            @NonNull TextView tvLogout, @NonNull AppCompatTextView tvOr,
            @NonNull TextView tvSecondaryDescription, @NonNull TextView tvSupportMail,
            @NonNull TextView tvTitle, @NonNull View vLeft, @NonNull View vRight) {
        this.rootView = rootView;
        this.btnOkay = btnOkay;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.logo = logo;
        this.tvAddharNumber = tvAddharNumber;
        this.tvDescription = tvDescription;
        this.tvInfoAddhar = tvInfoAddhar;
        this.tvLogout = tvLogout;
        this.tvOr = tvOr;
        this.tvSecondaryDescription = tvSecondaryDescription;
        this.tvSupportMail = tvSupportMail;
        this.tvTitle = tvTitle;
        this.vLeft = vLeft;
        this.vRight = vRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
