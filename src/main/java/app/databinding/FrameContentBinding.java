/*
 * View binding for the dialog_kyc_message layout, a FrameLayout root holding an image and three
 * text views. inflate creates the view tree and hands it to bind. bind looks up each child by id
 * in a fixed order and either builds the binding or throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;

public final class FrameContentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;

    public FrameContentBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = frameLayout;
        this.iconView = appCompatImageView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.valueView = textView3;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the XML root's layout parameters are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the root view itself is returned. When attaching, parent must
        // be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_kyc_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameContentBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        // Each step stores the id before searching, so a break leaves id on the view that was not
        // found. Example: if text_view2 is absent, text_view3 is never tried.
        missingId: {
            id = R.id.app_compat_image_view;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }
            id = R.id.text_view3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }
            // Reaching this line means all four views were found.
            return new FrameContentBinding((FrameLayout) rootView, appCompatImageView, textView,
                    textView2, textView3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
