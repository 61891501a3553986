package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

/**
 * View binding of activity_pan_update_kyc: the PAN update screen: the PAN field with its progress
 * and done marks, the PAN card image, the no-PAN link and submit.
 */
public final class ActivityPanUpdateKycBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputLayout tilPan;

    @NonNull
    public final TextInputEditText etPan;

    @NonNull
    public final ProgressBar pbPan;

    @NonNull
    public final AppCompatImageView ivDone;

    @NonNull
    public final ConstraintLayout clImageContainer;

    @NonNull
    public final AppCompatImageView ivPanImage;

    @NonNull
    public final AppCompatImageView ivAddItem;

    @NonNull
    public final TextView tvDontHavePan;

    @NonNull
    public final TextView tvSubmit;

    private ActivityPanUpdateKycBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputLayout tilPan,
            @NonNull TextInputEditText etPan,
            @NonNull ProgressBar pbPan,
            @NonNull AppCompatImageView ivDone,
            @NonNull ConstraintLayout clImageContainer,
            @NonNull AppCompatImageView ivPanImage,
            @NonNull AppCompatImageView ivAddItem,
            @NonNull TextView tvDontHavePan,
            @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.tilPan = tilPan;
        this.etPan = etPan;
        this.pbPan = pbPan;
        this.ivDone = ivDone;
        this.clImageContainer = clImageContainer;
        this.ivPanImage = ivPanImage;
        this.ivAddItem = ivAddItem;
        this.tvDontHavePan = tvDontHavePan;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPanUpdateKycBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPanUpdateKycBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pan_update_kyc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPanUpdateKycBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        missingId: {
            id = R.id.til_pan;
            TextInputLayout tilPan = ViewBindings.findChildViewById(rootView, id);
            if (tilPan == null) {
                break missingId;
            }

            id = R.id.et_pan;
            TextInputEditText etPan = ViewBindings.findChildViewById(rootView, id);
            if (etPan == null) {
                break missingId;
            }

            id = R.id.pb_pan;
            ProgressBar pbPan = ViewBindings.findChildViewById(rootView, id);
            if (pbPan == null) {
                break missingId;
            }

            id = R.id.iv_done;
            AppCompatImageView ivDone = ViewBindings.findChildViewById(rootView, id);
            if (ivDone == null) {
                break missingId;
            }

            id = R.id.cl_image_container;
            ConstraintLayout clImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (clImageContainer == null) {
                break missingId;
            }

            id = R.id.iv_pan_image;
            AppCompatImageView ivPanImage = ViewBindings.findChildViewById(rootView, id);
            if (ivPanImage == null) {
                break missingId;
            }

            id = R.id.iv_add_item;
            AppCompatImageView ivAddItem = ViewBindings.findChildViewById(rootView, id);
            if (ivAddItem == null) {
                break missingId;
            }

            id = R.id.tv_dont_have_pan;
            TextView tvDontHavePan = ViewBindings.findChildViewById(rootView, id);
            if (tvDontHavePan == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            return new ActivityPanUpdateKycBinding((ConstraintLayout) rootView, tilPan, etPan,
                    pbPan, ivDone, clImageContainer, ivPanImage, ivAddItem, tvDontHavePan, tvSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
