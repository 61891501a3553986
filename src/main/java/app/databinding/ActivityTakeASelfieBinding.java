package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;

/**
 * View binding of activity_take_a_selfie: the back arrow, and the selfie row with its image and
 * the arrow that turns into an edit arrow once a selfie exists.
 */
public final class ActivityTakeASelfieBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout cslTakeSelfie;

    @NonNull
    public final ImageView ivSelfie;

    @NonNull
    public final ImageView ivArrow;

    private ActivityTakeASelfieBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBack,
            @NonNull ConstraintLayout cslTakeSelfie,
            @NonNull ImageView ivSelfie,
            @NonNull ImageView ivArrow) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.cslTakeSelfie = cslTakeSelfie;
        this.ivSelfie = ivSelfie;
        this.ivArrow = ivArrow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTakeASelfieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTakeASelfieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_take_a_selfie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTakeASelfieBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.cslTakeSelfie;
            ConstraintLayout cslTakeSelfie = ViewBindings.findChildViewById(rootView, id);
            if (cslTakeSelfie == null) {
                break missingId;
            }

            id = R.id.ivSelfie;
            ImageView ivSelfie = ViewBindings.findChildViewById(rootView, id);
            if (ivSelfie == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            return new ActivityTakeASelfieBinding((ConstraintLayout) rootView, ivBack, cslTakeSelfie,
                    ivSelfie, ivArrow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
