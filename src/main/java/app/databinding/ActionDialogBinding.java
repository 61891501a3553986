package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;

/**
 * View binding of action_dialog_layout: a confirmation dialog with an optional icon, its text and
 * the allow and deny buttons.
 */
public final class ActionDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDeleteButton;

    @NonNull
    public final TextView tvDeleteInfoText;

    @NonNull
    public final Button btnAllow;

    @NonNull
    public final Button btnDeny;

    private ActionDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivDeleteButton,
            @NonNull TextView tvDeleteInfoText,
            @NonNull Button btnAllow,
            @NonNull Button btnDeny) {
        this.rootView = rootView;
        this.ivDeleteButton = ivDeleteButton;
        this.tvDeleteInfoText = tvDeleteInfoText;
        this.btnAllow = btnAllow;
        this.btnDeny = btnDeny;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.action_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionDialogBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        missingId: {
            id = R.id.iv_delete_button;
            ImageView ivDeleteButton = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteButton == null) {
                break missingId;
            }

            id = R.id.tv_delete_info_text;
            TextView tvDeleteInfoText = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteInfoText == null) {
                break missingId;
            }

            id = R.id.btnAllow;
            Button btnAllow = ViewBindings.findChildViewById(rootView, id);
            if (btnAllow == null) {
                break missingId;
            }

            id = R.id.btnDeny;
            Button btnDeny = ViewBindings.findChildViewById(rootView, id);
            if (btnDeny == null) {
                break missingId;
            }

            return new ActionDialogBinding((ConstraintLayout) rootView, ivDeleteButton,
                    tvDeleteInfoText, btnAllow, btnDeny);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
