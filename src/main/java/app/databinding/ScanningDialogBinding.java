package app.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of image_scanning_process_dialogbox: the document scanning dialog (logo, title,
 * description and one button). ScanningDialog looks the views up itself and hands them to the
 * constructor.
 */
public final class ScanningDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnPrimary;

    @NonNull
    public final AppCompatImageView logo;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    public ScanningDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPrimary,
            @NonNull AppCompatImageView logo, @NonNull TextView tvDescription,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnPrimary = btnPrimary;
        this.logo = logo;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
