package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;

/**
 * View binding of layout_image_selector: the document image picker: the front side and the add-
 * more (back) cards with their images and labels, the title and the supported-file note.
 */
public final class LayoutImageSelectorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvUploadImageTitle;

    @NonNull
    public final ConstraintLayout clFront;

    @NonNull
    public final AppCompatImageView ivFront;

    @NonNull
    public final TextView tvFrontSide;

    @NonNull
    public final ConstraintLayout clBack;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final TextView tvAddMore;

    @NonNull
    public final TextView tvFileSupportMsg;

    private LayoutImageSelectorBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvUploadImageTitle,
            @NonNull ConstraintLayout clFront,
            @NonNull AppCompatImageView ivFront,
            @NonNull TextView tvFrontSide,
            @NonNull ConstraintLayout clBack,
            @NonNull AppCompatImageView ivBack,
            @NonNull TextView tvAddMore,
            @NonNull TextView tvFileSupportMsg) {
        this.rootView = rootView;
        this.tvUploadImageTitle = tvUploadImageTitle;
        this.clFront = clFront;
        this.ivFront = ivFront;
        this.tvFrontSide = tvFrontSide;
        this.clBack = clBack;
        this.ivBack = ivBack;
        this.tvAddMore = tvAddMore;
        this.tvFileSupportMsg = tvFileSupportMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_image_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutImageSelectorBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        missingId: {
            id = R.id.tv_upload_image_title;
            TextView tvUploadImageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadImageTitle == null) {
                break missingId;
            }

            id = R.id.cl_front;
            ConstraintLayout clFront = ViewBindings.findChildViewById(rootView, id);
            if (clFront == null) {
                break missingId;
            }

            id = R.id.iv_front;
            AppCompatImageView ivFront = ViewBindings.findChildViewById(rootView, id);
            if (ivFront == null) {
                break missingId;
            }

            id = R.id.tv_front_side;
            TextView tvFrontSide = ViewBindings.findChildViewById(rootView, id);
            if (tvFrontSide == null) {
                break missingId;
            }

            id = R.id.cl_back;
            ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
            if (clBack == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_add_more;
            TextView tvAddMore = ViewBindings.findChildViewById(rootView, id);
            if (tvAddMore == null) {
                break missingId;
            }

            id = R.id.tv_file_support_msg;
            TextView tvFileSupportMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvFileSupportMsg == null) {
                break missingId;
            }

            return new LayoutImageSelectorBinding((ConstraintLayout) rootView, tvUploadImageTitle,
                    clFront, ivFront, tvFrontSide, clBack, ivBack, tvAddMore, tvFileSupportMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
